/*
 * Lookup of budget revenue codes, a String number and description under an identity id. It extends
 * EntityTCE rather than EntityCompetencia, so its rows carry no Unidade Gestora or competência
 * columns.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Código da receita orçamentária (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_RECEITAORCAMENTARIA", schema = "TCE")
public class CodigoReceitaOrcamentaria extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CODRECORCAMENTARIA")
    private Integer idCodigoReceitaOrcamentaria;
    /**
     * A String, so leading zeros of the revenue code are preserved.
     */
    @Column(name = "NU_RECEITAORCTCE")
    private String numero;
    @Column(name = "DE_RECEITAORCTCE")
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
