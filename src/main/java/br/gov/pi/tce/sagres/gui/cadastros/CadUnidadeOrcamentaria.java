/*
 * Opens the shared CadastroTCE screen on UnidadeOrcamentaria, editing its administrative UG,
 * number and description.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.UnidadeOrcamentaria;
import javax.swing.JDialog;

/**
 * Cadastro das unidades orçamentárias.
 */
public class CadUnidadeOrcamentaria extends CadastroTCE<UnidadeOrcamentaria> {

    public CadUnidadeOrcamentaria(JDialog dialog) {
        // Each string is split at the colon into a field name and a label.
        super(dialog, UnidadeOrcamentaria.class,
                "unidadeGestoraAdm:UG administrativa", "numero:Número", "descricao:Descrição");
    }
}
