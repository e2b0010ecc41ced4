/*
 * Lookup of TCE.TIPO_REGISTRO_DESPEXTRA holding a Short code and a description. Its generated id
 * maps to column ID_ATUALIZACAODESPEXTRA, so queries on the table must use that column name.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Tipo de registro da despesa extra-orçamentária.
 */
@Entity
@Table(name = "TIPO_REGISTRO_DESPEXTRA", schema = "TCE")
public class TipoRegistroDespesaExtra extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ATUALIZACAODESPEXTRA")
    private Integer idTipoRegistroDespesaExtra;
    @Column(name = "NU_REGISTRODESPEXTRA")
    private Short numero;
    @Column(name = "DE_REGISTRODESPEXTRA")
    private String descricao;

    public Short getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // For example, numero 3 and descricao "Payment" give "3 - Payment".
        return numero + " - " + descricao;
    }
}
