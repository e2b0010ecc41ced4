-- Rows of a new database: the TCE code tables and the catalogue of management units (UG).
-- ConfigDB runs it once, after Hibernate has created the tables; statements end with ";" and a line break.
INSERT INTO TCE.CODIGO_UGESTORA (ID_CODUGESTORA, NU_UGESTORA, DE_UGESTORA, ST_LIBERADA, DT_MESREFERENCIA, DT_ANOINICIAL) VALUES
 (1, '101001', 'Prefeitura Municipal de Altos', 1, 1, 2014),
 (2, '101002', 'Câmara Municipal de Altos', 1, 1, 2014),
 (3, '101003', 'Fundo Municipal de Saúde de Altos', 1, 1, 2014),
 (4, '102001', 'Prefeitura Municipal de Barras', 1, 1, 2014);
INSERT INTO TCE.CODIGO_UGESTORAADM (ID_CODUGESTORAADM, ID_CODUGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM, ST_UGESTORAADM) VALUES
 (1, 1, '101001', 'Gabinete do Prefeito', 1),
 (2, 1, '101011', 'Secretaria Municipal de Educação', 1),
 (3, 1, '101012', 'Secretaria Municipal de Administração', 1),
 (4, 2, '101002', 'Câmara Municipal de Altos', 1),
 (5, 3, '101003', 'Fundo Municipal de Saúde', 1),
 (6, 4, '102001', 'Gabinete do Prefeito de Barras', 1);
INSERT INTO TCE.CODIGO_FUNCAO (NU_FUNCAO, DE_FUNCAO) VALUES
 (1, 'Legislativa'), (4, 'Administração'), (10, 'Saúde'), (12, 'Educação'), (28, 'Encargos Especiais');
INSERT INTO TCE.CODIGO_SUBFUNCAO (NU_SUBFUNCAO, DE_SUBFUNCAO) VALUES
 (31, 'Ação Legislativa'), (122, 'Administração Geral'), (301, 'Atenção Básica'), (361, 'Ensino Fundamental'),
 (601, 'Promoção da Produção Vegetal'), (602, 'Promoção da Produção Animal'), (603, 'Defesa Sanitária Vegetal'),
 (604, 'Defesa Sanitária Animal'), (843, 'Serviço da Dívida Interna');
INSERT INTO TCE.CODIGO_CATEGORIAECONOMICA (NU_CATECONOMICA, DE_CATECONOMICA) VALUES
 (3, 'Despesas Correntes'), (4, 'Despesas de Capital');
INSERT INTO TCE.CODIGO_NATUREZADESPESA (NU_NATDESPESA, DE_NATDESPESA) VALUES
 (1, 'Pessoal e Encargos Sociais'), (3, 'Outras Despesas Correntes'), (4, 'Investimentos');
INSERT INTO TCE.CODIGO_MODALIDADEDESPESA (NU_MODALIDADEDESPESA, DE_MODALIDADEDESPESA) VALUES
 (90, 'Aplicações Diretas'), (91, 'Aplicação Direta Decorrente de Operação entre Órgãos');
INSERT INTO TCE.CODIGO_ELEMENTODESPESA (NU_ELEMENTODESPESA, DE_ELEMENTO) VALUES
 ('06', 'Benefício Mensal ao Deficiente e ao Idoso'), ('11', 'Vencimentos e Vantagens Fixas - Pessoal Civil'),
 ('30', 'Material de Consumo'), ('39', 'Outros Serviços de Terceiros - Pessoa Jurídica'), ('52', 'Equipamentos e Material Permanente');
INSERT INTO TCE.CODIGO_SUBELEMENTO (ID_CODSUBELEMENTO, ID_CODELEMENTODESPESA, NU_SUBELEMENTO, DE_SUBELEMENTO, DE_CONTEUDO) VALUES
 (1, 3, '01', 'Combustíveis e Lubrificantes Automotivos', ''),
 (2, 3, '07', 'Gêneros de Alimentação', ''),
 (3, 4, '16', 'Manutenção e Conservação de Bens Imóveis', '');
INSERT INTO TCE.CODIGO_BANCO (NU_BANCO, DE_BANCO) VALUES
 ('001', 'Banco do Brasil S.A.'), ('104', 'Caixa Econômica Federal'), ('237', 'Banco Bradesco S.A.');
INSERT INTO TCE.CODIGO_RECEITAORCAMENTARIA (NU_RECEITAORCTCE, DE_RECEITAORCTCE) VALUES
 ('1112020000', 'Imposto sobre a Propriedade Predial e Territorial Urbana'),
 ('1113050000', 'Imposto sobre Serviços de Qualquer Natureza'),
 ('1325000000', 'Remuneração de Depósitos Bancários'),
 ('1721010200', 'Cota-Parte do Fundo de Participação dos Municípios'),
 ('2422010000', 'Transferências de Convênios da União'),
 ('9721010200', 'Dedução da Receita para Formação do FUNDEB - FPM');
INSERT INTO TCE.CODIGO_RECEITAEXTRA (NU_ITEMRECEITAEXTRATCE, DE_ITEMRECEITAEXTRATCE) VALUES
 ('101', 'Consignações - INSS'), ('102', 'Consignações - IRRF'), ('103', 'Depósitos de Diversas Origens');
INSERT INTO TCE.CODIGO_DESPESAEXTRA (NU_ITEMDESPESAEXTRATCE, DE_ITEMDESPESAEXTRATCE) VALUES
 ('201', 'Recolhimento de Consignações - INSS'), ('202', 'Recolhimento de Consignações - IRRF'),
 ('203', 'Devolução de Depósitos de Diversas Origens');
INSERT INTO TCE.TIPO_RECEITA_LANCADA (NU_TIPORECEITALANCADA, DE_TIPORECEITALANCADA) VALUES
 (1, 'Lançamento'), (2, 'Estorno');
INSERT INTO TCE.TIPO_REGISTRO_DESPEXTRA (NU_REGISTRODESPEXTRA, DE_REGISTRODESPEXTRA) VALUES
 (1, 'Pagamento'), (2, 'Estorno de pagamento');
INSERT INTO TCE.TIPO_CONCILIACAO (NU_TIPOCONCILIACAO, DE_TIPOCONCILIACAO) VALUES
 (1, 'Depósitos não creditados pelo banco'), (2, 'Créditos do banco não contabilizados'),
 (3, 'Débitos contabilizados e não debitados pelo banco'), (4, 'Cheques emitidos e não descontados'),
 (5, 'Débitos do banco não contabilizados');
INSERT INTO TCE.TIPO_AGENTEPOLITICO (DE_TIPOAGENTEPOLITICO) VALUES
 ('Prefeito'), ('Vice-Prefeito'), ('Vereador'), ('Secretário Municipal');
INSERT INTO TCE.TIPO_CONTACORRENTE (NU_TIPOCONTACORRENTE, DE_TIPOCONTACORRENTE) VALUES
 (1, 'Atributo financeiro ou permanente'), (2, 'Célula da despesa'), (3, 'Célula da receita'), (4, 'Consórcios públicos'),
 (5, 'Restos a pagar'), (6, 'Domicílio bancário'), (7, 'Fonte de recurso'), (99, 'Sem conta corrente');
INSERT INTO TCE.TIPO_NATUREZASALDO (NU_TIPONATUREZASALDO, DE_TIPONATUREZASALDO) VALUES
 (0, 'Devedor'), (1, 'Credor');
INSERT INTO TCE.PLANO_CONTA (NU_CONTA_SEM_PONTOS, DE_CONTA, ST_ESCRITURADA, ID_TIPOCONTACORRENTE) VALUES
 ('1111119', 'Bancos Conta Movimento - Demais Contas', 0, 6),
 ('11235', 'Créditos a Receber por Descentralização', 0, 1),
 ('21881', 'Consignações', 0, 8),
 ('52211', 'Dotação Inicial', 0, 2),
 ('62121', 'Receita Realizada', 0, 3),
 ('62215', 'Restos a Pagar Não Processados a Liquidar', 0, 5),
 ('72111', 'Controle da Disponibilidade de Recursos', 0, 7),
 ('79211', 'Consórcios Públicos', 0, 4);
