package br.gov.pi.tce.sagres.gui.reports;

import br.gov.pi.tce.sagres.gui.Login;
import br.gov.pi.tce.sagres.gui.Principal;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Relatório de uma competência: o mês e o ano (os da competência em uso, de início) e o botão que
 * mostra reports/relatorio.jrxml preenchido com as linhas de sql daquele mês e ano. Com sql vazio,
 * o relatório relatorio2 faz a sua própria consulta com os parâmetros MES_REFERENCIA e
 * ANO_REFERENCIA.
 */
public class RelGeral extends JPanel {

    public static RelGeral relGeral;

    private final JFrame jFrame;
    private final String relatorio;
    private final Map parametros;
    private final String sql;
    private final String atributoAno;
    private final String atributoMes;
    private final String relatorio2;
    private final JTextField jTFMes = new JTextField(3);
    private final JTextField jTFAno = new JTextField(5);

    public RelGeral(JFrame jFrame, String relatorio, Map parametros, String sql, String atributoAno, String atributoMes) {
        this(jFrame, relatorio, parametros, sql, atributoAno, atributoMes, relatorio);
    }

    public RelGeral(JFrame jFrame, String relatorio, Map parametros, String sql, String atributoAno, String atributoMes,
            String relatorio2) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.jFrame = jFrame;
        this.relatorio = relatorio;
        this.parametros = parametros;
        this.sql = sql;
        this.atributoAno = atributoAno;
        this.atributoMes = atributoMes;
        this.relatorio2 = relatorio2;
        jTFMes.setName("mes");
        jTFAno.setName("ano");
        jTFMes.setText(String.valueOf(Principal.unidadeGestora.getMesReferencia()));
        jTFAno.setText(String.valueOf(Principal.unidadeGestora.getAnoReferencia()));
        add(new JLabel("Mês:"));
        add(jTFMes);
        add(new JLabel("Ano:"));
        add(jTFAno);
        JButton jBVisualizar = new JButton("Visualizar");
        jBVisualizar.addActionListener(e -> visualizar());
        add(jBVisualizar);
        registra();
        jFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                aoFechar();
            }
        });
    }

    /**
     * Guarda esta janela na instância estática que o menu consulta.
     */
    protected void registra() {
        relGeral = this;
    }

    /**
     * Libera a instância estática quando a janela guardada nela é fechada.
     */
    protected void aoFechar() {
        if (relGeral == this) {
            relGeral = null;
        }
    }

    /**
     * Diz se a janela guardada na instância estática é a do relatório dado.
     */
    public static boolean aberto(String relatorio) {
        return relGeral != null && relGeral.relatorio.equals(relatorio);
    }

    public JFrame getJFrame() {
        return jFrame;
    }

    private void visualizar() {
        try {
            JasperViewer.viewReport(gerarRelatorio(), false);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Não foi possível gerar o relatório: " + e.getMessage(), "Erro...",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Preenche o relatório do mês e do ano informados.
     */
    public JasperPrint gerarRelatorio() throws Exception {
        Integer mes = Integer.valueOf(jTFMes.getText().trim());
        Integer ano = Integer.valueOf(jTFAno.getText().trim());
        Map<String, Object> p = new HashMap<>();
        if (parametros != null) {
            p.putAll(parametros);
        }
        p.put("MES_REFERENCIA", mes);
        p.put("ANO_REFERENCIA", ano);
        try (Connection connection = DriverManager.getConnection(Principal.URL_BANCO_UG, Login.configDB.getUsuario(),
                Login.configDB.getSenha())) {
            if (sql == null || sql.isEmpty()) {
                return JasperFillManager.fillReport(compila(relatorio2), p, connection);
            }
            try (PreparedStatement statement = connection.prepareStatement(filtraCompetencia(sql, atributoAno, atributoMes))) {
                statement.setInt(1, ano);
                statement.setInt(2, mes);
                return JasperFillManager.fillReport(compila(relatorio), p, new JRResultSetDataSource(statement.executeQuery()));
            }
        }
    }

    /**
     * A consulta com a condição do ano e do mês, posta antes do GROUP BY quando ele existe.
     */
    static String filtraCompetencia(String sql, String atributoAno, String atributoMes) {
        int groupBy = sql.toUpperCase().lastIndexOf("GROUP BY");
        String inicio = groupBy < 0 ? sql : sql.substring(0, groupBy);
        return inicio + (inicio.toUpperCase().contains(" WHERE ") ? " AND " : " WHERE ") + atributoAno + " = ? AND "
                + atributoMes + " = ? " + (groupBy < 0 ? "" : sql.substring(groupBy));
    }

    static JasperReport compila(String nome) throws JRException {
        InputStream jrxml = RelGeral.class.getResourceAsStream("/reports/" + nome + ".jrxml");
        return JasperCompileManager.compileReport(jrxml);
    }
}
