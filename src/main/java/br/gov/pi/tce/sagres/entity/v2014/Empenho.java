/*
 * Expense commitment for a Unidade Gestora and competência. It links a Dotacao, a Fornecedor and a
 * RelacionamentoFonteRecurso to a number, a date, optional history text, the committed amount and
 * the amount paid. All three links are many-to-one, so commitments can share a dotação, supplier
 * or source.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Empenho de despesa do mês, com o valor pago.
 */
@Entity
@Table(name = "EMPENHO", schema = "TCE")
public class Empenho extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_EMPENHO")
    private Integer idEmpenho;
    @NotNull(message = "O número do empenho é de preenchimento obrigatório.")
    @Column(name = "NU_EMPENHO")
    private String numero;
    /**
     * TemporalType.DATE keeps only the calendar day of the commitment.
     */
    @NotNull(message = "A data do empenho é de preenchimento obrigatório.")
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_EMPENHO")
    private Date dataEmpenho;
    @NotNull(message = "A dotação é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_DOTACAO")
    private Dotacao dotacao;
    @NotNull(message = "O fornecedor é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_FORNECEDOR")
    private Fornecedor fornecedor;
    @NotNull(message = "A fonte de recurso é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTOFONTERECURSO")
    private RelacionamentoFonteRecurso relacionamentoFonteRecurso;
    @Column(name = "DE_HISTORICO")
    private String historico;
    /**
     * Required, while the paid amount below is not.
     */
    @NotNull(message = "O valor empenhado é de preenchimento obrigatório.")
    @Column(name = "VL_EMPENHO")
    private BigDecimal valorEmpenho;
    /**
     * May be null when no payment is recorded, so comparing paid to committed must handle null
     * first.
     */
    @Column(name = "VL_PAGO")
    private BigDecimal valorPago;

    @Override
    public String toString() {
        // Uses Fornecedor.toString for the supplier text after the number.
        return numero + " - " + fornecedor;
    }
}
