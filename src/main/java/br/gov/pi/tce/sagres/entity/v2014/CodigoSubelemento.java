/*
 * Subelement of an expense element. It is tied many-to-one to CodigoElementoDespesa and holds a
 * number, a description and a content text.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Subelemento de um elemento de despesa (tabela do TCE); o id é MAX + 1.
 */
@Entity
@Table(name = "CODIGO_SUBELEMENTO", schema = "TCE")
public class CodigoSubelemento extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "ID_CODSUBELEMENTO")
    private Integer idCodigoSubelemento;
    @ManyToOne
    @JoinColumn(name = "ID_CODELEMENTODESPESA")
    private CodigoElementoDespesa codigoElementoDespesa;
    @Column(name = "NU_SUBELEMENTO")
    private String numero;
    @Column(name = "DE_SUBELEMENTO")
    private String descricao;
    @Column(name = "DE_CONTEUDO")
    private String conteudo;

    @Override
    public String toString() {
        return numero + " - " + descricao;
    }
}
