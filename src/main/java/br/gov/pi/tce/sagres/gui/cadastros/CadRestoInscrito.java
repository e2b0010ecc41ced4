/*
 * Edit screen for RestoInscrito, with the commitment's number and year, creditor, and inscribed,
 * paid and cancelled amounts.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RestoInscrito;
import javax.swing.JFrame;

/**
 * Cadastro dos empenhos inscritos em restos a pagar.
 */
public class CadRestoInscrito extends CadastroTCE<RestoInscrito> {

    /**
     * Set to this instance when built and reset to null in aoFechar.
     */
    public static CadRestoInscrito cadRestoInscrito;

    /**
     * Owned by a JFrame rather than a JDialog.
     */
    public CadRestoInscrito(JFrame frame) {
        super(frame, RestoInscrito.class,
                "numeroEmpenho:Número do empenho", "anoEmpenho:Ano do empenho", "credor:Credor",
                "valorInscrito:Valor inscrito", "valorPago:Valor pago", "valorCancelado:Valor cancelado");
        cadRestoInscrito = this;
    }

    @Override
    protected void aoFechar() {
        cadRestoInscrito = null;
    }
}
