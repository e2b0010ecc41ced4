/*
 * Records a transfer made to another entity in TCE.TRANSFERENCIACONCEDIDA, with the recipient held
 * as free text. Recipient, date and amount are required and the history note is optional. The date
 * is a DATE column, so only the day survives storage.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Transferência financeira concedida a outra entidade.
 */
@Entity
@Table(name = "TRANSFERENCIACONCEDIDA", schema = "TCE")
public class TransferenciaConcedida extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TRANSFERENCIACONCEDIDA")
    private Integer idTransferenciaConcedida;
    @NotNull(message = "A entidade é de preenchimento obrigatório.")
    @Column(name = "NO_ENTIDADE")
    private String entidade;
    @NotNull(message = "A data é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_TRANSFERENCIA")
    private Date dataTransferencia;
    @NotNull(message = "O valor é de preenchimento obrigatório.")
    @Column(name = "VL_TRANSFERENCIA")
    private BigDecimal valor;
    @Column(name = "DE_HISTORICO")
    private String historico;

    @Override
    public String toString() {
        // Leaves out the date, so two equal transfers to the same entity print alike, for example
        // "Entity A 500.00".
        return entidade + " " + valor;
    }
}
