package br.gov.pi.tce.sagres.gui.operacional;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import javax.swing.JDialog;

/**
 * Backup do banco de dados embutido numa pasta escolhida pelo usuário.
 */
public class OpeBackup extends OperacaoTCE {

    public OpeBackup(JDialog dialog) {
        super(dialog);
        botao("Selecionar pasta e fazer o backup", "backup", () -> {
            File[] pasta = escolhe(true);
            if (pasta == null) {
                return null;
            }
            backup(pasta[0]);
            return "Backup do banco de dados gravado em " + pasta[0].getPath() + ".";
        });
    }

    /**
     * Grava na pasta uma cópia do banco (numa subpasta com o nome dele).
     */
    public void backup(File pasta) throws SQLException {
        try (Connection connection = conecta();
                CallableStatement call = connection.prepareCall("CALL SYSCS_UTIL.SYSCS_BACKUP_DATABASE(?)")) {
            call.setString(1, pasta.getAbsolutePath());
            call.execute();
        }
    }
}
