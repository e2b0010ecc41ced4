/*
 * Maps a budget unit in TCE.UNIDADEORCAMENTARIA, linked many-to-one to its UnidadeGestoraAdm, with
 * a required number and description. It adds the competence fields of EntityCompetencia.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Unidade orçamentária de uma UG administrativa.
 */
@Entity
@Table(name = "UNIDADEORCAMENTARIA", schema = "TCE")
public class UnidadeOrcamentaria extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_UNORCAMENTARIA")
    private Integer idUnidadeOrcamentaria;
    /**
     * Required owner; several budget units can point at the same administrative unit through
     * ID_UGESTORAADM.
     */
    @NotNull(message = "A UG administrativa é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UGESTORAADM")
    private UnidadeGestoraAdm unidadeGestoraAdm;
    @NotNull(message = "O número da unidade orçamentária é de preenchimento obrigatório.")
    @Column(name = "NU_UNORCAMENTARIA")
    private String numero;
    @NotNull(message = "A descrição da unidade orçamentária é de preenchimento obrigatório.")
    @Column(name = "DE_UORCAMENTARIA")
    private String descricao;

    public String getNumero() {
        return numero;
    }

    @Override
    public String toString() {
        // Prints number and description, e.g. "0201 - Gabinete".
        return numero + " - " + descricao;
    }
}
