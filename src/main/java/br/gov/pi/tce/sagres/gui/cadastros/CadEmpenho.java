/*
 * Edit screen for Empenho, with columns for number, date, allocation, supplier, funding source,
 * history, committed and paid amounts.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Empenho;
import javax.swing.JFrame;

/**
 * Cadastro dos empenhos do mês.
 */
public class CadEmpenho extends CadastroTCE<Empenho> {

    /**
     * Points at the open screen: set in the constructor and cleared in aoFechar.
     */
    public static CadEmpenho cadEmpenho;

    /**
     * Takes a JFrame owner, unlike the JDialog-owned screens.
     */
    public CadEmpenho(JFrame frame) {
        super(frame, Empenho.class,
                "numero:Número", "dataEmpenho:Data", "dotacao:Dotação", "fornecedor:Fornecedor",
                "relacionamentoFonteRecurso:Fonte de recurso", "historico:Histórico",
                "valorEmpenho:Valor empenhado", "valorPago:Valor pago");
        cadEmpenho = this;
    }

    @Override
    protected void aoFechar() {
        cadEmpenho = null;
    }
}
