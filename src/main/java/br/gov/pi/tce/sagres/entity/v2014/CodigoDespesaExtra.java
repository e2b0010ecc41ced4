/*
 * Lookup of extra-budgetary expense items, with a String item number and description under an
 * identity id. Mapping annotations sit on fields, so JPA fills the fields directly and no setters
 * are needed.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Item de despesa extra-orçamentária (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_DESPESAEXTRA", schema = "TCE")
public class CodigoDespesaExtra extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODDESPESASEXTRA")
    private Integer idCodigoDespesaExtra;
    /**
     * A String, so a zero-padded item number keeps its padding.
     */
    @Column(name = "NU_ITEMDESPESAEXTRATCE")
    private String numero;
    @Column(name = "DE_ITEMDESPESAEXTRATCE")
    private String descricao;

    public String getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // Formats as "number - description"; a null column prints "null".
        return numero + " - " + descricao;
    }
}
