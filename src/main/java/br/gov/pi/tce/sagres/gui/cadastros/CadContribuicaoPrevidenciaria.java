/*
 * Edit screen for ContribuicaoPrevidenciaria. It passes CadastroTCE property:label pairs for
 * description, contribution amount and transfer date.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.ContribuicaoPrevidenciaria;
import javax.swing.JDialog;

/**
 * Cadastro das contribuições previdenciárias.
 */
public class CadContribuicaoPrevidenciaria extends CadastroTCE<ContribuicaoPrevidenciaria> {

    public CadContribuicaoPrevidenciaria(JDialog dialog) {
        super(dialog, ContribuicaoPrevidenciaria.class,
                "descricao:Descrição", "valorContribuicao:Valor", "dataRepasse:Data do repasse");
    }
}
