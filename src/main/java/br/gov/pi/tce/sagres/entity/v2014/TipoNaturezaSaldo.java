/*
 * Lookup of TCE.TIPO_NATUREZASALDO used by SaldosContasContabeis and SaldosContasCorrentes for the
 * opening and closing nature of a balance. The code sits in numero, separate from the generated
 * id.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Natureza de um saldo: 0 = devedor, 1 = credor.
 */
@Entity
@Table(name = "TIPO_NATUREZASALDO", schema = "TCE")
public class TipoNaturezaSaldo extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TIPONATUREZASALDO")
    private Integer idTipoNaturezaSaldo;
    @Column(name = "NU_TIPONATUREZASALDO")
    private Short numero;
    @Column(name = "DE_TIPONATUREZASALDO")
    private String descricao;

    public Short getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // Joins numero and descricao with " - ", and a null numero prints "null".
        return numero + " - " + descricao;
    }
}
