/*
 * Stores a political agent of a Unidade Gestora for a competência. Type, name and CPF are
 * required; RG and e-mail are optional columns with no validation.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Agente político da UG.
 */
@Entity
@Table(name = "AGENTEPOLITICO", schema = "TCE")
public class AgentePolitico extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_AGENTESPOLITICOS")
    private Integer idAgentePolitico;
    /**
     * Many-to-one, so one TipoAgentePolitico row can be shared by many agents.
     */
    @NotNull(message = "O tipo do agente político é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_TIPOAGENTEPOLITICO")
    private TipoAgentePolitico tipoAgentePolitico;
    @NotNull(message = "O nome é de preenchimento obrigatório.")
    @Column(name = "NO_AGENTEPOLITICO")
    private String nome;
    /**
     * Kept as a String, so leading zeros of the CPF are preserved.
     */
    @NotNull(message = "O CPF é de preenchimento obrigatório.")
    @Column(name = "NU_CPF")
    private String cpf;
    @Column(name = "NU_RG")
    private String rg;
    @Column(name = "NM_EMAIL")
    private String email;

    @Override
    public String toString() {
        // Shows name and CPF separated by " - ". A null name or CPF prints as "null".
        return nome + " - " + cpf;
    }
}
