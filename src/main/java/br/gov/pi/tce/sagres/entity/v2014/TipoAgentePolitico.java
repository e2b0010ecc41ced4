/*
 * Lookup row of TCE.TIPO_AGENTEPOLITICO holding only a description, extending EntityTCE with no
 * validation and no accessors.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Tipo de agente político.
 */
@Entity
@Table(name = "TIPO_AGENTEPOLITICO", schema = "TCE")
public class TipoAgentePolitico extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TIPOAGENTEPOLITICO")
    private Integer idTipoAgentePolitico;
    @Column(name = "DE_TIPOAGENTEPOLITICO")
    private String descricao;

    @Override
    public String toString() {
        // Returns descricao directly, so an unset description makes toString return null itself.
        return descricao;
    }
}
