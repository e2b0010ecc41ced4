/*
 * Lookup of economic categories of expense with an identity id, an Integer number and a
 * description. Dotacao.toString writes this number directly before the nature-group number, with
 * no separator.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Categoria econômica da despesa (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_CATEGORIAECONOMICA", schema = "TCE")
public class CodigoCategoriaEconomica extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODCATECONOMICA")
    private Integer idCodigoCategoriaEconomica;
    /**
     * An Integer, so it prints unpadded: 3 becomes "3".
     */
    @Column(name = "NU_CATECONOMICA")
    private Integer numero;
    @Column(name = "DE_CATECONOMICA")
    private String descricao;

    public Integer getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // Formats as "number - description".
        return numero + " - " + descricao;
    }
}
