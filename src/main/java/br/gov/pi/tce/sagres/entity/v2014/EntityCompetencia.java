/*
 * Base for records that belong to one Unidade Gestora in one month and year. As a mapped
 * superclass, its three fields become columns in each subclass's own table; it has no table of its
 * own. It extends EntityTCE, so subclasses also get the change support and the import and export
 * hooks.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;

/**
 * Registro de uma Unidade Gestora numa competência (mês e ano de referência), que a tela carimba
 * ao salvar.
 */
@MappedSuperclass
public abstract class EntityCompetencia extends EntityTCE {

    @NotNull(message = "A Unidade Gestora é de preenchimento obrigatório.")
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_UGESTORA", nullable = false)
    private UnidadeGestora unidadeGestora;
    /**
     * Month and year are Short wrappers with nullable=false, so an unset value is null and fails
     * validation rather than being stored as 0.
     */
    @NotNull(message = "O mês de referência deve ser informado.")
    @Column(name = "DT_MESREFERENCIA", nullable = false)
    private Short mesReferencia;
    @NotNull(message = "O ano de referência deve ser informado.")
    @Column(name = "DT_ANOREFERENCIA", nullable = false)
    private Short anoReferencia;

    public UnidadeGestora getUnidadeGestora() {
        return unidadeGestora;
    }

    /**
     * Plain setters with no checks; any value, including null, is accepted until validation runs.
     */
    public void setUnidadeGestora(UnidadeGestora unidadeGestora) {
        this.unidadeGestora = unidadeGestora;
    }

    public Short getMesReferencia() {
        return mesReferencia;
    }

    public void setMesReferencia(Short mesReferencia) {
        this.mesReferencia = mesReferencia;
    }

    public Short getAnoReferencia() {
        return anoReferencia;
    }

    public void setAnoReferencia(Short anoReferencia) {
        this.anoReferencia = anoReferencia;
    }
}
