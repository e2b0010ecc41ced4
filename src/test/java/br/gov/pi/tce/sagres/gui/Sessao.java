package br.gov.pi.tce.sagres.gui;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.JTextField;

/**
 * Entra no programa pelo login, como o usuário, sobre um banco Derby em memória novo a cada JVM de
 * teste (salvo se a classe de teste der outro banco.url); acha os componentes das telas pelo nome e os
 * itens de menu da janela principal pelo texto.
 */
public class Sessao {

    static {
        if (System.getProperty("banco.url") == null) {
            System.setProperty("banco.url", "jdbc:derby:memory:sagres;create=true");
            System.setProperty("banco.principal.url", "jdbc:derby:memory:sagres;create=true");
        }
    }

    public static Principal entra(String codigoUG, int mes, int ano) {
        Login login = new Login();
        login.conecta();
        for (int i = 0; i < login.jCBUnidadeGestora.getItemCount(); i++) {
            if (login.jCBUnidadeGestora.getItemAt(i).getCodigoUG().equals(codigoUG)) {
                login.jCBUnidadeGestora.setSelectedIndex(i);
            }
        }
        login.jCBMes.setSelectedItem(mes);
        login.jTFAno.setText(String.valueOf(ano));
        login.jTFUsuario.setText("teste");
        return login.entrar();
    }

    public static <T extends Component> T componente(Container raiz, String nome) {
        for (Component c : raiz.getComponents()) {
            if (nome.equals(c.getName())) {
                return (T) c;
            }
            if (c instanceof Container) {
                T achado = componente((Container) c, nome);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    /**
     * O item de menu da janela principal no caminho de textos dado, ex.: "Relatórios",
     * "Relatórios Especiais", "Programas".
     */
    public static JMenuItem menu(Principal principal, String... caminho) {
        MenuElement atual = principal.getJMenuBar();
        for (String texto : caminho) {
            MenuElement achado = null;
            for (MenuElement e : atual.getSubElements()) {
                for (MenuElement filho : e instanceof JPopupMenu ? e.getSubElements() : new MenuElement[]{e}) {
                    if (filho instanceof JMenuItem && texto.equals(((JMenuItem) filho).getText())) {
                        achado = filho;
                    }
                }
            }
            atual = achado;
        }
        return (JMenuItem) atual;
    }

    public static void digita(Container tela, String campo, String texto) {
        Sessao.<JTextField>componente(tela, campo).setText(texto);
    }

    public static void clica(Container tela, String botao) {
        Sessao.<JButton>componente(tela, botao).doClick();
    }
}
