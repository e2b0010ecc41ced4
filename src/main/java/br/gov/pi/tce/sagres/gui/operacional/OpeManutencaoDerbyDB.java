/*
 * Runs maintenance on every table of the TCE schema over one JDBC connection: each table is
 * compressed and then checked, with one report line per table.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;

/**
 * Manutenção do banco de dados embutido: compacta e verifica cada tabela do esquema TCE.
 */
public class OpeManutencaoDerbyDB extends OperacaoTCE {

    public OpeManutencaoDerbyDB(JDialog dialog) {
        super(dialog);
        botao("Executar a manutenção", "executar", this::executa);
    }

    /**
     * Compacta e verifica as tabelas; devolve uma linha por tabela.
     */
    public String executa() throws SQLException {
        StringBuilder log = new StringBuilder();
        // Both statements are prepared once and reused with each table name; the try block closes
        // all of them.
        try (Connection connection = conecta();
                CallableStatement compacta = connection.prepareCall("CALL SYSCS_UTIL.SYSCS_COMPRESS_TABLE('TCE', ?, 1)");
                PreparedStatement verifica = connection.prepareStatement("VALUES SYSCS_UTIL.SYSCS_CHECK_TABLE('TCE', ?)")) {
            List<String> tabelas = new ArrayList<>();
            // Table names are collected first, and the metadata result set is closed before any
            // procedure runs.
            try (ResultSet rs = connection.getMetaData().getTables(null, "TCE", "%", new String[]{"TABLE"})) {
                while (rs.next()) {
                    tabelas.add(rs.getString("TABLE_NAME"));
                }
            }
            for (String tabela : tabelas) {
                compacta.setString(1, tabela);
                compacta.execute();
                verifica.setString(1, tabela);
                try (ResultSet rs = verifica.executeQuery()) {
                    // The check yields one row; a value of 1 is reported as no errors and anything
                    // else as errors.
                    rs.next();
                    log.append("TCE.").append(tabela).append(": compactada; verificação ")
                            .append(rs.getInt(1) == 1 ? "sem erros" : "com erros").append(".\n");
                }
            }
        }
        // The closing line is added only when every table succeeded; an SQLException ends the loop
        // and propagates.
        return log.append("Manutenção concluída.").toString();
    }
}
