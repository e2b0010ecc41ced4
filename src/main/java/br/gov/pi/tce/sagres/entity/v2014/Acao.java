/*
 * Stores one budget action for a Unidade Gestora in a competência. The UG, month and year come
 * from EntityCompetencia. Number and description are both required.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Ação (projeto, atividade ou operação especial) do orçamento.
 */
@Entity
@Table(name = "ACAO", schema = "TCE")
public class Acao extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ACAO")
    private Integer idAcao;
    @NotNull(message = "O número da ação é de preenchimento obrigatório.")
    @Column(name = "NU_ACAO")
    private String numero;
    @NotNull(message = "A descrição da ação é de preenchimento obrigatório.")
    @Column(name = "DE_ACAO")
    private String descricao;

    /**
     * Dotacao.toString reads this getter for the action segment of its dotted code.
     */
    public String getNumero() {
        return numero;
    }

    @Override
    public String toString() {
        // Joins number and description with " - ". A null field prints as "null" instead of
        // failing.
        return numero + " - " + descricao;
    }
}
