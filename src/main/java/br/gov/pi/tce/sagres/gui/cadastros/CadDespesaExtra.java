/*
 * Edit screen for DespesaExtra. It passes CadastroTCE property:label pairs for the related extra
 * expense, the record type and the amount.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.DespesaExtra;
import javax.swing.JDialog;

/**
 * Lançamento da despesa extra-orçamentária do mês.
 */
public class CadDespesaExtra extends CadastroTCE<DespesaExtra> {

    public CadDespesaExtra(JDialog dialog) {
        super(dialog, DespesaExtra.class,
                "relacionamentoDespesaExtra:Despesa extra", "tipoRegistroDespesaExtra:Tipo",
                "valorLancamentoExtra:Valor");
    }
}
