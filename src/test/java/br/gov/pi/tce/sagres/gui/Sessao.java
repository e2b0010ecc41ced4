package br.gov.pi.tce.sagres.gui;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Entra no programa pelo login, como o usuário, sobre um banco Derby em memória novo a cada JVM de
 * teste; e acha os componentes das telas pelo nome.
 */
public class Sessao {

    static {
        System.setProperty("banco.url", "jdbc:derby:memory:sagres;create=true");
        System.setProperty("banco.principal.url", "jdbc:derby:memory:sagres;create=true");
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

    public static void digita(Container tela, String campo, String texto) {
        Sessao.<JTextField>componente(tela, campo).setText(texto);
    }

    public static void clica(Container tela, String botao) {
        Sessao.<JButton>componente(tela, botao).doClick();
    }
}
