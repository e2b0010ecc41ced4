/*
 * Maps a norm record of TCE.NORMAATUALIZACAO. Number and date are required by Bean Validation and
 * the description is optional. The DATE temporal type keeps only the day, and the identity id
 * stays null until the row is inserted.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Norma que autoriza atualizações orçamentárias.
 */
@Entity
@Table(name = "NORMAATUALIZACAO", schema = "TCE")
public class NormaAtualizacao extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_NORMAATUALIZACAO")
    private Integer idNormaAtualizacao;
    @NotNull(message = "O número da norma é de preenchimento obrigatório.")
    @Column(name = "NU_NORMA")
    private String numero;
    @NotNull(message = "A data da norma é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_NORMA")
    private Date dataNorma;
    @Column(name = "DE_NORMA")
    private String descricao;

    @Override
    public String toString() {
        // For example, numero "12" with no description prints "12 - null".
        return numero + " - " + descricao;
    }
}
