/*
 * Ties a collected amount to a revenue code link and to a funding source link in
 * TCE.RECEITAORCAMENTARIA, and all three must be non-null for validation. It uses the same
 * ID_RELRECEITAORCAMENTARIA join column as PrevisaoReceita, so forecast and collected amounts can
 * be matched through the same link entity.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Receita orçamentária arrecadada no mês por código de receita da UG.
 */
@Entity
@Table(name = "RECEITAORCAMENTARIA", schema = "TCE")
public class ReceitaOrcamentaria extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RECEITAORCAMENTARIA")
    private Integer idReceitaOrcamentaria;
    @NotNull(message = "A receita é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_RELRECEITAORCAMENTARIA")
    private RelacionamentoReceitaOrcamentaria relacionamentoReceitaOrcamentaria;
    @NotNull(message = "A fonte de recurso é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTOFONTERECURSO")
    private RelacionamentoFonteRecurso relacionamentoFonteRecurso;
    @NotNull(message = "O valor arrecadado é de preenchimento obrigatório.")
    @Column(name = "VL_ARRECADADO")
    private BigDecimal valorArrecadado;

    @Override
    public String toString() {
        // Leaves out the funding source: link "1.1 - Tax" and value 50 give "1.1 - Tax 50", so two
        // rows differing only in source print alike.
        return relacionamentoReceitaOrcamentaria + " " + valorArrecadado;
    }
}
