/*
 * Report panel with empty SQL, so RelGeral fills relDemAnalitico from its own query using
 * MES_REFERENCIA and ANO_REFERENCIA.
 */
package br.gov.pi.tce.sagres.gui.reports;

import java.util.HashMap;
import javax.swing.JFrame;

/**
 * Demonstrativo analítico da despesa do mês por dotação.
 */
public class RelDemAnalitico extends RelGeral {

    public static RelDemAnalitico relDemAnalitico;

    public RelDemAnalitico(JFrame jFrame) {
        super(jFrame, "relDemAnalitico", new HashMap(), "", "", "", "relDemAnalitico");
    }

    @Override
    protected void registra() {
        relDemAnalitico = this;
    }

    @Override
    protected void aoFechar() {
        // Cleared on every close, without the identity check the base class makes.
        relDemAnalitico = null;
    }
}
