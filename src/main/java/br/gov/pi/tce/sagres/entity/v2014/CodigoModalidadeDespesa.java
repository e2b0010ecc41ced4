/*
 * Lookup of application modalities: an Integer number and description under an identity id.
 * Dotacao.toString places this number between the nature group and the element, with no separator.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Modalidade de aplicação da despesa (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_MODALIDADEDESPESA", schema = "TCE")
public class CodigoModalidadeDespesa extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_MODALIDADEDESPESA")
    private Integer idCodigoModalidadeDespesa;
    /**
     * An Integer, so it prints unpadded: 90 gives "90", but 1 gives "1".
     */
    @Column(name = "NU_MODALIDADEDESPESA")
    private Integer numero;
    @Column(name = "DE_MODALIDADEDESPESA")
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
