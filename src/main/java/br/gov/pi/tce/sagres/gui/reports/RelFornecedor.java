/*
 * Supplier report panel; the six-argument constructor uses one report name for both layouts.
 */
package br.gov.pi.tce.sagres.gui.reports;

import javax.swing.JFrame;

/**
 * Relatório dos fornecedores cadastrados na competência.
 */
public class RelFornecedor extends RelGeral {

    public RelFornecedor(JFrame jFrame) {
        // With no WHERE or GROUP BY in this query, filtraCompetencia appends a WHERE on the quoted
        // year and month columns, bound to the year and then the month.
        super(jFrame, "relFornecedor", null, "SELECT UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
                + "FORNECEDOR.NU_CPFCNPJ AS FORNECEDOR_NU_CPFCNPJ, FORNECEDOR.NO_FORNECEDOR AS FORNECEDOR_NO_FORNECEDOR, "
                + "FORNECEDOR.DE_ENDERECO AS FORNECEDOR_DE_ENDERECO "
                + "FROM TCE.FORNECEDOR FORNECEDOR INNER JOIN TCE.UGESTORA UGESTORA ON FORNECEDOR.ID_UGESTORA = UGESTORA.ID_UGESTORA",
                "FORNECEDOR.\"DT_ANOREFERENCIA\"", "FORNECEDOR.\"DT_MESREFERENCIA\"");
    }
}
