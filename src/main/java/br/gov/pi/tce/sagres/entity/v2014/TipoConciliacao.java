/*
 * Lookup of TCE.TIPO_CONCILIACAO whose code lives in the Short numero, separate from the
 * database-generated id, which need not equal it.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Tipo de conciliação bancária; os tipos 4 e 5 diminuem o saldo.
 */
@Entity
@Table(name = "TIPO_CONCILIACAO", schema = "TCE")
public class TipoConciliacao extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TIPOCONCILIACAO")
    private Integer idTipoConciliacao;
    @Column(name = "NU_TIPOCONCILIACAO")
    private Short numero;
    @Column(name = "DE_TIPOCONCILIACAO")
    private String descricao;

    public Short getNumero() {
        return numero;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // For example, numero 2 and descricao "Deposit" give "2 - Deposit", and a null numero
        // prints "null".
        return numero + " - " + descricao;
    }
}
