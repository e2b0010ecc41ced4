/*
 * Has the same shape as RelacionamentoDespesaExtra but pairs an ElencoConta with a
 * CodigoReceitaExtra in TCE.RELACIONAMENTORECEITAEXTRA. Both are required, and getElencoConta
 * exposes the account side.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Conta do elenco da UG associada a um item de receita extra do TCE.
 */
@Entity
@Table(name = "RELACIONAMENTORECEITAEXTRA", schema = "TCE")
public class RelacionamentoReceitaExtra extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_RELACIONAMENTORECEITAEXTRA")
    private Integer idRelacionamentoReceitaExtra;
    @NotNull(message = "A conta contábil é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_ELENCOCONTAS")
    private ElencoConta elencoConta;
    @NotNull(message = "O código da receita extra é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODRECEITAEXTRA")
    private CodigoReceitaExtra codigoReceitaExtra;

    public ElencoConta getElencoConta() {
        return elencoConta;
    }

    @Override
    public String toString() {
        // Relies on the toString of ElencoConta and CodigoReceitaExtra joined by " / ", and with
        // either unset the text contains "null".
        return elencoConta + " / " + codigoReceitaExtra;
    }
}
