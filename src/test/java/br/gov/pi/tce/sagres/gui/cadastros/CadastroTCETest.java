/*
 * Checks, through the program screen, behaviour the registration screens share. A blank required
 * description is refused and not stored, updates and deletes persist, and rows of another
 * reference month are not listed. The static instance is set while the screen is open and cleared
 * when it closes. Stored state is read by closing and reopening the screen with the
 * CadastrosInformesOrcamentoTest helpers, under one login made before the tests.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import static br.gov.pi.tce.sagres.gui.cadastros.CadastrosInformesOrcamentoTest.cadastra;
import static br.gov.pi.tce.sagres.gui.cadastros.CadastrosInformesOrcamentoTest.fecha;
import static br.gov.pi.tce.sagres.gui.cadastros.CadastrosInformesOrcamentoTest.linhas;
import static br.gov.pi.tce.sagres.gui.cadastros.CadastrosInformesOrcamentoTest.reabre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O que as telas de cadastro têm de CadastroTCE, visto pela tela de programas: campo obrigatório
 * vazio, alteração e exclusão, a competência em uso e a instância estática da tela.
 */
public class CadastroTCETest {

    private static final String OBRIGATORIO = "A descrição do programa é de preenchimento obrigatório.";

    @BeforeClass
    public static void entra() {
        Sessao.entra("101001", 3, 2015);
    }

    private static CadPrograma abre() {
        return new CadPrograma(new JDialog());
    }

    /**
     * Types into the current record, new or selected, saves and returns the message shown.
     */
    private static String salva(CadPrograma tela, String numero, String descricao) {
        Sessao.digita(tela, "numero", numero);
        Sessao.digita(tela, "descricao", descricao);
        Sessao.clica(tela, "salvar");
        return Sessao.<JTextArea>componente(tela, "mensagens").getText();
    }

    private static void seleciona(CadPrograma tela, String linha) {
        // A row missing from the list gives index −1, and selecting it throws.
        int i = linhas(tela).indexOf(linha);
        Sessao.<JTable>componente(tela, "tabela").setRowSelectionInterval(i, i);
    }

    @Test
    public void campoObrigatorioVazioMostraAMensagemENaoGrava() {
        CadPrograma tela = abre();
        assertEquals(OBRIGATORIO, salva(tela, "0009", ""));
        fecha(tela);
        // A reopened screen reads from the database, so no row starting with 0009 proves nothing
        // was stored.
        assertTrue(reabre(CadastroTCETest::abre).stream().noneMatch(l -> l.startsWith("0009")));
    }

    /**
     * A alteração recusada não deixa o registro sujo para a gravação seguinte, que confirma a
     * transação.
     */
    @Test
    public void alteraEExcluiERecusaAlteracaoInvalida() {
        CadPrograma tela = abre();
        for (String numero : new String[]{"0001", "0002", "0003"}) {
            // Clicking novo first makes each save create a record instead of altering the selected
            // one.
            Sessao.clica(tela, "novo");
            assertEquals("Registro salvo.", salva(tela, numero, "Programa " + numero));
            // After a save, the table selects the saved row.
            assertEquals(linhas(tela).indexOf(numero + " | Programa " + numero), Sessao.<JTable>componente(tela, "tabela").getSelectedRow());
        }
        seleciona(tela, "0001 | Programa 0001");
        assertEquals(OBRIGATORIO, salva(tela, "0001", ""));
        seleciona(tela, "0002 | Programa 0002");
        assertEquals("Registro salvo.", salva(tela, "0002", "Saúde da Família"));
        seleciona(tela, "0003 | Programa 0003");
        Sessao.clica(tela, "excluir");
        assertEquals("Registro excluído.", Sessao.<JTextArea>componente(tela, "mensagens").getText());
        fecha(tela);
        List<String> gravadas = reabre(CadastroTCETest::abre);
        assertTrue(gravadas.toString(), gravadas.contains("0001 | Programa 0001"));
        assertTrue(gravadas.contains("0002 | Saúde da Família"));
        assertFalse(gravadas.contains("0003 | Programa 0003"));
    }

    @Test
    public void linhaDeOutraCompetenciaNaoEListada() {
        cadastra(CadastroTCETest::abre, "0005 | Obras", "numero", "0005", "descricao", "Obras");
        // Switching the shared unit's month to 4 makes the reopened screen list only month 4 rows;
        // finally restores month 3 for later tests.
        Principal.unidadeGestora.setMesReferencia((short) 4);
        try {
            assertFalse(reabre(CadastroTCETest::abre).contains("0005 | Obras"));
        } finally {
            Principal.unidadeGestora.setMesReferencia((short) 3);
        }
    }

    @Test
    public void instanciaEstaticaValeEnquantoAJanelaEstaAberta() {
        CadPrograma tela = abre();
        // Building the screen stores it in the static field, and closing it clears the field.
        assertSame(tela, CadPrograma.cadPrograma);
        fecha(tela);
        assertNull(CadPrograma.cadPrograma);
    }
}
