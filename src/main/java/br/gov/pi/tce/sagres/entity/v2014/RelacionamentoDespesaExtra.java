/*
 * Joins an ElencoConta to a CodigoDespesaExtra in TCE.RELACIONAMENTODESPESAEXTRA, and both are
 * required. The class holds no value of its own, only the pair of foreign keys plus what it
 * inherits from EntityCompetencia.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Conta do elenco da UG associada a um item de despesa extra do TCE.
 */
@Entity
@Table(name = "RELACIONAMENTODESPESAEXTRA", schema = "TCE")
public class RelacionamentoDespesaExtra extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RELACIONAMENTODESPESAEXTRA")
    private Integer idRelacionamentoDespesaExtra;
    @NotNull(message = "A conta contábil é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_ELENCOCONTAS")
    private ElencoConta elencoConta;
    @NotNull(message = "O código da despesa extra é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODDESPESASEXTRA")
    private CodigoDespesaExtra codigoDespesaExtra;

    @Override
    public String toString() {
        // Prints whatever ElencoConta and CodigoDespesaExtra print, joined by " / ", and a null
        // side appears as "null".
        return elencoConta + " / " + codigoDespesaExtra;
    }
}
