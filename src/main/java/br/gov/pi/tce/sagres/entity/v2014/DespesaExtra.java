/*
 * One extra-budgetary expense entry for a Unidade Gestora and competência. It holds a required
 * link to RelacionamentoDespesaExtra for the item, a required TipoRegistroDespesaExtra for the
 * kind of entry, and the required amount.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Lançamento de despesa extra-orçamentária.
 */
@Entity
@Table(name = "DESPESAEXTRA", schema = "TCE")
public class DespesaExtra extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_DESPESAEXTRA")
    private Integer idDespesaExtra;
    /**
     * Many-to-one, so the same item relationship can carry many entries across months.
     */
    @NotNull(message = "O código da despesa extra é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTODESPESAEXTRA")
    private RelacionamentoDespesaExtra relacionamentoDespesaExtra;
    /**
     * Joined through column ID_ATUALIZACAODESPEXTRA; that column, not the field name, is what the
     * mapping depends on.
     */
    @NotNull(message = "O tipo do registro é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_ATUALIZACAODESPEXTRA")
    private TipoRegistroDespesaExtra tipoRegistroDespesaExtra;
    @NotNull(message = "O valor é de preenchimento obrigatório.")
    @Column(name = "VL_LANCAMENTOEXTRA")
    private BigDecimal valorLancamentoExtra;

    @Override
    public String toString() {
        // Uses RelacionamentoDespesaExtra.toString for the item, then a space and the amount.
        return relacionamentoDespesaExtra + " " + valorLancamentoExtra;
    }
}
