/*
 * Uses the same layout as SaldoInicial, stored in TCE.SALDOMENSAL, with a required CadastroConta
 * reference and a required BigDecimal balance. The id comes from the identity column and stays
 * null until insert.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Saldo do extrato de uma conta bancária para o mês seguinte.
 */
@Entity
@Table(name = "SALDOMENSAL", schema = "TCE")
public class SaldoMensal extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_SALDOMENSAL")
    private Integer idSaldoMensal;
    @NotNull(message = "A conta bancária é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CADASTROCONTAS")
    private CadastroConta cadastroConta;
    @NotNull(message = "O saldo do extrato é de preenchimento obrigatório.")
    @Column(name = "VL_SALDO")
    private BigDecimal valorSaldo;

    @Override
    public String toString() {
        // The output has the same form as SaldoInicial, so the two print alike without the class
        // name.
        return cadastroConta + " " + valorSaldo;
    }
}
