/*
 * Maps a manager's tenure as a row of TCE.GESTOR. Name, CPF and start date must be set, while
 * cargo and the end date may be null. Both dates are DATE columns, so any time of day in the Date
 * is dropped on write.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Gestor da UG.
 */
@Entity
@Table(name = "GESTOR", schema = "TCE")
public class Gestor extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_GESTOR")
    private Integer idGestor;
    @NotNull(message = "O nome é de preenchimento obrigatório.")
    @Column(name = "NO_GESTOR")
    private String nome;
    @NotNull(message = "O CPF é de preenchimento obrigatório.")
    @Column(name = "NU_CPF")
    private String cpf;
    @Column(name = "DE_CARGO")
    private String cargo;
    @NotNull(message = "A data de início é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_INICIO")
    private Date dataInicio;
    /**
     * Optional end date, and this class does not require it to follow dataInicio.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_FINAL")
    private Date dataFinal;

    @Override
    public String toString() {
        // For example, nome "Gestor A" and cpf "000" give "Gestor A - 000", and a missing value
        // prints "null".
        return nome + " - " + cpf;
    }
}
