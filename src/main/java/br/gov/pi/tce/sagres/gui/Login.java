/*
 * Login window that opens the main database, fills the combo box with the gestora units of its
 * CodigoUGestora catalog, and takes a user name, unit, month and year. On Entrar it opens the UG
 * database and writes the chosen unit and competence into a UnidadeGestora row there. It then sets
 * Principal's static database URL and driver and hands the factory, unit and user to a new
 * Principal window. conecta must run before entrar, because entrar reads the configDB it creates.
 */
package br.gov.pi.tce.sagres.gui;

import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestora;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import br.gov.pi.tce.sagres.utils.ConfigDB;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.time.Year;
import java.util.List;
import java.util.Map;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Janela de entrada: o usuário, a Unidade Gestora (do catálogo do banco principal) e a competência
 * (mês 1 a 13 e ano) com que a janela principal é aberta.
 */
public class Login extends JFrame {

    /**
     * Shared by conecta, which creates it, and entrar, which reads the UG database parameters from
     * it.
     */
    public static ConfigDB configDB;

    /**
     * Banco principal: o catálogo das Unidades Gestoras.
     */
    public static EntityManagerFactory entityManagerFactory;

    final JTextField jTFUsuario = new JTextField(15);
    final JComboBox<CodigoUGestora> jCBUnidadeGestora = new JComboBox<>();
    final JComboBox<Integer> jCBMes = new JComboBox<>();
    /**
     * Starts with the current year, e.g. 2014 when run that year.
     */
    final JTextField jTFAno = new JTextField(String.valueOf(Year.now().getValue()), 5);

    public Login() {
        super("Sagres 2014 - Acesso v." + Principal.VERSAO_SAGRES);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setIconImage(new ImageIcon(getClass().getResource("/img/iconeTCE.jpg")).getImage());
        // Items 1 through 13 are the only months the user can pick.
        for (int mes = 1; mes <= 13; mes++) {
            jCBMes.addItem(mes);
        }
        JPanel campos = new JPanel(new GridLayout(0, 2, 4, 4));
        campos.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        campos.add(new JLabel("Usuário:"));
        campos.add(jTFUsuario);
        campos.add(new JLabel("Unidade Gestora:"));
        campos.add(jCBUnidadeGestora);
        campos.add(new JLabel("Mês:"));
        campos.add(jCBMes);
        campos.add(new JLabel("Ano:"));
        campos.add(jTFAno);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton jBEntrar = new JButton("Entrar");
        // Entrar routes to entrar(); its Principal return value is ignored here.
        jBEntrar.addActionListener(e -> entrar());
        JButton jBSair = new JButton("Sair");
        jBSair.addActionListener(e -> System.exit(0));
        botoes.add(jBEntrar);
        botoes.add(jBSair);
        getContentPane().add(campos, BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        // Enter anywhere in the window presses Entrar.
        getRootPane().setDefaultButton(jBEntrar);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Abre o banco principal (criando e carregando um banco novo) e lista as Unidades Gestoras do
     * catálogo.
     */
    public void conecta() {
        try {
            // Created only once, so calling conecta again reuses the same configuration.
            if (configDB == null) {
                configDB = new ConfigDB();
            }
            entityManagerFactory = configDB.abreBanco(configDB.getParametrosBancoPrincipal());
            EntityManager em = entityManagerFactory.createEntityManager();
            // Clearing first keeps a repeated call from listing every unit twice.
            jCBUnidadeGestora.removeAllItems();
            // Units are listed in codigoUG order.
            for (CodigoUGestora ug : em.createQuery("From CodigoUGestora order by codigoUG", CodigoUGestora.class).getResultList()) {
                jCBUnidadeGestora.addItem(ug);
            }
            em.close();
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Não foi possível abrir o banco de dados: " + e.getMessage(), "Erro...",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Abre o banco da Unidade Gestora escolhida, grava nela a competência e mostra a janela
     * principal.
     */
    Principal entrar() {
        // Null when the catalog is empty or nothing is selected.
        CodigoUGestora codigo = (CodigoUGestora) jCBUnidadeGestora.getSelectedItem();
        String usuario = jTFUsuario.getText().trim();
        Short ano;
        try {
            // Non-numeric or out-of-range text such as "2O14" or "40000" throws
            // NumberFormatException and turns into a null year.
            ano = Short.valueOf(jTFAno.getText().trim());
        } catch (NumberFormatException e) {
            ano = null;
        }
        // A blank user, no unit or an unreadable year stops here without touching the database.
        if (usuario.isEmpty() || codigo == null || ano == null) {
            JOptionPane.showMessageDialog(this, "Informe o usuário, a Unidade Gestora e o ano.", "Atenção...",
                    JOptionPane.WARNING_MESSAGE);
            return null;
        }
        try {
            // The same map later supplies the URL and driver stored in Principal.
            Map<String, String> parametros = configDB.getParametrosBancoUG();
            EntityManagerFactory factory = configDB.abreBanco(parametros);
            EntityManager em = factory.createEntityManager();
            em.getTransaction().begin();
            // Only the first match is used if several rows share the code.
            List<UnidadeGestora> lista = em.createQuery("From UnidadeGestora where codigoUG = :codigo", UnidadeGestora.class)
                    .setParameter("codigo", codigo.getCodigoUG()).getResultList();
            UnidadeGestora ug = lista.isEmpty() ? new UnidadeGestora() : lista.get(0);
            // Description, month and year are overwritten from the login choices even on an
            // existing row.
            ug.setCodigoUG(codigo.getCodigoUG());
            ug.setDescricao(codigo.getDescricao());
            // The combo holds Integer items, narrowed here to the entity's Short.
            ug.setMesReferencia(((Integer) jCBMes.getSelectedItem()).shortValue());
            ug.setAnoReferencia(ano);
            // Only a new row needs persist; a found row is already managed, so commit writes its
            // changes.
            if (lista.isEmpty()) {
                em.persist(ug);
            }
            em.getTransaction().commit();
            em.close();
            // Keys follow Hibernate's connection property names; a missing key stores null.
            Principal.URL_BANCO_UG = parametros.get("hibernate.connection.url");
            Principal.DRIVER_BANCO = parametros.get("hibernate.connection.driver_class");
            // The new window receives the UG database's factory, not the catalog's.
            Principal principal = new Principal(factory, ug, usuario);
            principal.setVisible(true);
            // The login window is released only after the main window is shown.
            dispose();
            return principal;
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Não foi possível abrir a Unidade Gestora: " + e.getMessage(), "Erro...",
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    public static void main(String[] args) {
        // Builds the window on the Swing event thread.
        java.awt.EventQueue.invokeLater(() -> {
            Login login = new Login();
            login.setVisible(true);
            // Runs after the window is visible, so an error dialog has a shown parent; loading
            // blocks the event thread until done.
            login.conecta();
        });
    }
}
