/*
 * Catalog entry for a Unidade Gestora: code, description, release flag, reference month, starting
 * year and serial. Unlike the lookups above, every field has a getter and a setter, so entries can
 * be built and edited in code. CodigoUGestoraAdm links here as the parent of administrative units.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Catálogo das Unidades Gestoras (banco principal).
 */
@Entity
@Table(name = "CODIGO_UGESTORA", schema = "TCE")
public class CodigoUGestora extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "ID_CODUGESTORA")
    private Integer idCodUGestora;
    @Column(name = "NU_UGESTORA")
    private String codigoUG;
    @Column(name = "DE_UGESTORA")
    private String descricao;
    /**
     * A Short flag whose values this class does not interpret. The wrapper type lets an empty
     * column read as null rather than 0.
     */
    @Column(name = "ST_LIBERADA")
    private Short liberada;
    /**
     * Reference month and starting year are Shorts and become null when their columns are empty.
     */
    @Column(name = "DT_MESREFERENCIA")
    private Short mesReferencia;
    @Column(name = "DT_ANOINICIAL")
    private Short anoInicial;
    /**
     * The serial is kept as a String and, like every field here, is exposed through a getter and a
     * setter.
     */
    @Column(name = "NU_SERIAL")
    private String serial;

    public Integer getIdCodUGestora() {
        return idCodUGestora;
    }

    public void setIdCodUGestora(Integer idCodUGestora) {
        this.idCodUGestora = idCodUGestora;
    }

    public String getCodigoUG() {
        return codigoUG;
    }

    public void setCodigoUG(String codigoUG) {
        this.codigoUG = codigoUG;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getLiberada() {
        return liberada;
    }

    public void setLiberada(Short liberada) {
        this.liberada = liberada;
    }

    public Short getMesReferencia() {
        return mesReferencia;
    }

    public void setMesReferencia(Short mesReferencia) {
        this.mesReferencia = mesReferencia;
    }

    public Short getAnoInicial() {
        return anoInicial;
    }

    public void setAnoInicial(Short anoInicial) {
        this.anoInicial = anoInicial;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public String toString() {
        // Shows the UG code and description separated by " - ". A null part prints "null".
        return codigoUG + " - " + descricao;
    }
}
