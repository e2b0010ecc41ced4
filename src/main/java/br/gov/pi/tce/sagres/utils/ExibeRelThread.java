package br.gov.pi.tce.sagres.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Map;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Relatório preenchido por uma conexão JDBC própria e mostrado no JasperViewer pela thread.
 */
public class ExibeRelThread extends Thread {

    private JasperPrint jasperPrint;

    public ExibeRelThread(String nome) {
        super(nome);
    }

    /**
     * Preenche o relatório caminho + ".jrxml" do classpath com os dados do banco da url.
     */
    public void exibeRelatorioTabelas(String caminho, Map parametros, String url, String driver, String usuario,
            String senha) throws Exception {
        Class.forName(driver);
        try (Connection connection = DriverManager.getConnection(url, usuario, senha)) {
            jasperPrint = JasperFillManager.fillReport(
                    JasperCompileManager.compileReport(ExibeRelThread.class.getResourceAsStream("/" + caminho + ".jrxml")),
                    parametros, connection);
        }
    }

    public JasperPrint getJasperPrint() {
        return jasperPrint;
    }

    @Override
    public void run() {
        JasperViewer.viewReport(jasperPrint, false);
    }
}
