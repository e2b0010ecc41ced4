/*
 * Edit screen for ReceitaOrcamentaria, with related revenue, funding source and collected amount.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.ReceitaOrcamentaria;
import javax.swing.JDialog;

/**
 * Lançamento da receita orçamentária arrecadada no mês.
 */
public class CadReceitaOrcamentaria extends CadastroTCE<ReceitaOrcamentaria> {

    public CadReceitaOrcamentaria(JDialog dialog) {
        super(dialog, ReceitaOrcamentaria.class,
                "relacionamentoReceitaOrcamentaria:Receita", "relacionamentoFonteRecurso:Fonte de recurso",
                "valorArrecadado:Valor arrecadado");
    }
}
