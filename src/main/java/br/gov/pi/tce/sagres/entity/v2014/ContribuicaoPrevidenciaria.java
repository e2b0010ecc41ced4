/*
 * Records a social-security contribution of a Unidade Gestora for a competência. Description and
 * amount are required; the transfer date is optional.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Contribuição previdenciária do mês; a data de repasse pode ficar vazia.
 */
@Entity
@Table(name = "CONTRIBUICAOPREVIDENCIARIA", schema = "TCE")
public class ContribuicaoPrevidenciaria extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CONTRIBUICAOPREVIDENCIARIA")
    private Integer idContribuicaoPrevidenciaria;
    @NotNull(message = "A descrição da contribuição é de preenchimento obrigatório.")
    @Column(name = "DE_CONTRIBUICAO")
    private String descricao;
    @NotNull(message = "O valor da contribuição é de preenchimento obrigatório.")
    @Column(name = "VL_CONTRIBUICAO")
    private BigDecimal valorContribuicao;
    /**
     * TemporalType.DATE maps only the calendar day, so the time of day on the Date is not stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_REPASSE")
    private Date dataRepasse;

    @Override
    public String toString() {
        // Joins description and amount with a space, e.g. "Patronal 1200.50". The BigDecimal
        // prints with the scale it was loaded with.
        return descricao + " " + valorContribuicao;
    }
}
