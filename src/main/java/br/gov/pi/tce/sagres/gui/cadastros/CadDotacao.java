/*
 * Edit screen for Dotacao. It passes CadastroTCE ten property:label pairs running from budget
 * unit, function and program through the expense classification codes to the budgeted amount.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Dotacao;
import javax.swing.JDialog;

/**
 * Cadastro da despesa fixada (dotações).
 */
public class CadDotacao extends CadastroTCE<Dotacao> {

    public CadDotacao(JDialog dialog) {
        super(dialog, Dotacao.class,
                "unidadeOrcamentaria:Unidade orçamentária", "codigoFuncao:Função",
                "codigoSubFuncao:Subfunção", "programa:Programa", "acao:Ação",
                "codigoCategoriaEconomica:Categoria econômica", "codigoNaturezaDespesa:Grupo de natureza",
                "codigoModalidadeDespesa:Modalidade", "codigoElementoDespesa:Elemento de despesa",
                "valorOrcado:Valor orçado");
    }
}
