/*
 * Catalog entry for an administrative Unidade Gestora, linked many-to-one to its parent
 * CodigoUGestora, with its own number, description and status. Getters and setters cover every
 * field. toString shows the administrative number, not the parent's code.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Catálogo das Unidades Gestoras administrativas (banco principal).
 */
@Entity
@Table(name = "CODIGO_UGESTORAADM", schema = "TCE")
public class CodigoUGestoraAdm extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "ID_CODUGESTORAADM")
    private Integer idCodUGestora;
    @ManyToOne
    @JoinColumn(name = "ID_CODUGESTORA")
    private CodigoUGestora codigoUnidadeGestora;
    @Column(name = "NU_CODUGESTORAADM")
    private String numeroUGAdm;
    @Column(name = "DE_CODUGESTORAADM")
    private String descricao;
    /**
     * A Short status code that this class does not interpret; null when the column is empty.
     */
    @Column(name = "ST_UGESTORAADM")
    private Short status;

    public Integer getIdCodUGestora() {
        return idCodUGestora;
    }

    public void setIdCodUGestora(Integer idCodUGestora) {
        this.idCodUGestora = idCodUGestora;
    }

    public CodigoUGestora getCodigoUnidadeGestora() {
        return codigoUnidadeGestora;
    }

    public void setCodigoUnidadeGestora(CodigoUGestora codigoUnidadeGestora) {
        this.codigoUnidadeGestora = codigoUnidadeGestora;
    }

    public String getNumeroUGAdm() {
        return numeroUGAdm;
    }

    public void setNumeroUGAdm(String numeroUGAdm) {
        this.numeroUGAdm = numeroUGAdm;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Shows the administrative number and description separated by " - ".
        return numeroUGAdm + " - " + descricao;
    }
}
