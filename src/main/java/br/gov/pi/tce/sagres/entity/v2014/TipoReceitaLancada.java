/*
 * Lookup of TCE.TIPO_RECEITA_LANCADA with a Short code and description, read through getNumero and
 * getDescricao. Like the other Tipo classes, it extends EntityTCE and has no validation.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Tipo de lançamento da receita extra-orçamentária.
 */
@Entity
@Table(name = "TIPO_RECEITA_LANCADA", schema = "TCE")
public class TipoReceitaLancada extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TIPORECEITALANCADA")
    private Integer idTipoReceitaLancada;
    @Column(name = "NU_TIPORECEITALANCADA")
    private Short numero;
    @Column(name = "DE_TIPORECEITALANCADA")
    private String descricao;

    public Short getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // For example, numero 1 and descricao "Retention" give "1 - Retention".
        return numero + " - " + descricao;
    }
}
