/*
 * Maps a funding source code and description of TCE.RELACIONAMENTOFONTERECURSO, and both are
 * required. ReceitaOrcamentaria refers to this entity through ID_RELACIONAMENTOFONTERECURSO, and
 * getCodigoFonteRecursoUG exposes the code.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Fonte de recurso da UG.
 */
@Entity
@Table(name = "RELACIONAMENTOFONTERECURSO", schema = "TCE")
public class RelacionamentoFonteRecurso extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RELACIONAMENTOFONTERECURSO")
    private Integer idRelacionamentoFonteRecurso;
    @NotNull(message = "O código da fonte de recurso é de preenchimento obrigatório.")
    @Column(name = "NU_FONTERECURSOUG")
    private String codigoFonteRecursoUG;
    @NotNull(message = "A descrição da fonte de recurso é de preenchimento obrigatório.")
    @Column(name = "DE_FONTERECURSOUG")
    private String descricao;

    public String getCodigoFonteRecursoUG() {
        return codigoFonteRecursoUG;
    }

    @Override
    public String toString() {
        // For example, code "100" and description "Own funds" give "100 - Own funds".
        return codigoFonteRecursoUG + " - " + descricao;
    }
}
