/*
 * Lookup of extra-budgetary revenue items, a String item number and description under an identity
 * id. It extends EntityTCE directly, so its rows have no Unidade Gestora or competência columns.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Item de receita extra-orçamentária (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_RECEITAEXTRA", schema = "TCE")
public class CodigoReceitaExtra extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODRECEITAEXTRA")
    private Integer idCodigoReceitaExtra;
    /**
     * A String, so zero-padded item numbers are kept as stored.
     */
    @Column(name = "NU_ITEMRECEITAEXTRATCE")
    private String numero;
    @Column(name = "DE_ITEMRECEITAEXTRATCE")
    private String descricao;

    public String getNumero() {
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
