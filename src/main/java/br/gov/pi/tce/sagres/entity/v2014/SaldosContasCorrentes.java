/*
 * Breaks a SaldosContasContabeis row into sub-account balances in TCE.SALDOSCONTASCORRENTES. Each
 * row must point at its parent through ID_SALDOCONTACONTABIL and carries its own opening and
 * closing amounts with natures, debit and credit movements, and closing-entry debit and credit.
 * Only the parent link is validated, and every other field may be null. The getters return the
 * mapped fields directly, and the class exposes no setters.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Saldos de uma conta corrente de uma conta contábil no mês.
 */
@Entity
@Table(name = "SALDOSCONTASCORRENTES", schema = "TCE")
public class SaldosContasCorrentes extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_SALDOCONTACORRENTE")
    private Integer idSaldoContaCorrente;
    @NotNull(message = "A conta contábil é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_SALDOCONTACONTABIL")
    private SaldosContasContabeis saldosContasContabeis;
    /**
     * Optional, and when null, toString ends in " / null".
     */
    @Column(name = "NU_CONTACORRENTE")
    private String codigoContaCorrente;
    @Column(name = "VL_SALDOINICIAL")
    private BigDecimal saldoInicialContaCorrente;
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZASALDOINICIAL")
    private TipoNaturezaSaldo tipoNaturezaSaldoInicial;
    @Column(name = "VL_MOVIMENTODEBITO")
    private BigDecimal movimentoDebito;
    @Column(name = "VL_MOVIMENTOCREDITO")
    private BigDecimal movimentoCredito;
    @Column(name = "VL_SALDOFINAL")
    private BigDecimal saldoFinalContaCorrente;
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZASALDOFINAL")
    private TipoNaturezaSaldo tipoNaturezaSaldoFinal;
    /**
     * Kept in its own column apart from movimentoDebito and movimentoCredito, so a caller that
     * totals movements includes closing entries only by reading these getters too.
     */
    @Column(name = "VL_DEBITOENCERRAMENTO")
    private BigDecimal debitoEncerramento;
    @Column(name = "VL_CREDITOENCERRAMENTO")
    private BigDecimal creditoEncerramento;

    public Integer getIdSaldoContaCorrente() {
        return idSaldoContaCorrente;
    }

    public SaldosContasContabeis getSaldosContasContabeis() {
        return saldosContasContabeis;
    }

    public String getCodigoContaCorrente() {
        return codigoContaCorrente;
    }

    public BigDecimal getSaldoInicialContaCorrente() {
        return saldoInicialContaCorrente;
    }

    public TipoNaturezaSaldo getTipoNaturezaSaldoInicial() {
        return tipoNaturezaSaldoInicial;
    }

    public BigDecimal getMovimentoDebito() {
        return movimentoDebito;
    }

    public BigDecimal getMovimentoCredito() {
        return movimentoCredito;
    }

    public BigDecimal getSaldoFinalContaCorrente() {
        return saldoFinalContaCorrente;
    }

    public TipoNaturezaSaldo getTipoNaturezaSaldoFinal() {
        return tipoNaturezaSaldoFinal;
    }

    public BigDecimal getDebitoEncerramento() {
        return debitoEncerramento;
    }

    public BigDecimal getCreditoEncerramento() {
        return creditoEncerramento;
    }

    @Override
    public String toString() {
        // Chains through SaldosContasContabeis to PlanoConta: account "11111 - Cash" and code
        // "0001" give "11111 - Cash / 0001".
        return saldosContasContabeis + " / " + codigoContaCorrente;
    }
}
