/*
 * Checks the fixed-width import of extra-revenue lines. Lines with the same account add up into
 * one record, and an unknown account or a repeated record is rejected with a message in the log.
 * The export writes the summed record back in the same layout, and the exported file imports into
 * a fresh in-memory database. The static helpers are also used by the validation test.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import javax.swing.JDialog;
import org.junit.Test;

/**
 * Importa um arquivo de receitas extras (linhas somadas, conta desconhecida rejeitada), exporta a
 * competência e importa o arquivo gerado num banco novo.
 */
public class OpeImportacaoTest {

    /**
     * Builds a fixed-width line: six spaces, the account left-aligned in 20 columns, the digit 1,
     * the value right-aligned in 16 columns, then a fixed tail. linha("21881", "100.50") has 15
     * spaces after the account and 10 before the value.
     */
    static String linha(String conta, String valor) {
        return String.format("      %-20s1%16s10101101", conta, valor);
    }

    /**
     * For unit 101001 in 3/2015, registers account 21881, its extra-revenue relationship (the
     * newest account row, revenue code id 1) and source 01. The import needs these to accept lines
     * for that account.
     */
    static void cadastraContas() throws Exception {
        String ug = "(SELECT ID_UGESTORA FROM TCE.UGESTORA WHERE NU_UGESTORA = '101001')";
        try (Connection c = OperacaoTCE.conecta()) {
            c.createStatement().executeUpdate("INSERT INTO TCE.ELENCOCONTA (ID_UGESTORA, NU_CONTACONTABIL, DE_CONTACONTABIL)"
                    + " VALUES (" + ug + ", '21881', 'Consignações')");
            c.createStatement().executeUpdate("INSERT INTO TCE.RELACIONAMENTORECEITAEXTRA (ID_UGESTORA, DT_MESREFERENCIA,"
                    + " DT_ANOREFERENCIA, ID_ELENCOCONTAS, ID_CODRECEITAEXTRA) VALUES (" + ug + ", 3, 2015,"
                    + " (SELECT MAX(ID_ELENCOCONTAS) FROM TCE.ELENCOCONTA), 1)");
            c.createStatement().executeUpdate("INSERT INTO TCE.RELACIONAMENTOFONTERECURSO (ID_UGESTORA, DT_MESREFERENCIA,"
                    + " DT_ANOREFERENCIA, NU_FONTERECURSOUG, DE_FONTERECURSOUG) VALUES (" + ug + ", 3, 2015, '01', 'Próprios')");
        }
    }

    /**
     * Fails unless exactly one extra-revenue row exists for month 3, then returns its value.
     */
    static BigDecimal valorGravado() throws Exception {
        try (Connection c = OperacaoTCE.conecta(); ResultSet rs = c.createStatement().executeQuery(
                "SELECT COUNT(*), MAX(VL_LANCAMENTOEXTRA) FROM TCE.RECEITAEXTRA WHERE DT_MESREFERENCIA = 3")) {
            rs.next();
            assertEquals(1, rs.getInt(1));
            return rs.getBigDecimal(2);
        }
    }

    @Test
    public void importaExportaEImportaDeNovo() throws Exception {
        // The session is in 3/2015, the competence the import files are read into.
        Sessao.entra("101001", 3, 2015);
        cadastraContas();
        File pasta = Files.createTempDirectory("dados").toFile();
        File arquivo = new File(pasta, "ReceitaExtra.txt");
        // Two lines for 21881 and one for the unknown account 99999.
        Files.write(arquivo.toPath(), Arrays.asList(linha("21881", "100.50"), linha("99999", "5.00"), linha("21881", "20.25")));
        String log = new OpeImportacao(new JDialog()).importa(arquivo);
        // Three lines are read and one record is written: 100.50 and 20.25 add up to 120.75, and
        // 99999 is rejected with its key in the message.
        assertTrue(log, log.startsWith("ReceitaExtra.txt: 3 linha(s) lida(s), 1 registro(s) gravado(s), 1 linha(s) rejeitada(s).\n"
                + " Id: Número da Conta contábil 99999               , Tipo da receita 1: Conta contabil da receita extra. [99999] não encontrado."));
        assertEquals(new BigDecimal("120.75"), valorGravado());
        // A second import of the same file rejects all three lines, with the 21881 lines reported
        // as already registered.
        log = new OpeImportacao(new JDialog()).importa(arquivo);
        assertTrue(log, log.contains("0 registro(s) gravado(s), 3 linha(s) rejeitada(s).\n"
                + " Id: Número da Conta contábil 21881               , Tipo da receita 1: Registro já cadastrado."));

        File saida = new File(pasta, "saida");
        saida.mkdir();
        new OpeExportacao(new JDialog(), null).exporta(saida);
        List<String> exportadas = Files.readAllLines(new File(saida, "ReceitaExtra.txt").toPath(), StandardCharsets.ISO_8859_1);
        // The export holds one line with the summed value, in ISO-8859-1 and in the same layout
        // the import reads.
        assertEquals(Arrays.asList(linha("21881", "120.75")), exportadas);

        // Pointing banco.url at a new in-memory Derby database before entering again gives an
        // empty database for the third import. The last assertion checks that the new URL was
        // taken.
        System.setProperty("banco.url", "jdbc:derby:memory:novo;create=true");
        Sessao.entra("101001", 3, 2015);
        cadastraContas();
        log = new OpeImportacao(new JDialog()).importa(new File(saida, "ReceitaExtra.txt"));
        assertTrue(log, log.contains("1 registro(s) gravado(s), 0 linha(s) rejeitada(s)"));
        assertEquals(new BigDecimal("120.75"), valorGravado());
        assertTrue(Principal.URL_BANCO_UG.contains("novo"));
    }
}
