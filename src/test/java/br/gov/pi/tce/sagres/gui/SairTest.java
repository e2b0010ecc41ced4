/*
 * Checks each of three ways of leaving the main window (menu item, toolbar button, window-closing
 * event), each on a fresh login. A security manager installed only around the exit action turns
 * System.exit into a SecurityException, so the test JVM keeps running and the exit status can be
 * read from the message. It also checks that the help menu's site item runs without throwing.
 */
package br.gov.pi.tce.sagres.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Sair do Sistema pelo menu, pela barra de ferramentas e fechando a janela; Site do TCE.
 */
public class SairTest {

    @Test
    public void sairDoSistemaTerminaOPrograma() {
        // Each consumer drives one exit route on the window it is given.
        List<Consumer<Principal>> saidas = List.of(
                p -> Sessao.menu(p, "Sistema", "Sair do Sistema").doClick(),
                p -> InicioTest.botao(p, "Sair do Sistema").doClick(),
                p -> p.dispatchEvent(new WindowEvent(p, WindowEvent.WINDOW_CLOSING)));
        for (Consumer<Principal> saida : saidas) {
            Principal principal = Sessao.entra("101001", 3, 2015);
            // Every other permission check passes, so only the exit call is intercepted.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    // The message carries the status, so the catch can require exactly "exit 0".
                    throw new SecurityException("exit " + status);
                }
            });
            try {
                saida.accept(principal);
                // Reached only if the action returned without calling System.exit.
                fail("o programa não terminou");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            } finally {
                // Removed in finally, so a failed assertion never leaves exit blocked for later
                // tests.
                System.setSecurityManager(null);
            }
            // Since exit threw, these pass only if the window was disposed and the shared factory
            // closed before System.exit was reached.
            assertFalse(principal.isDisplayable());
            assertFalse(Principal.entityManagerFactory.isOpen());
        }
    }

    @Test
    public void siteDoTCENaoFalhaSemNavegador() {
        Principal principal = Sessao.entra("101001", 3, 2015);
        // The test passes as long as the click throws nothing; the window is disposed afterwards.
        Sessao.menu(principal, "Ajuda", "Site do TCE").doClick();
        principal.dispose();
    }
}
