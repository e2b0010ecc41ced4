/*
 * Lookup of expense elements with a String number and description. Dotacao.toString puts this
 * number last in its code. CodigoSubelemento links to it as its parent element.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Elemento de despesa (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_ELEMENTODESPESA", schema = "TCE")
public class CodigoElementoDespesa extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODELEMENTODESPESA")
    private Integer idCodigoElementoDespesa;
    /**
     * A String, unlike the Integer numbers of category, nature and modality, so a value like "01"
     * keeps its zero in Dotacao's code.
     */
    @Column(name = "NU_ELEMENTODESPESA")
    private String numero;
    @Column(name = "DE_ELEMENTO")
    private String descricao;

    public String getNumero() {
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
