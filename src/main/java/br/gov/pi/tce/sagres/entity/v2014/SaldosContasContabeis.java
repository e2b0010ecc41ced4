/*
 * Holds the period figures of one PlanoConta account in TCE.SALDOSCONTASCONTABEIS: an opening
 * amount with its TipoNaturezaSaldo, debit and credit movements, and a closing amount with its own
 * TipoNaturezaSaldo, all required. The class neither computes nor checks the closing amount from
 * the other figures. SaldosContasCorrentes rows attach to it through ID_SALDOCONTACONTABIL.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Saldos de uma conta do plano de contas do TCE no mês.
 */
@Entity
@Table(name = "SALDOSCONTASCONTABEIS", schema = "TCE")
public class SaldosContasContabeis extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_SALDOCONTACONTABIL")
    private Integer idSaldoContaContabil;
    /**
     * Despite its name, this field holds a whole PlanoConta entity and not a code string.
     */
    @NotNull(message = "A conta contábil é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_PLANOCONTA")
    private PlanoConta codigoContaContabil;
    @NotNull(message = "O saldo inicial é de preenchimento obrigatório.")
    @Column(name = "VL_SALDOINICIAL")
    private BigDecimal saldoInicial;
    /**
     * Both nature fields use TipoNaturezaSaldo but separate join columns, so opening and closing
     * nature are set independently.
     */
    @NotNull(message = "A natureza do saldo inicial é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZASALDOINICIAL")
    private TipoNaturezaSaldo tipoNaturezaSaldoInicial;
    @NotNull(message = "O movimento a débito é de preenchimento obrigatório.")
    @Column(name = "VL_MOVIMENTODEBITO")
    private BigDecimal movimentoDebito;
    @NotNull(message = "O movimento a crédito é de preenchimento obrigatório.")
    @Column(name = "VL_MOVIMENTOCREDITO")
    private BigDecimal movimentoCredito;
    @NotNull(message = "O saldo final é de preenchimento obrigatório.")
    @Column(name = "VL_SALDOFINAL")
    private BigDecimal saldoFinal;
    @NotNull(message = "A natureza do saldo final é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZASALDOFINAL")
    private TipoNaturezaSaldo tipoNaturezaSaldoFinal;

    public PlanoConta getCodigoContaContabil() {
        return codigoContaContabil;
    }

    @Override
    public String toString() {
        // String.valueOf returns "null" rather than throwing when no account is set, and otherwise
        // returns PlanoConta's "number - description" text.
        return String.valueOf(codigoContaContabil);
    }
}
