/*
 * Maps the gestora unit in use, in TCE.UGESTORA, with the month and year chosen at login.
 * Login.entrar finds the row by codigoUG in the UG database, or creates it if there is none. It
 * then overwrites the description, month and year on each login.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Unidade Gestora em uso e a competência escolhida no login.
 */
@Entity
@Table(name = "UGESTORA", schema = "TCE")
public class UnidadeGestora extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_UGESTORA")
    private Integer idUnidadeGestora;
    /**
     * Key that Login.entrar uses to find the row; bean validation rejects a null code.
     */
    @NotNull(message = "O código da Unidade Gestora é de preenchimento obrigatório.")
    @Column(name = "NU_UGESTORA")
    private String codigoUG;
    @Column(name = "DE_UGESTORA")
    private String descricao;
    /**
     * Login fills this from a combo box holding 1 to 13.
     */
    @Column(name = "DT_MESREFERENCIA")
    private Short mesReferencia;
    /**
     * Login fills this from the parsed year field, so it is always within the Short range.
     */
    @Column(name = "DT_ANOREFERENCIA")
    private Short anoReferencia;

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

    @Override
    public String toString() {
        // Prints code and description, e.g. "201001 - Prefeitura"; a missing description prints as
        // null.
        return codigoUG + " - " + descricao;
    }
}
