/*
 * Budget line of fixed expense for a Unidade Gestora in a competência. It is built from nine
 * required classification links (budget unit, function, subfunction, program, action, economic
 * category, nature group, modality and element) plus the budgeted amount. Empenho and
 * AtualizacaoOrcamentaria link to it many-to-one. toString turns the linked numbers into the full
 * classification code.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.persistence.*;
import javax.validation.constraints.NotNull;

/**
 * Despesa fixada (dotação) do orçamento.
 */
@Entity
@Table(name = "DOTACAO", schema = "TCE")
public class Dotacao extends EntityCompetencia implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_DOTACAO")
    private Integer idDotacao;
    @NotNull(message = "A unidade orçamentária é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_UNORCAMENTARIA")
    private UnidadeOrcamentaria unidadeOrcamentaria;
    @NotNull(message = "A função é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODFUNCAO")
    private CodigoFuncao codigoFuncao;
    @NotNull(message = "A subfunção é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODSUBFUNCAO")
    private CodigoSubFuncao codigoSubFuncao;
    @NotNull(message = "O programa é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_PROGRAMA")
    private Programa programa;
    @NotNull(message = "A ação é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_ACAO")
    private Acao acao;
    @NotNull(message = "A categoria econômica é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODCATECONOMICA")
    private CodigoCategoriaEconomica codigoCategoriaEconomica;
    @NotNull(message = "O grupo de natureza é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODNATDESPESA")
    private CodigoNaturezaDespesa codigoNaturezaDespesa;
    @NotNull(message = "A modalidade é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADEDESPESA")
    private CodigoModalidadeDespesa codigoModalidadeDespesa;
    @NotNull(message = "O elemento de despesa é de preenchimento obrigatório.")
    @ManyToOne
    @JoinColumn(name = "ID_CODELEMENTODESPESA")
    private CodigoElementoDespesa codigoElementoDespesa;
    /**
     * Required budgeted amount, stored as BigDecimal to keep exact cents.
     */
    @NotNull(message = "O valor orçado é de preenchimento obrigatório.")
    @Column(name = "VL_ORCADO")
    private BigDecimal valorOrcado;

    @Override
    public String toString() {
        // Dereferences all nine links, so any unset one throws NullPointerException. The first
        // five numbers are joined by dots and the last four are run together. With function 4,
        // subfunction 122, program "0001", action "2001", category 3, group 3, modality 90 and
        // element "39", the code is "U.4.122.0001.2001.339039", where U is the unit number.
        // Integer parts print unpadded.
        return unidadeOrcamentaria.getNumero() + "." + codigoFuncao.getNumero() + "." + codigoSubFuncao.getNumero() + "." + programa.getNumero() + "." + acao.getNumero() + "." + codigoCategoriaEconomica.getNumero() + codigoNaturezaDespesa.getNumero() + codigoModalidadeDespesa.getNumero() + codigoElementoDespesa.getNumero();
    }
}
