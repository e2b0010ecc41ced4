/*
 * Maps one supplier row of TCE.FORNECEDOR as a JPA entity. Bean Validation rejects a null CPF/CNPJ
 * or name, and the rest of its mapped state is inherited from EntityCompetencia.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Fornecedor (credor) da UG.
 */
@Entity
@Table(name = "FORNECEDOR", schema = "TCE")
public class Fornecedor extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_FORNECEDOR")
    private Integer idFornecedor;
    @NotNull(message = "O CPF/CNPJ é de preenchimento obrigatório.")
    @Column(name = "NU_CPFCNPJ")
    private String cpfCnpj;
    @NotNull(message = "O nome é de preenchimento obrigatório.")
    @Column(name = "NO_FORNECEDOR")
    private String nome;
    @Column(name = "DE_ENDERECO")
    private String endereco;

    @Override
    public String toString() {
        // This is plain concatenation, so a missing field prints as "null": cpfCnpj "123" and nome
        // "Supplier A" give "123 - Supplier A".
        return cpfCnpj + " - " + nome;
    }
}
