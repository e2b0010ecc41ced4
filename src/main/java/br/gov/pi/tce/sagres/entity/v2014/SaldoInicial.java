/*
 * Stores one opening balance for a CadastroConta in TCE.SALDOINICIAL, with both the account and
 * the amount required. Its fields and toString match SaldoMensal, which differs only in table and
 * id column.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Saldo de uma conta bancária no início do exercício.
 */
@Entity
@Table(name = "SALDOINICIAL", schema = "TCE")
public class SaldoInicial extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_SALDOINICIAL")
    private Integer idSaldoInicial;
    @NotNull(message = "A conta bancária é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CADASTROCONTAS")
    private CadastroConta cadastroConta;
    @NotNull(message = "O saldo inicial é de preenchimento obrigatório.")
    @Column(name = "VL_SALDO")
    private BigDecimal valorSaldo;

    @Override
    public String toString() {
        // Prints the account's toString, a space and the balance, and a null balance prints
        // "null".
        return cadastroConta + " " + valorSaldo;
    }
}
