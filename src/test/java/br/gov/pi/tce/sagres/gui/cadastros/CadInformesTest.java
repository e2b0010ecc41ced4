/*
 * Saves one filled-in record through each screen of the Informes menu. Each save must show the
 * success message and leave the screen's table with exactly one row. One login made before the
 * tests sets the unit, month and year for all screens. Most screens are built directly on a new
 * JDialog. The restos-a-pagar screen is opened from the main window's menu and reached through its
 * static instance.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.awt.EventQueue;
import javax.persistence.EntityManager;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * As telas do menu Informes de restos a pagar, contribuições, dívidas, fontes de recurso,
 * remuneração e saldos contábeis gravam um registro preenchido e o listam.
 */
public class CadInformesTest {

    /**
     * Set once in entra and shared by every test in the class.
     */
    private static Principal principal;

    @BeforeClass
    public static void entra() {
        principal = Sessao.entra("101001", 3, 2015);
    }

    /**
     * Digita os campos (nome, valor, ...), escolhe a 1ª opção de cada lista dada e salva; confere
     * a mensagem e o registro listado.
     */
    private static void salva(CadastroTCE<?> tela, String[] listas, String... campos) {
        // Index 1 is the option after the first entry, so each named list must hold at least two
        // items.
        for (String lista : listas) {
            Sessao.<JComboBox<?>>componente(tela, lista).setSelectedIndex(1);
        }
        // campos is read as name/value pairs, so an odd count fails at campos[i + 1]; e.g.
        // "credor", "Caixa" types Caixa into the field named credor.
        for (int i = 0; i < campos.length; i += 2) {
            Sessao.digita(tela, campos[i], campos[i + 1]);
        }
        Sessao.clica(tela, "salvar");
        assertEquals("Registro salvo.", Sessao.<JTextArea>componente(tela, "mensagens").getText());
        // Exactly one row assumes the screen held no record of its kind for this login before the
        // save.
        assertEquals(1, Sessao.<JTable>componente(tela, "tabela").getRowCount());
    }

    @Test
    public void restosAPagarAbreDoMenuEFechaAJanela() throws Exception {
        Sessao.menu(principal, "Informes", "Restos a Pagar").doClick();
        // Clicking the menu item leaves the opened screen in this static field.
        CadRestoInscrito tela = CadRestoInscrito.cadRestoInscrito;
        salva(tela, new String[0], "numeroEmpenho", "2014NE00012", "anoEmpenho", "2014", "credor", "Posto Alvorada",
                "valorInscrito", "1.500,00");
        // invokeAndWait with an empty task returns only after events queued by dispose have been
        // handled, so the closing handling has run before assertNull.
        tela.getJFrame().dispose();
        EventQueue.invokeAndWait(() -> {
        });
        assertNull(CadRestoInscrito.cadRestoInscrito);
    }

    @Test
    public void contribuicaoSemDataDeRepasse() {
        // The repasse date is left blank, and the save must still succeed.
        salva(new CadContribuicaoPrevidenciaria(new JDialog()), new String[0], "descricao", "Patronal RPPS",
                "valorContribuicao", "3200");
    }

    @Test
    public void dividaFundada() {
        salva(new CadDividaFundada(new JDialog()), new String[0], "credor", "Caixa", "numeroContrato", "CT 04/2012",
                "saldoAnterior", "250000", "valorAmortizacao", "12500");
    }

    @Test
    public void dividaFundadaOutraOperacao() {
        salva(new CadDividaFundadaOutraOperacao(new JDialog()), new String[0], "credor", "BNDES", "numeroContrato",
                "OP 15/2014", "saldoAnterior", "40000");
    }

    @Test
    public void relacionamentoFonteRecurso() {
        salva(new CadRelacionamentoFonteRecurso(new JDialog()), new String[0], "codigoFonteRecursoUG", "01",
                "descricao", "Recursos ordinários");
    }

    @Test
    public void remuneracaoDoAgenteEscolhido() {
        // The agent row is inserted for unit 101001, month 3 of 2015, and committed before the
        // screen is built, so the agentePolitico list has an option at index 1.
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        em.createNativeQuery("INSERT INTO TCE.AGENTEPOLITICO (ID_TIPOAGENTEPOLITICO, NO_AGENTEPOLITICO, NU_CPF, ID_UGESTORA,"
                + " DT_MESREFERENCIA, DT_ANOREFERENCIA) SELECT 1, 'José Moura', '12345678909', ID_UGESTORA, 3, 2015"
                + " FROM TCE.UGESTORA WHERE NU_UGESTORA = '101001'").executeUpdate();
        em.getTransaction().commit();
        em.close();
        salva(new CadRemuneracaoAgentesEletivos(new JDialog()), new String[]{"agentePolitico"}, "valorRemuneracao",
                "15000");
    }

    @Test
    public void saldosDaContaContabilEscolhida() {
        // Each of the three lists takes its option at index 1.
        salva(new CadSaldosContasContabeis(new JDialog()),
                new String[]{"codigoContaContabil", "tipoNaturezaSaldoInicial", "tipoNaturezaSaldoFinal"},
                "saldoInicial", "20000", "movimentoDebito", "5000", "movimentoCredito", "3000", "saldoFinal", "22000");
    }
}
