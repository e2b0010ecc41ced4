/*
 * One reconciling item of a SaldoMensal: a required TipoConciliacao, an optional description and a
 * required amount. It extends EntityTCE, so it has no Unidade Gestora or competência columns of
 * its own. It is tied to a month only by its saldoMensal link.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Item da conciliação de um saldo mensal.
 */
@Entity
@Table(name = "CONCILIACAOBANCARIA", schema = "TCE")
public class ConciliacaoBancaria extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CONCILIACAOBANCARIA")
    private Integer idConciliacaoBancaria;
    /**
     * Many-to-one, so a single monthly balance can have many reconciling items.
     */
    @NotNull(message = "O saldo mensal é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_SALDOMENSAL")
    private SaldoMensal saldoMensal;
    @NotNull(message = "O tipo de conciliação é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_TIPOCONCILIACAO")
    private TipoConciliacao tipoConciliacao;
    /**
     * The only optional field; it may be null.
     */
    @Column(name = "DE_CONCILIACAO")
    private String descricao;
    @NotNull(message = "O valor conciliado é de preenchimento obrigatório.")
    @Column(name = "VL_CONCILIADO")
    private BigDecimal valorConciliado;

    @Override
    public String toString() {
        // Relies on TipoConciliacao.toString for the type text, then the amount, e.g. "<type>
        // 250.00".
        return tipoConciliacao + " " + valorConciliado;
    }
}
