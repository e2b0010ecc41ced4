/*
 * Maps the person responsible for the UG's data in TCE.TECNICORESPONSAVEL. Name and CPF are
 * required by Bean Validation, while the CRC number and e-mail are optional strings whose format
 * this class does not check.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Técnico responsável pelas informações da UG.
 */
@Entity
@Table(name = "TECNICORESPONSAVEL", schema = "TCE")
public class TecnicoResponsavel extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_TECNICORESPONSAVEL")
    private Integer idTecnicoResponsavel;
    @NotNull(message = "O nome é de preenchimento obrigatório.")
    @Column(name = "NO_TECNICO")
    private String nome;
    @NotNull(message = "O CPF é de preenchimento obrigatório.")
    @Column(name = "NU_CPF")
    private String cpf;
    @Column(name = "NU_CRC")
    private String numeroCRC;
    @Column(name = "NM_EMAIL")
    private String email;

    @Override
    public String toString() {
        // For example, "Tecnico A" and "000" give "Tecnico A - 000", and a missing CPF prints
        // "null".
        return nome + " - " + cpf;
    }
}
