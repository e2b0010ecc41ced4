/*
 * Builds one competence of data: a valid extra-revenue row, plus a current-account balance line
 * whose accounting balance carries zero values. The validation log is expected to count the
 * records and to list two messages for that line only. It reuses the import test's account setup.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import static org.junit.Assert.assertEquals;

import br.gov.pi.tce.sagres.gui.Sessao;
import java.sql.Connection;
import javax.swing.JDialog;
import org.junit.Test;

/**
 * A validação lista as mensagens de uma linha de saldos de conta corrente quebrada, pelo
 * SaldosContasCorrentesController; as linhas válidas (também as já referidas pela receita extra
 * validada antes) não têm mensagens.
 */
public class OpeValidacaoTest {

    @Test
    public void listaAsMensagensDasLinhasDaCompetencia() throws Exception {
        Sessao.entra("101001", 3, 2015);
        // A subquery for the unit id followed by month and year, filling the first three columns
        // of the inserts below.
        String ug = "(SELECT ID_UGESTORA FROM TCE.UGESTORA WHERE NU_UGESTORA = '101001'), 3, 2015";
        OpeImportacaoTest.cadastraContas();
        try (Connection c = OperacaoTCE.conecta()) {
            // Relationship, revenue type, administrative unit and source all point at the rows
            // with id 1.
            c.createStatement().executeUpdate("INSERT INTO TCE.RECEITAEXTRA (DT_ANOREFERENCIA, DT_MESREFERENCIA,"
                    + " ID_RELACIONAMENTORECEITAEXTRA, ID_TIPORECEITALANCADA, VL_LANCAMENTOEXTRA, ID_UGESTORAADM,"
                    + " ID_RELACIONAMENTOFONTERECURSO) VALUES (2015, 3, 1, 1, 10, 1, 1)");
            c.createStatement().executeUpdate("INSERT INTO TCE.SALDOSCONTASCONTABEIS (ID_UGESTORA, DT_MESREFERENCIA,"
                    + " DT_ANOREFERENCIA, ID_PLANOCONTA, VL_SALDOINICIAL, ID_NATUREZASALDOINICIAL, VL_MOVIMENTODEBITO,"
                    + " VL_MOVIMENTOCREDITO, VL_SALDOFINAL, ID_NATUREZASALDOFINAL) VALUES (" + ug + ", (SELECT ID_PLANOCONTA"
                    + " FROM TCE.PLANO_CONTA WHERE NU_CONTA_SEM_PONTOS = '11235'), 0, 1, 0, 0, 0, 1)");
            // Points at accounting balance id 1 with current account '3'; the log names this line
            // by plan account 11235 and '3'.
            c.createStatement().executeUpdate("INSERT INTO TCE.SALDOSCONTASCORRENTES (ID_UGESTORA, DT_MESREFERENCIA,"
                    + " DT_ANOREFERENCIA, ID_SALDOCONTACONTABIL, NU_CONTACORRENTE) VALUES (" + ug + ", 1, '3')");
        }
        String log = new OpeValidacao(new JDialog()).valida();
        String saldo = "SaldosContasCorrentes [11235 - Créditos a Receber por Descentralização / 3]: ";
        // The whole log is compared, so any extra message on a valid row fails the test.
        assertEquals("5 registro(s) da competência 3/2015 validado(s).\n" + saldo + "Verifique os valores informados.\n"
                + saldo + "Digite 1-Financeiro ou 2-Permanente\n", log);
    }
}
