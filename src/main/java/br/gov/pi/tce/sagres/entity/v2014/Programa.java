/*
 * Maps a budget program of TCE.PROGRAMA with a required number and description. Because @Id sits
 * on a field, JPA uses field access, so fields without getters are still read and written.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Programa do orçamento.
 */
@Entity
@Table(name = "PROGRAMA", schema = "TCE")
public class Programa extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_PROGRAMA")
    private Integer idPrograma;
    @NotNull(message = "O número do programa é de preenchimento obrigatório.")
    @Column(name = "NU_PROGRAMA")
    private String numero;
    @NotNull(message = "A descrição do programa é de preenchimento obrigatório.")
    @Column(name = "DE_PROGRAMA")
    private String descricao;

    public String getNumero() {
        return numero;
    }

    @Override
    public String toString() {
        // For example, numero "0001" and descricao "Health" give "0001 - Health".
        return numero + " - " + descricao;
    }
}
