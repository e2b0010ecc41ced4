/*
 * Chart-of-accounts entry of a Unidade Gestora: required UG, account number and description. It
 * extends EntityTCE and declares its own UG link on column ID_UGESTORA, so it has no reference
 * month or year.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Conta contábil do elenco de contas da UG.
 */
@Entity
@Table(name = "ELENCOCONTA", schema = "TCE")
public class ElencoConta extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_ELENCOCONTAS")
    private Integer idElencoConta;
    @NotNull(message = "A Unidade Gestora é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UGESTORA")
    private UnidadeGestora unidadeGestora;
    /**
     * A String read through getNumeroContaContabil, so dotted or zero-padded account numbers are
     * kept as stored.
     */
    @NotNull(message = "O número da conta contábil é de preenchimento obrigatório.")
    @Column(name = "NU_CONTACONTABIL")
    private String numeroContaContabil;
    @NotNull(message = "A descrição da conta contábil é de preenchimento obrigatório.")
    @Column(name = "DE_CONTACONTABIL")
    private String descricao;

    public String getNumeroContaContabil() {
        return numeroContaContabil;
    }

    @Override
    public String toString() {
        // Shows account number and description separated by " - ".
        return numeroContaContabil + " - " + descricao;
    }
}
