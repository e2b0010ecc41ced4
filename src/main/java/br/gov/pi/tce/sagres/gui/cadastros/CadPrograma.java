/*
 * Edit screen for Programa, with number and description columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Programa;
import javax.swing.JDialog;

/**
 * Cadastro dos programas do orçamento.
 */
public class CadPrograma extends CadastroTCE<Programa> {

    /**
     * Set in the constructor and reset to null by aoFechar.
     */
    public static CadPrograma cadPrograma;

    public CadPrograma(JDialog dialog) {
        super(dialog, Programa.class, "numero:Número", "descricao:Descrição");
        cadPrograma = this;
    }

    @Override
    protected void aoFechar() {
        cadPrograma = null;
    }
}
