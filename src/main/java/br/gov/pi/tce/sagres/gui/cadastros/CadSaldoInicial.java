package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.SaldoInicial;
import javax.swing.JDialog;

/**
 * Cadastro do saldo das contas bancárias no início do exercício.
 */
public class CadSaldoInicial extends CadastroTCE<SaldoInicial> {

    public CadSaldoInicial(JDialog dialog) {
        super(dialog, SaldoInicial.class, "cadastroConta:Conta bancária", "valorSaldo:Saldo");
    }
}
