/*
 * Maps one administrative gestora unit in TCE.UGESTORAADM. It points to its UnidadeGestora through
 * the ID_UGESTORA foreign key, and its number and description are required. CadCadastroGeral lists
 * these rows with number, description and status columns.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Unidade Gestora administrativa de uma Unidade Gestora.
 */
@Entity
@Table(name = "UGESTORAADM", schema = "TCE")
public class UnidadeGestoraAdm extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_UGESTORAADM")
    private Integer idUnidadeGestoraAdm;
    /**
     * Many-to-one link: several administrative units may share one UnidadeGestora, and validation
     * rejects a missing owner.
     */
    @NotNull(message = "A Unidade Gestora é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UGESTORA")
    private UnidadeGestora unidadeGestora;
    @NotNull(message = "O número da UG administrativa é de preenchimento obrigatório.")
    @Column(name = "NU_CODUGESTORAADM")
    private String numeroUGAdm;
    @NotNull(message = "A descrição da UG administrativa é de preenchimento obrigatório.")
    @Column(name = "DE_CODUGESTORAADM")
    private String descricao;
    /**
     * Optional status code, shown by CadCadastroGeral under the label Situação.
     */
    @Column(name = "ST_UGESTORAADM")
    private Short status;

    public void setUnidadeGestora(UnidadeGestora unidadeGestora) {
        this.unidadeGestora = unidadeGestora;
    }

    public String getNumeroUGAdm() {
        return numeroUGAdm;
    }

    public void setNumeroUGAdm(String numeroUGAdm) {
        this.numeroUGAdm = numeroUGAdm;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints number and description, e.g. "02 - Secretaria de Saude".
        return numeroUGAdm + " - " + descricao;
    }
}
