/*
 * Stores a bank account of an administrative Unidade Gestora for a competência. It holds required
 * links to UnidadeGestoraAdm and CodigoBanco plus the agency, account number and description, all
 * as strings.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Conta bancária de uma UG administrativa.
 */
@Entity
@Table(name = "CADASTROCONTA", schema = "TCE")
public class CadastroConta extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_CADASTROCONTAS")
    private Integer idCadastroConta;
    @NotNull(message = "A UG administrativa é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UGESTORAADM")
    private UnidadeGestoraAdm unidadeGestoraAdm;
    @NotNull(message = "O banco é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_BANCO")
    private CodigoBanco codigoBanco;
    /**
     * Agency and account are Strings, so leading zeros are kept as typed.
     */
    @NotNull(message = "A agência é de preenchimento obrigatório.")
    @Column(name = "NU_AGENCIA")
    private String numeroAgencia;
    @NotNull(message = "O número da conta é de preenchimento obrigatório.")
    @Column(name = "NU_CONTA")
    private String numeroConta;
    @NotNull(message = "A descrição da conta é de preenchimento obrigatório.")
    @Column(name = "DE_CONTA")
    private String descricao;

    @Override
    public String toString() {
        // Dereferences codigoBanco, so it throws NullPointerException until the bank is set. With
        // bank "001", agency "1234", account "5678-9" and description "Movimento", it gives "001
        // 1234 5678-9 - Movimento".
        return codigoBanco.getNumero() + " " + numeroAgencia + " " + numeroConta + " - " + descricao;
    }
}
