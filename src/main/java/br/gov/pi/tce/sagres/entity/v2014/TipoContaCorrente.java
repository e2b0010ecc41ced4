/*
 * Lookup of TCE.TIPO_CONTACORRENTE referenced by PlanoConta. Its code sits in the Short numero,
 * kept apart from the identity-generated id.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Tipo de conta corrente de uma conta contábil (1 a 7 e 99).
 */
@Entity
@Table(name = "TIPO_CONTACORRENTE", schema = "TCE")
public class TipoContaCorrente extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TIPOCONTACORRENTE")
    private Integer idTipoContaCorrente;
    @Column(name = "NU_TIPOCONTACORRENTE")
    private Short numero;
    @Column(name = "DE_TIPOCONTACORRENTE")
    private String descricao;

    public Short getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // For example, numero 1 and descricao "Bank" give "1 - Bank", and missing parts print
        // "null".
        return numero + " - " + descricao;
    }
}
