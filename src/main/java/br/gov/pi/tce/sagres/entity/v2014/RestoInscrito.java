/*
 * Holds a carried-over commitment in TCE.RESTOINSCRITO. Its number, year, creditor name and
 * inscribed value are required, while the paid and cancelled amounts are optional BigDecimals. The
 * creditor is plain text, not a reference to Fornecedor.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Empenho de exercício anterior inscrito em restos a pagar.
 */
@Entity
@Table(name = "RESTOINSCRITO", schema = "TCE")
public class RestoInscrito extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RESTOINSCRITO")
    private Integer idRestoInscrito;
    @NotNull(message = "O número do empenho é de preenchimento obrigatório.")
    @Column(name = "NU_EMPENHO")
    private String numeroEmpenho;
    /**
     * Short holds a four-digit year, since its maximum is 32767.
     */
    @NotNull(message = "O ano do empenho é de preenchimento obrigatório.")
    @Column(name = "DT_ANOEMPENHO")
    private Short anoEmpenho;
    @NotNull(message = "O credor é de preenchimento obrigatório.")
    @Column(name = "NO_CREDOR")
    private String credor;
    @NotNull(message = "O valor inscrito é de preenchimento obrigatório.")
    @Column(name = "VL_INSCRITO")
    private BigDecimal valorInscrito;
    /**
     * Optional, and no relation between valorPago, valorCancelado and valorInscrito is checked in
     * this class.
     */
    @Column(name = "VL_PAGO")
    private BigDecimal valorPago;
    @Column(name = "VL_CANCELADO")
    private BigDecimal valorCancelado;

    @Override
    public String toString() {
        // Number and year are joined by a slash, so "45" and year 99 give "45/99".
        return numeroEmpenho + "/" + anoEmpenho;
    }
}
