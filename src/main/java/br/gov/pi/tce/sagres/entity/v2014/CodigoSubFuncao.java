/*
 * Lookup of government subfunctions with an Integer number and a description. Dotacao.toString
 * places this number third in its dotted code, after the budget unit and the function.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Subfunção de governo (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_SUBFUNCAO", schema = "TCE")
public class CodigoSubFuncao extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODSUBFUNCAO")
    private Integer idCodigoSubFuncao;
    /**
     * An Integer, so it prints without padding in Dotacao's code.
     */
    @Column(name = "NU_SUBFUNCAO")
    private Integer numero;
    @Column(name = "DE_SUBFUNCAO")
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
