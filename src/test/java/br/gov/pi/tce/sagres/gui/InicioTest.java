/*
 * Tests the start of the program against the configured database: the login lists the units,
 * entering shows the chosen unit's fields, re-entering runs the version and duplicate
 * administrative-unit routines, and switching user returns to a working login. Helpers read text
 * fields recursively, click toolbar buttons, and run HQL counts or native SQL, each in its own
 * manager.
 */
package br.gov.pi.tce.sagres.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import br.gov.pi.tce.sagres.utils.ConfigDB;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.Test;

/**
 * Início do programa: login, janela principal, rotinas de versão e de UGs administrativas, troca de
 * usuário.
 */
public class InicioTest {

    /**
     * Counts the administrative units belonging to unit 101001; the test expects 3 both before
     * duplicates are added and after they are merged.
     */
    private static final String ADMS = "select count(u) from UnidadeGestoraAdm u where u.unidadeGestora.codigoUG = '101001'";

    private static List<String> textos(Window janela, List<String> lista) {
        for (JTextField campo : campos(janela.getComponents(), new ArrayList<>())) {
            lista.add(campo.getText());
        }
        return lista;
    }

    /**
     * Walks containers depth-first, so fields come in component order, which the positional
     * assertions on the returned list rely on.
     */
    private static List<JTextField> campos(java.awt.Component[] componentes, List<JTextField> lista) {
        for (java.awt.Component c : componentes) {
            if (c instanceof JTextField) {
                lista.add((JTextField) c);
            } else if (c instanceof java.awt.Container) {
                campos(((java.awt.Container) c).getComponents(), lista);
            }
        }
        return lista;
    }

    /**
     * Botão da barra de ferramentas da janela principal.
     */
    static JButton botao(Principal principal, String texto) {
        // Takes the content pane's first component as the toolbar and casts each of its children
        // to JButton, returning null when no text matches.
        for (java.awt.Component c : ((java.awt.Container) principal.getContentPane().getComponent(0)).getComponents()) {
            if (texto.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
        }
        return null;
    }

    private static long conta(String hql) {
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        try {
            // The HQL must be a count, since the single result is cast to Long.
            return (Long) em.createQuery(hql).getSingleResult();
        } finally {
            em.close();
        }
    }

    private static void executa(String... sqls) {
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        // All statements run in one transaction committed at the end.
        em.getTransaction().begin();
        for (String sql : sqls) {
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
        em.close();
    }

    @Test
    public void loginAbreAJanelaPrincipalDaUGEscolhida() throws Exception {
        Login login = new Login();
        login.conecta();
        assertEquals(4, login.jCBUnidadeGestora.getItemCount());
        login.dispose();

        Principal principal = Sessao.entra("101002", 13, 2015);
        // Fields in order: unit code, name, user, competence month/year and database version.
        assertEquals(List.of("101002", "Câmara Municipal de Altos", "teste", "13/2015", "1.16"), textos(principal, new ArrayList<>()));
        // Um banco já criado é reaberto sem nova carga inicial (que repetiria as chaves do catálogo).
        ConfigDB configDB = new ConfigDB();
        // Reopening through abreBanco finds the TCE schema, so the initial load is skipped and
        // CodigoFuncao keeps its 5 rows instead of duplicating them.
        configDB.abreBanco(configDB.getParametrosBancoUG()).close();
        assertEquals(5L, conta("select count(c) from CodigoFuncao c"));
    }

    @Test
    public void versaoEUGsAdministrativasAoEntrar() {
        Sessao.entra("101001", 3, 2015);
        assertEquals(3L, conta(ADMS));
        assertEquals(1L, conta("select count(v) from VersaoBanco v where v.numero = '1.16'"));

        // Um banco na versão 1.15 com uma UG administrativa duplicada: ao entrar, a duplicada some e
        // as lotações passam para a de menor id.
        executa("UPDATE TCE.VERSAOBANCO SET NU_VERSAO = '1.15'",
                "INSERT INTO TCE.UGESTORAADM (ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM) "
                + "SELECT ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM FROM TCE.UGESTORAADM WHERE NU_CODUGESTORAADM = '101011'",
                "INSERT INTO TCE.LOTACAO (ID_UGESTORAADM, DE_LOTACAO) SELECT MAX(ID_UGESTORAADM), 'Escola' FROM TCE.UGESTORAADM");
        // Entering with version 1.15 triggers the merge and then the update to 1.16.
        Sessao.entra("101001", 4, 2015);

        assertEquals(3L, conta(ADMS));
        // The new Escola lotacao row now points at the remaining 101011 unit.
        assertEquals(1L, conta("select count(l) from Lotacao l where l.unidadeGestoraAdm.numeroUGAdm = '101011'"));
        assertEquals(1L, conta("select count(v) from VersaoBanco v where v.numero = '1.16'"));

        // Uma duplicada que uma unidade orçamentária ainda usa não sai: a junção é desfeita e a versão fica;
        // sem o uso, a entrada seguinte junta e atualiza.
        executa("UPDATE TCE.VERSAOBANCO SET NU_VERSAO = '1.15'",
                "INSERT INTO TCE.UGESTORAADM (ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM) "
                + "SELECT ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM FROM TCE.UGESTORAADM WHERE NU_CODUGESTORAADM = '101011'",
                "INSERT INTO TCE.LOTACAO (ID_UGESTORAADM, DE_LOTACAO) SELECT MAX(ID_UGESTORAADM), 'Creche' FROM TCE.UGESTORAADM",
                "INSERT INTO TCE.UNIDADEORCAMENTARIA (ID_UGESTORA, DT_MESREFERENCIA, DT_ANOREFERENCIA, ID_UGESTORAADM, "
                + "NU_UNORCAMENTARIA, DE_UORCAMENTARIA) SELECT ID_UGESTORA, 5, 2015, ID_UGESTORAADM, '01', 'UO' FROM TCE.UGESTORAADM "
                + "WHERE ID_UGESTORAADM = (SELECT MAX(ID_UGESTORAADM) FROM TCE.UGESTORAADM)");
        Sessao.entra("101001", 5, 2015);
        // The version stays at 1.15 because the merge was undone.
        assertEquals(1L, conta("select count(v) from VersaoBanco v where v.numero = '1.15'"));
        executa("DELETE FROM TCE.UNIDADEORCAMENTARIA");
        Sessao.entra("101001", 5, 2015);
        // With the budget unit deleted, the next entry merges and updates.
        assertEquals(1L, conta("select count(v) from VersaoBanco v where v.numero = '1.16'"));
    }

    @Test
    public void trocarUsuarioVoltaAoLoginEOutraEntradaFunciona() {
        Principal principal = Sessao.entra("101001", 3, 2015);

        botao(principal, "Trocar Usuário").doClick();

        // Switching user disposes the main window.
        assertFalse(principal.isDisplayable());
        Login login = null;
        // The last visible Login window found is the one used.
        for (Window janela : Window.getWindows()) {
            if (janela instanceof Login && janela.isVisible()) {
                login = (Login) janela;
            }
        }
        assertNotNull(login);
        login.jTFUsuario.setText("outro");
        Principal segunda = login.entrar();
        // The third text field holds the user name, now the one typed in.
        assertEquals("outro", textos(segunda, new ArrayList<>()).get(2));
    }
}
