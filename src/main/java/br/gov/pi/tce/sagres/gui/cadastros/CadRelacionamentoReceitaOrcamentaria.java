package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RelacionamentoReceitaOrcamentaria;
import javax.swing.JDialog;

/**
 * Associação dos códigos de receita orçamentária do TCE aos códigos da UG.
 */
public class CadRelacionamentoReceitaOrcamentaria extends CadastroTCE<RelacionamentoReceitaOrcamentaria> {

    public CadRelacionamentoReceitaOrcamentaria(JDialog dialog) {
        super(dialog, RelacionamentoReceitaOrcamentaria.class,
                "codigoReceitaOrcamentaria:Receita do TCE", "numeroReceitaOrcamentariaUG:Código da UG",
                "descricao:Descrição na UG");
    }
}
