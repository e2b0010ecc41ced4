/*
 * Records one change that a NormaAtualizacao makes to a Dotacao in a UG's competência. Both links
 * are many-to-one, so one norm can touch many dotações and one dotação can be changed many times.
 * A type code and an amount complete the row.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Atualização de uma dotação feita por uma norma (tipo 1 suplementa, 2 anula).
 */
@Entity
@Table(name = "ATUALIZACAOORCAMENTARIA", schema = "TCE")
public class AtualizacaoOrcamentaria extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ATUALIZACAOORCAMENTARIA")
    private Integer idAtualizacaoOrcamentaria;
    @NotNull(message = "A norma é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_NORMAATUALIZACAO")
    private NormaAtualizacao normaAtualizacao;
    @NotNull(message = "A dotação é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_DOTACAO")
    private Dotacao dotacao;
    @NotNull(message = "O tipo da atualização é de preenchimento obrigatório.")
    @Column(name = "TP_ATUALIZACAO")
    private Short tipoAtualizacao;
    @NotNull(message = "O valor é de preenchimento obrigatório.")
    @Column(name = "VL_ATUALIZACAO")
    private BigDecimal valorAtualizacao;

    @Override
    public String toString() {
        // Calls Dotacao.toString, which reads every classification link of the dotação, so all of
        // them must be set; the amount follows after a space.
        return dotacao + " " + valorAtualizacao;
    }
}
