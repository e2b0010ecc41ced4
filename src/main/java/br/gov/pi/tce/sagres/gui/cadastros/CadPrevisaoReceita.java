/*
 * Edit screen for PrevisaoReceita, with the related revenue code and the forecast amount.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.PrevisaoReceita;
import javax.swing.JDialog;

/**
 * Cadastro da receita prevista (fixada).
 */
public class CadPrevisaoReceita extends CadastroTCE<PrevisaoReceita> {

    public CadPrevisaoReceita(JDialog dialog) {
        super(dialog, PrevisaoReceita.class,
                "relacionamentoReceitaOrcamentaria:Receita", "valorPrevisto:Valor previsto");
    }
}
