/*
 * Opens the shared CadastroTCE screen on TransferenciaRecebida, with the entity field labelled as
 * the granting entity.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.TransferenciaRecebida;
import javax.swing.JDialog;

/**
 * Cadastro das transferências financeiras recebidas.
 */
public class CadTransferenciaRecebida extends CadastroTCE<TransferenciaRecebida> {

    public CadTransferenciaRecebida(JDialog dialog) {
        // The argument order sets both the form rows and the table columns.
        super(dialog, TransferenciaRecebida.class,
                "entidade:Entidade concedente", "dataTransferencia:Data", "valor:Valor",
                "historico:Histórico");
    }
}
