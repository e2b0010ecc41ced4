/*
 * Edit screen for ReceitaExtra. It has related extra revenue, type, administrative unit, funding
 * source and amount columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.ReceitaExtra;
import javax.swing.JDialog;

/**
 * Lançamento da receita extra-orçamentária do mês.
 */
public class CadReceitaExtra extends CadastroTCE<ReceitaExtra> {

    public CadReceitaExtra(JDialog dialog) {
        super(dialog, ReceitaExtra.class,
                "relacionamentoReceitaExtra:Receita extra", "tipoReceitaLancada:Tipo",
                "unidadeGestoraAdm:UG administrativa", "relacionamentoFonteRecurso:Fonte de recurso",
                "valorLancamentoExtra:Valor");
    }
}
