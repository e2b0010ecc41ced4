/*
 * Edit screen for SaldosContasCorrentes that hands validation, saving and deletion to one
 * SaldosContasCorrentesController. Each override first points the controller at the target row,
 * then calls it. CadastroTCE gets the same controller, so the screen and the rules share one
 * EntityManager.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.controller.SaldosContasCorrentesController;
import br.gov.pi.tce.sagres.entity.v2014.SaldosContasCorrentes;
import java.util.List;
import javax.persistence.FlushModeType;
import javax.swing.JDialog;

/**
 * Saldos das contas correntes das contas contábeis, validados e gravados pelo
 * SaldosContasCorrentesController.
 */
public class CadSaldosContasCorrentes extends CadastroTCE<SaldosContasCorrentes> {

    /**
     * The same controller passed to super, kept under its concrete type to reach its rule methods.
     */
    private final SaldosContasCorrentesController controllerSaldos;

    public CadSaldosContasCorrentes(JDialog dialog) {
        // A private constructor is needed so one controller instance can go both to super and into
        // controllerSaldos.
        this(dialog, new SaldosContasCorrentesController());
    }

    private CadSaldosContasCorrentes(JDialog dialog, SaldosContasCorrentesController controller) {
        // Ten property:label pairs, from the owning ledger account through the balances after
        // closing.
        super(dialog, controller, SaldosContasCorrentes.class,
                "saldosContasContabeis:Conta contábil", "codigoContaCorrente:Conta corrente",
                "saldoInicialContaCorrente:Saldo inicial", "tipoNaturezaSaldoInicial:Natureza do saldo inicial",
                "movimentoDebito:Movimento a débito", "movimentoCredito:Movimento a crédito",
                "saldoFinalContaCorrente:Saldo final", "tipoNaturezaSaldoFinal:Natureza do saldo final",
                "debitoEncerramento:Débito após o encerramento", "creditoEncerramento:Crédito após o encerramento");
        controllerSaldos = controller;
        // As consultas das regras não gravam antes a alteração ainda não validada de um registro.
        controller.getEntityManager().setFlushMode(FlushModeType.COMMIT);
    }

    @Override
    protected String validar(SaldosContasCorrentes alvo) {
        // Target first, then initialize, then validateTelaEntity; the result is returned as it
        // stands.
        controllerSaldos.setSaldosContasCorrentes(alvo);
        controllerSaldos.initialize();
        return controllerSaldos.validateTelaEntity();
    }

    @Override
    protected void grava(SaldosContasCorrentes alvo) throws Exception {
        controllerSaldos.setSaldosContasCorrentes(alvo);
        controllerSaldos.salvar();
    }

    @Override
    protected String validarExclusao(SaldosContasCorrentes alvo) {
        controllerSaldos.setSaldosContasCorrentes(alvo);
        // Messages are joined one per line, e.g. two messages become "A\nB"; an empty list gives
        // null.
        List<String> criticas = controllerSaldos.validarExclusao();
        return criticas.isEmpty() ? null : String.join("\n", criticas);
    }

    @Override
    protected void apaga(SaldosContasCorrentes alvo) throws Exception {
        controllerSaldos.setSaldosContasCorrentes(alvo);
        // remover alone does not finish the delete; salvar follows to write it.
        controllerSaldos.remover();
        controllerSaldos.salvar();
    }
}
