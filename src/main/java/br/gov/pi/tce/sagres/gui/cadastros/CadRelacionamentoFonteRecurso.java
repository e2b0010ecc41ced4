/*
 * Edit screen for RelacionamentoFonteRecurso, with the unit's source code and its description.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RelacionamentoFonteRecurso;
import javax.swing.JDialog;

/**
 * Cadastro das fontes de recurso da UG.
 */
public class CadRelacionamentoFonteRecurso extends CadastroTCE<RelacionamentoFonteRecurso> {

    public CadRelacionamentoFonteRecurso(JDialog dialog) {
        super(dialog, RelacionamentoFonteRecurso.class,
                "codigoFonteRecursoUG:Código da fonte", "descricao:Descrição");
    }
}
