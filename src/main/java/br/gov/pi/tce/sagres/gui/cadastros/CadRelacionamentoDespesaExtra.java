package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RelacionamentoDespesaExtra;
import javax.swing.JDialog;

/**
 * Associação das contas do elenco da UG aos códigos de despesa extra-orçamentária do TCE.
 */
public class CadRelacionamentoDespesaExtra extends CadastroTCE<RelacionamentoDespesaExtra> {

    public CadRelacionamentoDespesaExtra(JDialog dialog) {
        super(dialog, RelacionamentoDespesaExtra.class,
                "elencoConta:Conta contábil", "codigoDespesaExtra:Despesa extra do TCE");
    }
}
