package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.ElencoConta;
import javax.swing.JDialog;

/**
 * Cadastro do elenco de contas contábeis da UG.
 */
public class CadElencoContas extends CadastroTCE<ElencoConta> {

    public CadElencoContas(JDialog dialog) {
        super(dialog, ElencoConta.class, "numeroContaContabil:Conta contábil", "descricao:Descrição");
    }
}
