/*
 * Stores one pay amount for an AgentePolitico in TCE.REMUNERACAOAGENTESELETIVOS. The agent
 * reference and the BigDecimal amount must be non-null, and the agent row loads eagerly by the
 * @ManyToOne default.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Remuneração de um agente eletivo no mês.
 */
@Entity
@Table(name = "REMUNERACAOAGENTESELETIVOS", schema = "TCE")
public class RemuneracaoAgentesEletivos extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_REMUNERACAOAGENTESELETIVOS")
    private Integer idRemuneracaoAgentesEletivos;
    @NotNull(message = "O agente político é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_AGENTEPOLITICO")
    private AgentePolitico agentePolitico;
    @NotNull(message = "O valor da remuneração é de preenchimento obrigatório.")
    @Column(name = "VL_REMUNERACAO")
    private BigDecimal valorRemuneracao;

    @Override
    public String toString() {
        // Uses AgentePolitico.toString, then a space and the amount, and a null amount prints
        // "null".
        return agentePolitico + " " + valorRemuneracao;
    }
}
