/*
 * Report panel with empty SQL, so the relReceitaArrecDespEmpenhada layout runs its own query with
 * the month and year parameters.
 */
package br.gov.pi.tce.sagres.gui.reports;

import java.util.HashMap;
import javax.swing.JFrame;

/**
 * Receita arrecadada no mês ao lado da despesa empenhada no mês.
 */
public class RelReceitaArrecDespEmpenhada extends RelGeral {

    /**
     * Set on construction and cleared on any close of the window.
     */
    public static RelReceitaArrecDespEmpenhada relReceitaArrecDespEmpenhada;

    public RelReceitaArrecDespEmpenhada(JFrame jFrame) {
        super(jFrame, "relReceitaArrecDespEmpenhada", new HashMap(), "", "", "", "relReceitaArrecDespEmpenhada");
    }

    @Override
    protected void registra() {
        relReceitaArrecDespEmpenhada = this;
    }

    @Override
    protected void aoFechar() {
        relReceitaArrecDespEmpenhada = null;
    }
}
