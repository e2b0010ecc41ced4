/*
 * Monthly record of a funded-debt contract in a UG's competência, identified by creditor and
 * contract number. Only the opening balance is required.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Dívida fundada: saldo, inscrição e amortização do mês.
 */
@Entity
@Table(name = "DIVIDAFUNDADA", schema = "TCE")
public class DividaFundada extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_DIVIDAFUNDADA")
    private Integer idDividaFundada;
    @NotNull(message = "O credor é de preenchimento obrigatório.")
    @Column(name = "NO_CREDOR")
    private String credor;
    @NotNull(message = "O número do contrato é de preenchimento obrigatório.")
    @Column(name = "NU_CONTRATO")
    private String numeroContrato;
    /**
     * Required, unlike the two movement amounts below.
     */
    @NotNull(message = "O saldo anterior é de preenchimento obrigatório.")
    @Column(name = "VL_SALDOANTERIOR")
    private BigDecimal saldoAnterior;
    /**
     * Inscription and amortization may be null, so code that adds them must handle null before
     * calling BigDecimal.add.
     */
    @Column(name = "VL_INSCRICAO")
    private BigDecimal valorInscricao;
    @Column(name = "VL_AMORTIZACAO")
    private BigDecimal valorAmortizacao;

    @Override
    public String toString() {
        // Shows creditor and contract number separated by a space.
        return credor + " " + numeroContrato;
    }
}
