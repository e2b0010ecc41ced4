/*
 * Lookup of expense nature groups: an Integer number and a description under an identity id.
 * Dotacao.toString writes this number right after the economic category, so category 3 and group 1
 * appear as "31".
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Grupo de natureza da despesa (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_NATUREZADESPESA", schema = "TCE")
public class CodigoNaturezaDespesa extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODNATDESPESA")
    private Integer idCodigoNaturezaDespesa;
    /**
     * An Integer with no padding when printed.
     */
    @Column(name = "NU_NATDESPESA")
    private Integer numero;
    @Column(name = "DE_NATDESPESA")
    private String descricao;

    public Integer getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        return numero + " - " + descricao;
    }
}
