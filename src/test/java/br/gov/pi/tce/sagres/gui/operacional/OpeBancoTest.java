/*
 * Runs the data treatment, backup and maintenance operations against a Derby database created in a
 * fresh directory under target. Each test checks the operation's log or the resulting rows through
 * plain JDBC. Both URL properties are set before the session is opened, so the session and the
 * operations use the new database.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import javax.swing.JDialog;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tratamento de dados, backup e manutenção sobre um banco em disco, em target/.
 */
public class OpeBancoTest {

    /**
     * Main window passed to the data-treatment operation.
     */
    private static Principal principal;

    @BeforeClass
    public static void entra() throws Exception {
        // create=true makes Derby build the database when it does not exist yet.
        System.setProperty("banco.url", "jdbc:derby:" + pasta() + "/sagresdb;create=true");
        System.setProperty("banco.principal.url", System.getProperty("banco.url"));
        principal = Sessao.entra("101001", 3, 2015);
    }

    private static File pasta() throws Exception {
        // Each call makes a new, uniquely named directory with the prefix dados. The target
        // directory must already exist, or createTempDirectory throws.
        return Files.createTempDirectory(new File("target").toPath().toAbsolutePath(), "dados").toFile();
    }

    private static int conta(Connection c, String sql) throws Exception {
        // Meant for single-value queries such as COUNT(*): returns the first column of the first
        // row, and the result of next is not checked.
        try (ResultSet rs = c.createStatement().executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void tratamentoJuntaAsUGsAdministrativasDeMesmoNumero() throws Exception {
        try (Connection c = OperacaoTCE.conecta()) {
            // Copies the administrative unit numbered 101011 under the same number and attaches a
            // lotação to the newest row (the highest id). This gives the treatment a duplicate
            // with a dependent row to merge.
            c.createStatement().executeUpdate("INSERT INTO TCE.UGESTORAADM (ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM)"
                    + " SELECT ID_UGESTORA, NU_CODUGESTORAADM, 'Cópia' FROM TCE.UGESTORAADM WHERE NU_CODUGESTORAADM = '101011'");
            c.createStatement().executeUpdate("INSERT INTO TCE.LOTACAO (ID_UGESTORAADM, DE_LOTACAO)"
                    + " SELECT MAX(ID_UGESTORAADM), 'Escola' FROM TCE.UGESTORAADM");
        }
        String log = new OpeTratamentoDados(new JDialog(), principal).executa();
        assertTrue(log, log.contains("duplicadas executada"));
        try (Connection c = OperacaoTCE.conecta()) {
            // After the merge, one unit with that number remains and the lotação joins to it.
            assertEquals(1, conta(c, "SELECT COUNT(*) FROM TCE.UGESTORAADM WHERE NU_CODUGESTORAADM = '101011'"));
            assertEquals(1, conta(c, "SELECT COUNT(*) FROM TCE.LOTACAO L JOIN TCE.UGESTORAADM U"
                    + " ON L.ID_UGESTORAADM = U.ID_UGESTORAADM WHERE U.NU_CODUGESTORAADM = '101011'"));
        }
    }

    @Test
    public void backupGravaUmBancoQueAbre() throws Exception {
        File pasta = pasta();
        // The copy is opened directly by JDBC, not through the session, to prove it is a usable
        // database.
        new OpeBackup(new JDialog()).backup(pasta);
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + pasta + "/sagresdb", "sagres", "sagres")) {
            assertEquals(4, conta(c, "SELECT COUNT(*) FROM TCE.CODIGO_UGESTORA"));
        }
    }

    @Test
    public void manutencaoCompactaEVerificaCadaTabela() throws Exception {
        String log = new OpeManutencaoDerbyDB(new JDialog()).executa();
        // Each table gets a line ending in a newline; two of the tables are sampled.
        assertTrue(log, log.contains("TCE.RECEITAEXTRA: compactada; verificação sem erros.\n"));
        assertTrue(log, log.contains("TCE.UGESTORAADM: compactada; verificação sem erros.\n"));
    }
}
