/*
 * Edit screen for the UnidadeGestoraAdm rows. It shows number, description and status columns
 * under a label naming the unit in use.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestoraAdm;
import br.gov.pi.tce.sagres.gui.Principal;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Unidade Gestora em uso e as suas Unidades Gestoras administrativas.
 */
public class CadCadastroGeral extends CadastroTCE<UnidadeGestoraAdm> {

    public CadCadastroGeral(JDialog dialog) {
        super(dialog, UnidadeGestoraAdm.class,
                "numeroUGAdm:Número da UG administrativa", "descricao:Descrição", "status:Situação");
        // Index 0 puts the label before the components CadastroTCE added; its text is fixed when
        // the screen is built.
        add(new JLabel("Unidade Gestora: " + Principal.unidadeGestora), 0);
    }
}
