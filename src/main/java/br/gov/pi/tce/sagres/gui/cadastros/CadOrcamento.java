/*
 * Edit screen for Orcamento, with law number, law date and supplement percentage columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Orcamento;
import javax.swing.JDialog;

/**
 * Cadastro da fundamentação legal do orçamento.
 */
public class CadOrcamento extends CadastroTCE<Orcamento> {

    public CadOrcamento(JDialog dialog) {
        super(dialog, Orcamento.class,
                "numeroLei:Número da lei", "dataLei:Data da lei",
                "percentualSuplementacao:% de suplementação");
    }
}
