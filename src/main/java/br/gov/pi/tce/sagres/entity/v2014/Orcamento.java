/*
 * Maps the budget law record of TCE.ORCAMENTO. The law number and date are mandatory, while the
 * supplementation percentage is an optional BigDecimal stored with whatever scale it is given.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Fundamentação legal do orçamento.
 */
@Entity
@Table(name = "ORCAMENTO", schema = "TCE")
public class Orcamento extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ORCAMENTO")
    private Integer idOrcamento;
    @NotNull(message = "O número da lei é de preenchimento obrigatório.")
    @Column(name = "NU_LEI")
    private String numeroLei;
    @NotNull(message = "A data da lei é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_LEI")
    private Date dataLei;
    @Column(name = "PC_SUPLEMENTACAO")
    private BigDecimal percentualSuplementacao;

    @Override
    public String toString() {
        // Returns numeroLei as it is, so a null number yields null itself instead of "null".
        return numeroLei;
    }
}
