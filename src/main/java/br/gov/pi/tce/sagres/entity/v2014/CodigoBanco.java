/*
 * Lookup of banks, an identity id plus a number and description, exposed through getters only. The
 * number feeds CadastroConta.toString.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Banco (tabela do TCE).
 */
@Entity
@Table(name = "CODIGO_BANCO", schema = "TCE")
public class CodigoBanco extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_BANCO")
    private Integer idCodigoBanco;
    /**
     * A String, so a code such as "001" keeps its leading zeros.
     */
    @Column(name = "NU_BANCO")
    private String numero;
    @Column(name = "DE_BANCO")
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
