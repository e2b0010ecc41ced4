/*
 * Maps an entry of TCE.PLANO_CONTA with a number, description, a Short escriturada value and an
 * optional TipoContaCorrente. SaldosContasContabeis references this entity and reuses its text in
 * its own toString.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Conta do plano de contas do TCE.
 */
@Entity
@Table(name = "PLANO_CONTA", schema = "TCE")
public class PlanoConta extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_PLANOCONTA")
    private Integer idPlanoConta;
    @Column(name = "NU_CONTA_SEM_PONTOS")
    private String numeroContaContabil;
    @Column(name = "DE_CONTA")
    private String descricao;
    @Column(name = "ST_ESCRITURADA")
    private Short escriturada;
    @ManyToOne
    @JoinColumn(name = "ID_TIPOCONTACORRENTE")
    private TipoContaCorrente tipoContaCorrente;

    public String getNumeroContaContabil() {
        return numeroContaContabil;
    }

    public TipoContaCorrente getTipoContaCorrente() {
        return tipoContaCorrente;
    }

    @Override
    public String toString() {
        // numeroContaContabil "11111" and descricao "Cash" give "11111 - Cash".
        // SaldosContasContabeis and SaldosContasCorrentes embed this text in their output.
        return numeroContaContabil + " - " + descricao;
    }
}
