/*
 * Checks the special reports opened from the menu against rows for two competences. Data for
 * 3/2015 and 4/2015 is inserted once with native SQL, and every April description contains
 * "Abril". Each check opens the menu item, fills the report through the static RelGeral instance,
 * closes its window and flattens the printed texts into one string of cells separated by "|". That
 * string must show competence 3/2015 and the expected cells, and must not contain "Abril" or
 * "null". The internal-tables report is filled directly instead.
 */
package br.gov.pi.tce.sagres.gui.reports;

import br.gov.pi.tce.sagres.gui.Login;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import br.gov.pi.tce.sagres.utils.ExibeRelThread;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import javax.persistence.EntityManager;
import javax.swing.SwingUtilities;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Os Relatórios Especiais abertos pelo menu sobre linhas de 3/2015 e 4/2015, na competência 3/2015:
 * cada um mostra as linhas e os valores de 3/2015 e não os de 4/2015.
 */
public class RelatoriosEspeciaisTest {

    private static Principal principal;

    @BeforeClass
    public static void dados() {
        // The session's competence, 3/2015, is the one every report must show.
        principal = Sessao.entra("101001", 3, 2015);
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        // Ids are given explicitly where later rows refer to them; for example, the ordenadores
        // point at agents 1 and 2 and at units 1 and 2.
        for (String sql : new String[]{
            "INSERT INTO TCE.UNIDADEORCAMENTARIA (ID_UNORCAMENTARIA, ID_UGESTORA, ID_UGESTORAADM, NU_UNORCAMENTARIA, DE_UORCAMENTARIA, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, '0201', 'UO Março', 3, 2015), (2, 1, 1, '0202', 'UO Abril', 4, 2015)",
            "INSERT INTO TCE.PROGRAMA (ID_PROGRAMA, ID_UGESTORA, NU_PROGRAMA, DE_PROGRAMA, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, '0001', 'Programa Março', 3, 2015), (2, 1, '0002', 'Programa Abril', 4, 2015)",
            "INSERT INTO TCE.ACAO (ID_ACAO, ID_UGESTORA, NU_ACAO, DE_ACAO, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, '1001', 'Ação Março', 3, 2015), (2, 1, '1002', 'Ação Abril', 4, 2015)",
            "INSERT INTO TCE.CADASTROCONTA (ID_UGESTORA, ID_UGESTORAADM, ID_BANCO, NU_AGENCIA, NU_CONTA, DE_CONTA, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, '0001', '1111-1', 'Conta Março', 3, 2015), (1, 1, 1, '0001', '2222-2', 'Conta Abril', 4, 2015)",
            "INSERT INTO TCE.RELACIONAMENTORECEITAORCAMENTARIA (ID_RELRECEITAORCAMENTARIA, ID_UGESTORA, ID_CODRECORCAMENTARIA, NU_RECORCAMENTARIAUG, DE_RECEITAORCUG, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 4, '1721', 'FPM Março', 3, 2015), (2, 1, 1, '1112', 'IPTU Março', 3, 2015), (3, 1, 2, '1113', 'ISS Abril', 4, 2015)",
            "INSERT INTO TCE.ELENCOCONTA (ID_ELENCOCONTAS, ID_UGESTORA, NU_CONTACONTABIL, DE_CONTACONTABIL) VALUES (1, 1, '21881', 'Consignações'), (2, 1, '21882', 'Conta Abril')",
            "INSERT INTO TCE.RELACIONAMENTORECEITAEXTRA (ID_UGESTORA, ID_ELENCOCONTAS, ID_CODRECEITAEXTRA, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, 3, 2015), (1, 2, 2, 4, 2015)",
            "INSERT INTO TCE.RELACIONAMENTODESPESAEXTRA (ID_UGESTORA, ID_ELENCOCONTAS, ID_CODDESPESASEXTRA, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, 3, 2015), (1, 2, 2, 4, 2015)",
            "INSERT INTO TCE.FORNECEDOR (ID_UGESTORA, NU_CPFCNPJ, NO_FORNECEDOR, DE_ENDERECO, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, '111', 'Fornecedor Março', 'Rua A', 3, 2015), (1, '222', 'Fornecedor Abril', 'Rua B', 4, 2015)",
            "INSERT INTO TCE.AGENTEPOLITICO (ID_AGENTESPOLITICOS, ID_UGESTORA, ID_TIPOAGENTEPOLITICO, NO_AGENTEPOLITICO, NU_CPF, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, 'Agente Março', '333', 3, 2015), (2, 1, 3, 'Agente Abril', '444', 4, 2015)",
            "INSERT INTO TCE.ORDENADOR (ID_UGESTORA, ID_AGENTEPOLITICO, ID_UNORCAMENTARIA, DT_INICIO, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 1, '2015-01-02', 3, 2015), (1, 2, 2, '2015-04-05', 4, 2015)",
            "INSERT INTO TCE.PREVISAORECEITA (ID_UGESTORA, ID_RELRECEITAORCAMENTARIA, VL_PREVISTO, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES (1, 1, 300, 3, 2015), (1, 2, 1000.5, 3, 2015), (1, 2, 250.25, 3, 2015), (1, 3, 999, 4, 2015)",
            "INSERT INTO TCE.DOTACAO (ID_UGESTORA, ID_UNORCAMENTARIA, ID_CODFUNCAO, ID_CODSUBFUNCAO, ID_PROGRAMA, ID_ACAO, ID_CODCATECONOMICA, ID_CODNATDESPESA, ID_MODALIDADEDESPESA, ID_CODELEMENTODESPESA, VL_ORCADO, DT_MESREFERENCIA, DT_ANOREFERENCIA) VALUES "
                    + "(1, 1, 2, 2, 1, 1, 1, 2, 1, 3, 5000, 3, 2015), (1, 1, 2, 2, 1, 1, 1, 2, 1, 4, 1500, 3, 2015), (1, 2, 2, 2, 2, 2, 1, 2, 1, 3, 777, 4, 2015)"}) {
            // All inserts run in one transaction, committed only after the last one.
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Abre o item do menu, preenche o relatório da competência da janela e devolve os textos.
     */
    private static String relatorio(String item) throws Exception {
        // The menu click sets RelGeral.relGeral to the window just opened. The report is generated
        // from it before the frame is disposed, and the empty invokeAndWait lets the queued
        // closing events run before the next menu click.
        Sessao.menu(principal, "Relatórios", "Relatórios Especiais", item).doClick();
        JasperPrint print = RelGeral.relGeral.gerarRelatorio();
        RelGeral.relGeral.getJFrame().dispose();
        SwingUtilities.invokeAndWait(() -> {});
        return textos(print);
    }

    private static String textos(JasperPrint print) {
        StringBuilder textos = new StringBuilder();
        for (JRPrintPage pagina : print.getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                // Every printed element is cast to JRPrintText, so a report with a non-text
                // element would throw here. Each text is followed by "|".
                textos.append(((JRPrintText) e).getFullText()).append('|');
            }
        }
        return textos.toString();
    }

    private static void confere(String item, String... esperados) throws Exception {
        String textos = relatorio(item);
        // Fails with the full text as the message, so a wrong report can be read in the failure.
        assertTrue(textos, textos.contains("Competência: 3/2015"));
        for (String esperado : esperados) {
            assertTrue(esperado + " em " + textos, textos.contains(esperado));
        }
        // Any April row or null field fails the report.
        assertFalse(textos, textos.contains("Abril") || textos.contains("null"));
    }

    private static String valor(double v) {
        // Formatted with the default locale's separators, so 1550.75 becomes "1,550.75" in an
        // English locale and "1.550,75" in a Portuguese one.
        return new DecimalFormat("#,##0.00").format(v);
    }

    @Test
    public void cadastros() throws Exception {
        // Cells are matched together with their bars, so 0201 must be a whole cell.
        confere("Unidades Orçamentárias", "|0201|UO Março|");
        confere("Programas", "|0001|Programa Março|");
        confere("Ações", "Prefeitura Municipal de Altos", "|1001|Ação Março|");
        confere("Contas Bancárias", "|001|0001|1111-1|Conta Março|");
        confere("Fornecedores", "|111|Fornecedor Março|Rua A|");
        confere("Agentes Políticos", "|Agente Março|Prefeito|333|");
        confere("Ordenadores de Despesa", "|UO Março|Agente Março|333|02/01/2015|");
    }

    @Test
    public void codigos() throws Exception {
        confere("Códigos de Receita Orçamentária", "|1721010200|Cota-Parte do Fundo de Participação dos Municípios|1721|FPM Março|",
                "|1112020000|Imposto sobre a Propriedade Predial e Territorial Urbana|1112|IPTU Março|");
        confere("Códigos de Receita Extra - Orçamentária", "|101|Consignações - INSS|21881|Consignações|");
        confere("Códigos de Despesa Extra - Orçamentária", "|201|Recolhimento de Consignações - INSS|21881|Consignações|");
    }

    @Test
    public void valores() throws Exception {
        // IPTU is 1000.5 + 250.25 = 1250.75 from its two March rows, FPM is 300, and the grand
        // total is 1550.75. The April row of 999 must not appear.
        confere("Receita Prevista", "|1112020000|Imposto sobre a Propriedade Predial e Territorial Urbana|" + valor(1250.75) + "|Total Receitas Tributárias|" + valor(1250.75) + "|1721010200|",
                "|Total Transferências Correntes|" + valor(300) + "|Total Geral|" + valor(1550.75) + "|");
        // The two March dotações, 5000 and 1500, give a total of 6500; the April one of 777 is
        // left out.
        confere("Quadro de Detalhamento da Despesa", "|0201|UO Março|4|122|0001|1001|Ação Março|3|3|90|30|Material de Consumo|"
                + valor(5000) + "|", "|39|Outros Serviços de Terceiros - Pessoa Jurídica|" + valor(1500) + "|Total Geral|" + valor(6500) + "|");
    }

    @Test
    public void tabelasInternas() throws Exception {
        // A raw Map passed to the report as its parameters, with subreports looked up under
        // reports/.
        Map parametros = new HashMap();
        parametros.put("SUBREPORT_DIR", "reports/");
        ExibeRelThread exibeRel = new ExibeRelThread("relListaTabelas");
        // Filled straight from the database URL, the driver and the login settings, not from a
        // menu window.
        exibeRel.exibeRelatorioTabelas("reports/relListaTabelas", parametros, Principal.URL_BANCO_UG, Principal.DRIVER_BANCO,
                Login.configDB.getUsuario(), Login.configDB.getSenha());
        String textos = textos(exibeRel.getJasperPrint());
        for (String esperado : new String[]{"|Função|4|Administração|", "|Subelemento da Despesa|01|Combustíveis",
            "|Receita Orçamentária|1112020000|", "|Tipo de Agente Político|1|Prefeito|", "|Plano de Contas|52211|Dotação Inicial|"}) {
            assertTrue(esperado + " em " + textos, textos.contains(esperado));
        }
    }
}
