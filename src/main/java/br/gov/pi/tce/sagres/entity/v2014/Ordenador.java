/*
 * Links an AgentePolitico to a UnidadeOrcamentaria for a dated period in TCE.ORDENADOR, with both
 * references and the start date required. The @ManyToOne joins load eagerly by JPA default, so
 * reading an Ordenador also loads both related rows.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Ordenador de despesa de uma unidade orçamentária.
 */
@Entity
@Table(name = "ORDENADOR", schema = "TCE")
public class Ordenador extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ORDENADOR")
    private Integer idOrdenador;
    @NotNull(message = "O agente político é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_AGENTEPOLITICO")
    private AgentePolitico agentePolitico;
    @NotNull(message = "A unidade orçamentária é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UNORCAMENTARIA")
    private UnidadeOrcamentaria unidadeOrcamentaria;
    @NotNull(message = "A data de início é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_INICIO")
    private Date dataInicio;
    /**
     * Optional, and nothing in this class ties it to dataInicio.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_FINAL")
    private Date dataFinal;

    @Override
    public String toString() {
        // Delegates to both related entities' toString, so the text follows their formats, and a
        // missing reference prints "null".
        return agentePolitico + " / " + unidadeOrcamentaria;
    }
}
