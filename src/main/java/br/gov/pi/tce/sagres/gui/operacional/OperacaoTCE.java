package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.gui.Login;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.cadastros.CadastroTCE;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Base das operações do menu Dados: os botões que executam a operação e a área ("log") em que ela
 * registra o que fez. As linhas da UG em uso são achadas pela regra de CadastroTCE.
 */
public abstract class OperacaoTCE extends JPanel {

    private final Window janela;
    private final JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JTextArea jTALog = new JTextArea(20, 80);

    protected OperacaoTCE(Window janela) {
        super(new BorderLayout());
        this.janela = janela;
        jTALog.setName("log");
        jTALog.setEditable(false);
        add(botoes, BorderLayout.NORTH);
        add(new JScrollPane(jTALog), BorderLayout.CENTER);
    }

    /**
     * A janela em que a operação está.
     */
    public Window getJFrame() {
        return janela;
    }

    /**
     * Botão que executa a operação e acrescenta ao log o texto que ela devolve (nada quando
     * devolve null) ou o erro.
     */
    protected void botao(String texto, String nome, Callable<String> acao) {
        JButton botao = new JButton(texto);
        botao.setName(nome);
        botao.addActionListener(e -> {
            try {
                String resultado = acao.call();
                if (resultado != null) {
                    jTALog.append(resultado + "\n");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                jTALog.append("Erro: " + ex.getMessage() + "\n");
            }
        });
        botoes.add(botao);
    }

    /**
     * As pastas (uma) ou os arquivos escolhidos pelo usuário; null quando ele desiste.
     */
    protected File[] escolhe(boolean pasta) {
        JFileChooser chooser = new JFileChooser(new File("."));
        chooser.setFileSelectionMode(pasta ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(!pasta);
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return pasta ? new File[]{chooser.getSelectedFile()} : chooser.getSelectedFiles();
    }

    /**
     * Consulta das linhas da entidade, da UG em uso, que atendem a condição.
     */
    static Query consulta(EntityManager em, Class<?> entidade, String condicao) {
        String ug = CadastroTCE.filtroUG(entidade);
        Query query = em.createQuery("select o from " + entidade.getSimpleName() + " o where " + condicao + ug);
        return ug.isEmpty() ? query : query.setParameter("ug", Principal.unidadeGestora);
    }

    /**
     * Linhas da entidade da UG e da competência em uso.
     */
    static List<?> daCompetencia(EntityManager em, Class<?> entidade) {
        return consulta(em, entidade, "o.mesReferencia = :mes and o.anoReferencia = :ano")
                .setParameter("mes", Principal.unidadeGestora.getMesReferencia())
                .setParameter("ano", Principal.unidadeGestora.getAnoReferencia()).getResultList();
    }

    /**
     * Conexão JDBC ao banco da Unidade Gestora, com o usuário da configuração.
     */
    static Connection conecta() throws SQLException {
        return DriverManager.getConnection(Principal.URL_BANCO_UG, Login.configDB.getUsuario(), Login.configDB.getSenha());
    }
}
