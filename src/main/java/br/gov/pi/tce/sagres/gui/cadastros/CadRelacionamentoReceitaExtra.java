package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RelacionamentoReceitaExtra;
import javax.swing.JDialog;

/**
 * Associação das contas do elenco da UG aos códigos de receita extra-orçamentária do TCE.
 */
public class CadRelacionamentoReceitaExtra extends CadastroTCE<RelacionamentoReceitaExtra> {

    public static CadRelacionamentoReceitaExtra cadRelacionamentoReceitaExtra;

    public CadRelacionamentoReceitaExtra(JDialog dialog) {
        super(dialog, RelacionamentoReceitaExtra.class,
                "elencoConta:Conta contábil", "codigoReceitaExtra:Receita extra do TCE");
        cadRelacionamentoReceitaExtra = this;
    }

    @Override
    protected void aoFechar() {
        cadRelacionamentoReceitaExtra = null;
    }
}
