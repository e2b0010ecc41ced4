/*
 * Pairs the UG's own revenue number and description with a CodigoReceitaOrcamentaria in
 * TCE.RELACIONAMENTORECEITAORCAMENTARIA, and all three are required. PrevisaoReceita and
 * ReceitaOrcamentaria reference it through ID_RELRECEITAORCAMENTARIA and embed its text in their
 * own toString.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Código de receita da UG associado a um código de receita orçamentária do TCE.
 */
@Entity
@Table(name = "RELACIONAMENTORECEITAORCAMENTARIA", schema = "TCE")
public class RelacionamentoReceitaOrcamentaria extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RELRECEITAORCAMENTARIA")
    private Integer idRelacionamentoReceitaOrcamentaria;
    @NotNull(message = "O código da receita do TCE é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODRECORCAMENTARIA")
    private CodigoReceitaOrcamentaria codigoReceitaOrcamentaria;
    @NotNull(message = "O código da receita da UG é de preenchimento obrigatório.")
    @Column(name = "NU_RECORCAMENTARIAUG")
    private String numeroReceitaOrcamentariaUG;
    @NotNull(message = "A descrição da receita da UG é de preenchimento obrigatório.")
    @Column(name = "DE_RECEITAORCUG")
    private String descricao;

    @Override
    public String toString() {
        // Prints only the UG side and leaves out the linked CodigoReceitaOrcamentaria: "1.1" and
        // "Tax" give "1.1 - Tax".
        return numeroReceitaOrcamentariaUG + " - " + descricao;
    }
}
