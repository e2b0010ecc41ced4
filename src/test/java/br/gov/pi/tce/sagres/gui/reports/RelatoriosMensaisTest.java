/*
 * Checks the monthly reports opened from the menu in competence 4/2015 against one set of rows for
 * March and one for April. Every inserted id and value is derived from the month, so an April
 * value such as 400 or "E 4" must appear and its March counterpart must not. Each check opens a
 * menu item and takes whichever of three static report instances is set. It then fills the report,
 * closes its window and searches the printed texts as "|"-bounded cells.
 */
package br.gov.pi.tce.sagres.gui.reports;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.util.stream.Stream;
import javax.persistence.EntityManager;
import javax.swing.JFrame;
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
 * Os Relatórios Mensais abertos pelo menu, na competência 4/2015, sobre linhas de 3/2015 e 4/2015:
 * cada um mostra as linhas e os valores do mês escolhido e não os do outro.
 */
public class RelatoriosMensaisTest {

    private static Principal principal;

    @BeforeClass
    public static void dados() {
        principal = Sessao.entra("101001", 4, 2015);
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        // getSingleResult expects the session database to hold exactly one unit. The first
        // administrative unit by id is used for all rows.
        Object ug = em.createNativeQuery("SELECT ID_UGESTORA FROM TCE.UGESTORA").getSingleResult();
        Object adm = em.createNativeQuery("SELECT MIN(ID_UGESTORAADM) FROM TCE.UGESTORAADM").getSingleResult();
        // The three columns every table starts with, filled by the leading %s.
        String c = "ID_UGESTORA, DT_MESREFERENCIA, DT_ANOREFERENCIA, ";
        for (int m = 3; m <= 4; m++) {
            for (String sql : new String[]{
                "CADASTROCONTA (" + c + "ID_CADASTROCONTAS, ID_UGESTORAADM, ID_BANCO, NU_AGENCIA, NU_CONTA, DE_CONTA) VALUES (%s, %2$d, %3$s, 1, '1', 'C %2$d', 'Conta')",
                "SALDOMENSAL (" + c + "ID_SALDOMENSAL, ID_CADASTROCONTAS, VL_SALDO) VALUES (%s, %2$d, %2$d, %2$d000)",
                "CONCILIACAOBANCARIA (ID_SALDOMENSAL, ID_TIPOCONCILIACAO, VL_CONCILIADO) VALUES (%2$d, 1, 200), (%2$d, 4, 5%2$d)",
                "UNIDADEORCAMENTARIA (" + c + "ID_UNORCAMENTARIA, ID_UGESTORAADM, NU_UNORCAMENTARIA, DE_UORCAMENTARIA) VALUES (%s, %2$d, %3$s, '0%2$d', 'UO')",
                "PROGRAMA (" + c + "ID_PROGRAMA, NU_PROGRAMA, DE_PROGRAMA) VALUES (%s, %2$d, '000%2$d', 'Programa')",
                "ACAO (" + c + "ID_ACAO, NU_ACAO, DE_ACAO) VALUES (%s, %2$d, '100%2$d', 'Ação')",
                "DOTACAO (" + c + "ID_DOTACAO, ID_UNORCAMENTARIA, ID_CODFUNCAO, ID_CODSUBFUNCAO, ID_PROGRAMA, ID_ACAO, ID_CODCATECONOMICA, "
                + "ID_CODNATDESPESA, ID_MODALIDADEDESPESA, ID_CODELEMENTODESPESA, VL_ORCADO) VALUES (%s, %2$d, %2$d, 1, 1, %2$d, %2$d, 1, 1, 1, %2$d, %2$d000)",
                "RELACIONAMENTOFONTERECURSO (" + c + "ID_RELACIONAMENTOFONTERECURSO, NU_FONTERECURSOUG, DE_FONTERECURSOUG) VALUES (%s, %2$d, 'F0%2$d', 'Fonte')",
                "FORNECEDOR (" + c + "ID_FORNECEDOR, NU_CPFCNPJ, NO_FORNECEDOR) VALUES (%s, %2$d, '%2$d', 'Credor %2$d')",
                "EMPENHO (" + c + "NU_EMPENHO, DT_EMPENHO, ID_DOTACAO, ID_FORNECEDOR, ID_RELACIONAMENTOFONTERECURSO, VL_EMPENHO, VL_PAGO) "
                + "VALUES (%s, 'E %2$d', DATE('2015-0%2$d-10'), %2$d, %2$d, %2$d, %2$d00, %2$d0)",
                "NORMAATUALIZACAO (" + c + "ID_NORMAATUALIZACAO, NU_NORMA, DT_NORMA) VALUES (%s, %2$d, 'Lei %2$d', DATE('2015-0%2$d-05'))",
                "ATUALIZACAOORCAMENTARIA (" + c + "ID_NORMAATUALIZACAO, ID_DOTACAO, TP_ATUALIZACAO, VL_ATUALIZACAO) VALUES (%s, %2$d, %2$d, 1, %2$d00), (%1$s, %2$d, %2$d, 2, %2$d)",
                "RELACIONAMENTORECEITAORCAMENTARIA (" + c + "ID_RELRECEITAORCAMENTARIA, ID_CODRECORCAMENTARIA, NU_RECORCAMENTARIAUG, DE_RECEITAORCUG) VALUES (%s, %2$d, 1, 'R %2$d', 'Receita')",
                "RECEITAORCAMENTARIA (" + c + "ID_RELRECEITAORCAMENTARIA, ID_RELACIONAMENTOFONTERECURSO, VL_ARRECADADO) VALUES (%s, %2$d, %2$d, %2$d0), (%1$s, %2$d, %2$d, %2$d)",
                "RESTOINSCRITO (" + c + "NU_EMPENHO, DT_ANOEMPENHO, NO_CREDOR, VL_INSCRITO, VL_PAGO, VL_CANCELADO) VALUES (%s, 'RP %2$d', 2014, 'Credor', %2$d70, %2$d7, %2$d)"}) {
                // %s receives unit, month and 2015, %2$d the month, and %3$s the administrative
                // unit. For m = 4, SALDOMENSAL gets id 4, account 4 and value 4000, while EMPENHO
                // gets links 4, VL_EMPENHO 400 and VL_PAGO 40. Rows refer to each other by the
                // month, so March rows link only to March rows.
                em.createNativeQuery(String.format("INSERT INTO TCE." + sql, ug + ", " + m + ", 2015", m, adm)).executeUpdate();
            }
        }
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Abre o item do menu, preenche o relatório da janela aberta, fecha-a e confere os textos: os
     * do mês escolhido (inteiros são valores) presentes, o do outro mês e "null" ausentes.
     */
    private static void confere(String item, Object doOutroMes, Object... doMes) throws Exception {
        Sessao.menu(principal, "Relatórios", "Relatórios Mensais", item).doClick();
        // Takes the first non-null of the three static instances. This relies on the previous
        // report's field being null again after its window closed; get throws when none is set.
        RelGeral rel = Stream.of(RelGeral.relGeral, RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada,
                RelDemAnalitico.relDemAnalitico).filter(r -> r != null).findFirst().get();
        JasperPrint print = rel.gerarRelatorio();
        rel.getJFrame().dispose();
        SwingUtilities.invokeAndWait(() -> {});
        StringBuilder t = new StringBuilder("|");
        for (JRPrintPage p : print.getPages()) {
            for (JRPrintElement e : p.getElements()) {
                // Non-text elements are skipped. The builder starts with "|" so the first cell is
                // bounded as well.
                t.append(e instanceof JRPrintText ? ((JRPrintText) e).getFullText() + "|" : "");
            }
        }
        for (Object o : doMes) {
            assertTrue(item + ": " + o + " em " + t, t.indexOf(texto(o)) >= 0);
        }
        // One check covers both the other month's value and any cell that is exactly null.
        assertFalse(item + ": " + doOutroMes + " ou null em " + t, t.indexOf(texto(doOutroMes)) >= 0 || t.indexOf("|null|") >= 0);
    }

    private static String texto(Object o) {
        // Integers become amounts with two decimals and the default locale's grouping, so 4000
        // gives "|4,000.00|" in an English locale. Everything is wrapped in bars so that 40 does
        // not match inside 400.
        return "|" + (o instanceof Integer ? String.format("%,.2f", ((Integer) o).doubleValue()) : o) + "|";
    }

    @Test
    public void receitas() throws Exception {
        // 44 is the sum of the two April arrecadação rows, 40 and 4.
        confere("Receita Orçamentária", "R 3", "R 4", "Receita", 44);
        confere("Receita Arrecadada", "F03", "F04", 44);
        // 33 is the March sum, 30 + 3, and must be absent.
        confere("Receita Arrecadada e Despesa Empenhada", 33, 44, 400);
    }

    @Test
    public void despesas() throws Exception {
        confere("Relação de Empenhos", "E 3", "E 4", "10/04/2015", "Credor 4", 400);
        confere("Despesa Paga por Fonte de Recurso", "F03", "F04", 40);
        confere("Despesa Empenhada Paga no Mês", "30", "39", 400, 40);
        // 470, 47 and 4 are the April inscribed, paid and cancelled values.
        confere("Restos a Pagar", "RP 3/2014", "RP 4/2014", 470, 47, 4);
    }

    @Test
    public void orcamento() throws Exception {
        confere("Atualizações Orçamentárias", "Lei 3", "Norma\tDotação\tSuplementação\tAnulação", "Lei 4", "04.1004.39", 400, 4);
        // 4396 equals the April dotação of 4000 plus 400 minus 4, the values of the two April
        // update rows.
        confere("Demonstrativo da Execução da Despesa Orçamentária", "03.1003.30", "04.1004.39", 4000, 4396, 400, 40);
        confere("Demonstrativo Analítico", "E 3", "04.1004.39", "E 4", "Credor 4", 400, 40);
    }

    @Test
    public void saldoMensal() throws Exception {
        // 4000 is the April balance, and the header line must carry competence 4/2015.
        confere("Saldo Mensal", "C 3", "Unidade Gestora: Prefeitura Municipal de Altos   Competência: 4/2015", "C 4", 4000, 146);
        // Com um relatório aberto, outro item do menu abre o seu.
        Sessao.menu(principal, "Relatórios", "Relatórios Mensais", "Saldo Mensal").doClick();
        // The frame of the Saldo Mensal report stays open through the next check and is disposed
        // at the end.
        JFrame aberto = RelGeral.relGeral.getJFrame();
        confere("Relação de Empenhos", "E 3", "E 4");
        aberto.dispose();
    }
}
