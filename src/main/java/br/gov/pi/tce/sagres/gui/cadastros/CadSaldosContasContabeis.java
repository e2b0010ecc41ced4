/*
 * Edit screen for SaldosContasContabeis, with seven columns. They cover the account, opening
 * balance and its nature, debit and credit movements, and closing balance and its nature.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.SaldosContasContabeis;
import javax.swing.JDialog;

/**
 * Cadastro dos saldos das contas contábeis do plano do TCE.
 */
public class CadSaldosContasContabeis extends CadastroTCE<SaldosContasContabeis> {

    public CadSaldosContasContabeis(JDialog dialog) {
        super(dialog, SaldosContasContabeis.class,
                "codigoContaContabil:Conta contábil", "saldoInicial:Saldo inicial",
                "tipoNaturezaSaldoInicial:Natureza do saldo inicial", "movimentoDebito:Movimento a débito",
                "movimentoCredito:Movimento a crédito", "saldoFinal:Saldo final",
                "tipoNaturezaSaldoFinal:Natureza do saldo final");
    }
}
