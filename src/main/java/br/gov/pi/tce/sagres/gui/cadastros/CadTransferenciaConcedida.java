/*
 * Opens the shared CadastroTCE screen on TransferenciaConcedida, with the entity field labelled as
 * the beneficiary.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.TransferenciaConcedida;
import javax.swing.JDialog;

/**
 * Cadastro das transferências financeiras concedidas.
 */
public class CadTransferenciaConcedida extends CadastroTCE<TransferenciaConcedida> {

    public CadTransferenciaConcedida(JDialog dialog) {
        // The argument order sets both the form rows and the table columns.
        super(dialog, TransferenciaConcedida.class,
                "entidade:Entidade beneficiária", "dataTransferencia:Data", "valor:Valor",
                "historico:Histórico");
    }
}
