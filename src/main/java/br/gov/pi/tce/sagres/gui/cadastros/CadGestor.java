/*
 * Edit screen for Gestor, with name, CPF, post, start and end date columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Gestor;
import javax.swing.JDialog;

/**
 * Cadastro dos gestores da UG.
 */
public class CadGestor extends CadastroTCE<Gestor> {

    /**
     * Set to this instance in the constructor and back to null in aoFechar.
     */
    public static CadGestor cadGestor;

    public CadGestor(JDialog dialog) {
        super(dialog, Gestor.class,
                "nome:Nome", "cpf:CPF", "cargo:Cargo", "dataInicio:Início", "dataFinal:Fim");
        cadGestor = this;
    }

    @Override
    protected void aoFechar() {
        cadGestor = null;
    }
}
