/*
 * Saves one record on each screen of the Informes Gerais, Elenco Contas and Orçamento menus. After
 * each save, the screen is closed and reopened, and it must list the expected row. Tests run in
 * name order under one login, and later ones pick in their lists records saved by earlier ones;
 * a07, for example, picks the agent saved by a02 and budget unit 02 from a06. The static helpers
 * are also used by CadastroTCETest.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.pi.tce.sagres.gui.Sessao;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * As telas dos menus Informes Gerais, Elenco Contas e Orçamento: cada uma grava um registro,
 * escolhendo nas listas os registros que as telas testadas antes dela gravaram (daí a ordem dos
 * métodos), e o lista de novo quando reaberta.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CadastrosInformesOrcamentoTest {

    @BeforeClass
    public static void entra() {
        Sessao.entra("101001", 3, 2015);
    }

    /**
     * Linhas da tabela da tela, cada uma com as colunas separadas por " | ".
     */
    static List<String> linhas(CadastroTCE<?> tela) {
        // The table is found by its component name, as on every screen tested.
        JTable tabela = Sessao.componente(tela, "tabela");
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < tabela.getRowCount(); i++) {
            StringBuilder linha = new StringBuilder();
            for (int j = 0; j < tabela.getColumnCount(); j++) {
                // Cells are joined with " | " and no leading separator, so cells A, B, C give "A |
                // B | C".
                linha.append(j == 0 ? "" : " | ").append(tabela.getValueAt(i, j));
            }
            linhas.add(linha.toString());
        }
        return linhas;
    }

    /**
     * Fecha a janela da tela como o usuário (cada tela aberta prende uma conexão do banco).
     */
    static void fecha(CadastroTCE<?> tela) {
        // pack makes the frame displayable, so dispose raises a window-closed event for the
        // screen's closing handling.
        tela.getJFrame().pack();
        tela.getJFrame().dispose();
        try {
            // Waiting on an empty task lets events queued by dispose be handled before the caller
            // continues.
            SwingUtilities.invokeAndWait(() -> { });
        } catch (Exception e) {
            // invokeAndWait's checked exceptions are rethrown unchecked so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * As linhas que a tela lista quando aberta de novo.
     */
    static List<String> reabre(Supplier<? extends CadastroTCE<?>> abre) {
        // A new screen is built on each call, so the rows reflect what the database holds now.
        CadastroTCE<?> tela = abre.get();
        List<String> linhas = linhas(tela);
        fecha(tela);
        return linhas;
    }

    /**
     * Preenche os campos (nome, valor; numa lista, o primeiro item que começa pelo valor), salva e
     * confere que a tela, reaberta, lista a linha esperada.
     */
    static void cadastra(Supplier<? extends CadastroTCE<?>> abre, String linha, String... valores) {
        CadastroTCE<?> tela = abre.get();
        for (int i = 0; i < valores.length; i += 2) {
            // The name decides whether the value is chosen in a list or typed into a text field.
            Component editor = Sessao.componente(tela, valores[i]);
            if (editor instanceof JComboBox) {
                JComboBox<?> combo = (JComboBox<?>) editor;
                // The scan starts at 1, skipping the empty first option, and has no upper bound,
                // so the value must prefix some item.
                int j = 1;
                while (!combo.getItemAt(j).toString().startsWith(valores[i + 1])) {
                    j++;
                }
                combo.setSelectedIndex(j);
            } else {
                Sessao.digita(tela, valores[i], valores[i + 1]);
            }
        }
        Sessao.clica(tela, "salvar");
        // The screen is closed before reopening so it does not keep holding its connection.
        assertEquals("Registro salvo.", Sessao.<JTextArea>componente(tela, "mensagens").getText());
        fecha(tela);
        List<String> linhas = reabre(abre);
        assertTrue(linhas.toString(), linhas.contains(linha));
    }

    @Test
    public void a01UnidadeGestora() {
        cadastra(() -> new CadCadastroGeral(new JDialog()), "101013 | Secretaria de Saúde | 1",
                "numeroUGAdm", "101013", "descricao", "Secretaria de Saúde", "status", "1");
    }

    @Test
    public void a02AgentePolitico() {
        cadastra(() -> new CadAgentePolitico(new JDialog()), "Prefeito | José da Silva | 12345678901 | 1234567 | ",
                "tipoAgentePolitico", "Prefeito", "nome", "José da Silva", "cpf", "12345678901", "rg", "1234567");
    }

    @Test
    public void a03TecnicoResponsavel() {
        cadastra(() -> new CadTecnicoResponsavel(new JDialog()), "Maria Souza | 98765432100 | PI-1234 | ",
                "nome", "Maria Souza", "cpf", "98765432100", "numeroCRC", "PI-1234");
    }

    @Test
    public void a04Gestor() {
        cadastra(() -> new CadGestor(new JDialog()), "João Batista | 44455566677 | Prefeito | 01/01/2013 | 31/12/2016",
                "nome", "João Batista", "cpf", "44455566677", "cargo", "Prefeito",
                "dataInicio", "01/01/2013", "dataFinal", "31/12/2016");
    }

    @Test
    public void a05ElencoContas() {
        cadastra(() -> new CadElencoContas(new JDialog()), "1111119 | Bancos Conta Movimento",
                "numeroContaContabil", "1111119", "descricao", "Bancos Conta Movimento");
    }

    @Test
    public void a06UnidadeOrcamentaria() {
        cadastra(() -> new CadUnidadeOrcamentaria(new JDialog()), "101011 - Secretaria Municipal de Educação | 02 | Educação",
                "unidadeGestoraAdm", "101011", "numero", "02", "descricao", "Educação");
    }

    @Test
    public void a07Ordenador() {
        cadastra(() -> new CadOrdenador(new JDialog()),
                "José da Silva - 12345678901 | 02 - Educação | 01/01/2015 | ",
                "agentePolitico", "José", "unidadeOrcamentaria", "02 -", "dataInicio", "01/01/2015");
    }

    @Test
    public void a08FundamentacaoLegal() {
        // The percentage is typed with a decimal comma as 10,5 and listed as 10.50.
        cadastra(() -> new CadOrcamento(new JDialog()), "1234/2014 | 15/12/2014 | 10.50",
                "numeroLei", "1234/2014", "dataLei", "15/12/2014", "percentualSuplementacao", "10,5");
    }

    @Test
    public void a09ReceitaAssociadaEFixada() {
        cadastra(() -> new CadRelacionamentoReceitaOrcamentaria(new JDialog()),
                "1112020000 - Imposto sobre a Propriedade Predial e Territorial Urbana | 1112.02 | IPTU",
                "codigoReceitaOrcamentaria", "1112020000", "numeroReceitaOrcamentariaUG", "1112.02", "descricao", "IPTU");
        // The previsão list offers the receita relationship saved just above, chosen by its prefix
        // 1112.02.
        cadastra(() -> new CadPrevisaoReceita(new JDialog()), "1112.02 - IPTU | 150000.00",
                "relacionamentoReceitaOrcamentaria", "1112.02", "valorPrevisto", "150.000,00");
    }

    @Test
    public void a10Programa() {
        cadastra(() -> new CadPrograma(new JDialog()), "0001 | Gestão Escolar", "numero", "0001", "descricao", "Gestão Escolar");
    }

    @Test
    public void a11Acao() {
        cadastra(() -> new CadAcao(new JDialog()), "2001 | Manutenção do Ensino", "numero", "2001",
                "descricao", "Manutenção do Ensino");
    }

    @Test
    public void a12Dotacao() {
        // Each list entry is chosen by its code prefix, and the program and action come from a10
        // and a11.
        cadastra(() -> new CadDotacao(new JDialog()),
                "02 - Educação | 12 - Educação | 361 - Ensino Fundamental | 0001 - Gestão Escolar"
                + " | 2001 - Manutenção do Ensino | 3 - Despesas Correntes | 3 - Outras Despesas Correntes"
                + " | 90 - Aplicações Diretas | 39 - Outros Serviços de Terceiros - Pessoa Jurídica | 50000.00",
                "unidadeOrcamentaria", "02 -", "codigoFuncao", "12 -", "codigoSubFuncao", "361 -", "programa", "0001",
                "acao", "2001", "codigoCategoriaEconomica", "3 -", "codigoNaturezaDespesa", "3 -",
                "codigoModalidadeDespesa", "90 -", "codigoElementoDespesa", "39 -", "valorOrcado", "50000.00");
    }

    @Test
    public void a13Transferencias() {
        cadastra(() -> new CadTransferenciaRecebida(new JDialog()), "Prefeitura Municipal de Altos | 10/03/2015 | 1000.00 | ",
                "entidade", "Prefeitura Municipal de Altos", "dataTransferencia", "10/03/2015", "valor", "1000.00");
        cadastra(() -> new CadTransferenciaConcedida(new JDialog()), "Câmara Municipal de Altos | 10/03/2015 | 1000.00 | Duodécimo",
                "entidade", "Câmara Municipal de Altos", "dataTransferencia", "10/03/2015", "valor", "1000.00",
                "historico", "Duodécimo");
    }
}
