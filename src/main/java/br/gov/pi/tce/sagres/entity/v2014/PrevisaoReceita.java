/*
 * Records a forecast amount against one RelacionamentoReceitaOrcamentaria in TCE.PREVISAORECEITA.
 * Validation passes only when both the revenue link and the amount are non-null.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Receita prevista (fixada) para um código de receita da UG.
 */
@Entity
@Table(name = "PREVISAORECEITA", schema = "TCE")
public class PrevisaoReceita extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_PREVISAORECEITA")
    private Integer idPrevisaoReceita;
    @NotNull(message = "A receita é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_RELRECEITAORCAMENTARIA")
    private RelacionamentoReceitaOrcamentaria relacionamentoReceitaOrcamentaria;
    @NotNull(message = "O valor previsto é de preenchimento obrigatório.")
    @Column(name = "VL_PREVISTO")
    private BigDecimal valorPrevisto;

    @Override
    public String toString() {
        // Builds on RelacionamentoReceitaOrcamentaria.toString: code "1.1", description "Tax" and
        // value 100.00 give "1.1 - Tax 100.00".
        return relacionamentoReceitaOrcamentaria + " " + valorPrevisto;
    }
}
