/*
 * Lookup of government functions with an identity id, an Integer number and a description. Its
 * annotations are on fields, so JPA accesses the fields directly and only getters are declared.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Função de governo (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_FUNCAO", schema = "TCE")
public class CodigoFuncao extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODFUNCAO")
    private Integer idCodigoFuncao;
    /**
     * An Integer, so Dotacao's code shows function 4 as "4", not "04".
     */
    @Column(name = "NU_FUNCAO")
    private Integer numero;
    @Column(name = "DE_FUNCAO")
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
