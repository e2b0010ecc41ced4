/*
 * Edit screen for CadastroConta. It passes CadastroTCE property:label pairs for administrative
 * unit, bank, agency, account and description.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.CadastroConta;
import javax.swing.JDialog;

/**
 * Cadastro das contas bancárias.
 */
public class CadCadastroConta extends CadastroTCE<CadastroConta> {

    public CadCadastroConta(JDialog dialog) {
        super(dialog, CadastroConta.class,
                "unidadeGestoraAdm:UG administrativa", "codigoBanco:Banco", "numeroAgencia:Agência",
                "numeroConta:Conta", "descricao:Descrição");
    }
}
