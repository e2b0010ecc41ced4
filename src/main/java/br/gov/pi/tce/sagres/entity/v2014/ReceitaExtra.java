/*
 * Maps one extra-revenue entry per reference month and year to the TCE.ReceitaExtra table, and
 * holds the fields that an import of fixed-width text rows reads into it. The importer annotations
 * give each value a character range in the row. Each of the four key strings sits in a transient
 * field whose annotation names a target class and a property path on it. inicializaTransientes
 * copies those keys back from loaded associations. getNamedQuery builds a count over the same six
 * columns as the table's unique constraint, and equals and hashCode compare that business key
 * instead of the generated id.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import br.gov.pi.tce.sagres.importacao.AtributoChave;
import br.gov.pi.tce.sagres.importacao.AtributoSimples;
import br.gov.pi.tce.sagres.importacao.MapeamentoIndireto;
import br.gov.pi.tce.sagres.importacao.Somar;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.validator.constraints.Range;

/**
 * 
 * <p> Detalhamento das receitas extras.</p>
 * 
 */
@Entity
@Table(name = "ReceitaExtra", schema = "TCE", uniqueConstraints = {
    @UniqueConstraint(columnNames = {
        "id_RelacionamentoReceitaExtra", "id_TipoReceitaLancada", "dt_AnoReferencia", "dt_MesReferencia", "id_UGestoraAdm",
        "id_RelacionamentoFonteRecurso"})})
@NamedQueries({
    // Yields a count, so a result above zero means a row already exists with the same
    // extra-revenue relationship, unit, type, year, month and funding-source relationship; these
    // six parameters match the six columns of the unique constraint above.
    @NamedQuery(name = "ReceitaExtra.naoDeveExistir", query = "select count(*) from ReceitaExtra obj where obj.relacionamentoReceitaExtra = :relacionamentoReceitaExtra and obj.unidadeGestoraAdm = :unidadeGestoraAdm and obj.tipoReceitaLancada = :tipoReceita and obj.anoReferencia = :anoReferencia and obj.mesReferencia = :mesReferencia and obj.relacionamentoFonteRecurso = :relacionamentoFonteRecurso")
  })
public class ReceitaExtra  extends EntityTCE implements Serializable {

  private static final long serialVersionUID = 1L;
  // Filled by the database identity column, so it stays null until the entity is persisted; equals
  // and hashCode ignore it.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Basic(optional = false)
  @Column(name = "id_ReceitaExtra", nullable = false)
  private Integer idReceitaExtra;
  // Accepts 2000 through 2020 inclusive; mesReferencia below accepts 1 through 12.
  @Range(min = 2000, max = 2020, message = "O ano de referência informado é inválido.")
  @NotNull(message = "O ano de referência deve ser informado.")
  @Basic(optional = false)
  @Column(name = "dt_AnoReferencia", nullable = false)
  private Short anoReferencia;
  @Range(min = 1, max = 12, message = "O mês informado é inválido.")
  @NotNull(message = "O mês de referência deve ser informado.")
  @Basic(optional = false)
  @Column(name = "dt_MesReferencia", nullable = false)
  private Short mesReferencia;
  // Required and lazily loaded; the transient numeroContaContabil carries the key read from the
  // row for this association.
  @NotNull(message = "O código da receita extra é de preenchimento obrigatório.")
  @JoinColumn(name = "id_RelacionamentoReceitaExtra", referencedColumnName = "id_RelacionamentoReceitaExtra", nullable = false)
  @ManyToOne(optional = false, fetch = FetchType.LAZY)
  @ForeignKey(name = "FK_ETR_REL_RECEITA_EXTRA")
  @MapeamentoIndireto
  private RelacionamentoReceitaExtra relacionamentoReceitaExtra;
  // Not stored; its annotation names row positions 7 to 26 and the path
  // elencoConta.numeroContaContabil on RelacionamentoReceitaExtra, the same path
  // inicializaTransientes reads to fill it back.
  @Transient
  @AtributoChave(inicio = 7, fim = 26, classeAlvo = RelacionamentoReceitaExtra.class, mapeamento = "elencoConta.numeroContaContabil", nomeCampo = "Conta contabil da receita extra.")
  private String numeroContaContabil;
  @NotNull(message = "O tipo da receita é de preenchimento obrigatório.")
  @JoinColumn(name = "id_TipoReceitaLancada", referencedColumnName = "id_TipoReceitaLancada", nullable = false)
  @ManyToOne(optional = false, fetch = FetchType.LAZY)
  @ForeignKey(name = "FK_RECEITA_EXTRA_TIPO_REC_LANCADA")
  @MapeamentoIndireto
  private TipoReceitaLancada tipoReceitaLancada;
  // Not stored; a one-character field at position 27, mapped to the numero property of
  // TipoReceitaLancada, which inicializaTransientes copies here.
  @Transient
  @AtributoChave(classeAlvo = TipoReceitaLancada.class, inicio = 27, fim = 27, mapeamento = "numero", nomeCampo = "Código do tipo de receita extra.")
  private Short tipoRegistro;
  // Read from positions 28 to 43, sixteen characters; the column keeps two decimal places within
  // 23 digits, leaving 21 before the point.
  @NotNull(message = "O valor é de preenchimento obrigatório.")
  @Basic(optional = false)
  @Column(name = "vl_LancamentoExtra", nullable = false, precision = 23, scale = 2)
  @AtributoSimples(inicio = 28, fim = 43, nomeCampo = "Valor mensal lançado")
  @Somar
  private BigDecimal valorLancamentoExtra;
  @NotNull(message = "A Unidade Gestora é de preenchimento obrigatório.")
  @JoinColumn(name = "id_UGestoraAdm", referencedColumnName = "id_UGestoraAdm", nullable = false)
  @ManyToOne(optional=false, fetch=FetchType.LAZY)
  @ForeignKey(name="FK_ETR_UN_GESTORA_ADM")
  @MapeamentoIndireto
  private UnidadeGestoraAdm unidadeGestoraAdm;
  // Not stored; six characters at positions 44 to 49, matched against numeroUGAdm of
  // UnidadeGestoraAdm.
  @Transient
  @AtributoChave(inicio = 44, fim = 49, mapeamento = "numeroUGAdm", classeAlvo = UnidadeGestoraAdm.class, nomeCampo = "Número da Unidade Gestora")
  private String numeroUGAdm;
  @NotNull(message = "O Relacionamento da Fonte de recursos é de preenchimento obrigatório.")
  @JoinColumn(name= "id_RelacionamentoFonteRecurso", referencedColumnName="id_RelacionamentoFonteRecurso", nullable = false)
  @ManyToOne(optional = false, fetch=FetchType.LAZY, targetEntity=RelacionamentoFonteRecurso.class)
  @ForeignKey(name="FK_RECEITA_EXTRA_RELACIONAMENTO_FONTE_RECURSO")
  @MapeamentoIndireto
  private RelacionamentoFonteRecurso relacionamentoFonteRecurso;
  // Not stored; two characters at positions 50 and 51, matched against codigoFonteRecursoUG of
  // RelacionamentoFonteRecurso.
  @Transient
  @AtributoChave(inicio = 50, fim = 51, classeAlvo = RelacionamentoFonteRecurso.class, mapeamento = "codigoFonteRecursoUG", nomeCampo = "Identificação do Relacionamento da Fonte de Recurso")
  private String codigoFonteRecursoUG;

  public ReceitaExtra() {
  }

  public ReceitaExtra(Integer idReceitaExtra) {
    this.idReceitaExtra = idReceitaExtra;
  }

  // Assigns the fields directly, so no property change events fire during construction.
  public ReceitaExtra(Integer idReceitaExtra, Short dtAnoReferencia, Short dtMesReferencia, BigDecimal vlLancamentoExtra) {
    this.idReceitaExtra = idReceitaExtra;
    this.anoReferencia = dtAnoReferencia;
    this.mesReferencia = dtMesReferencia;
    this.valorLancamentoExtra = vlLancamentoExtra;
  }

  public Integer getIdReceitaExtra() {
    return idReceitaExtra;
  }

  public Short getAnoReferencia() {
    return anoReferencia;
  }

  public Short getMesReferencia() {
    return mesReferencia;
  }

  public BigDecimal getValorLancamentoExtra() {
    return valorLancamentoExtra;
  }

  public RelacionamentoReceitaExtra getRelacionamentoReceitaExtra() {
    return relacionamentoReceitaExtra;
  }

  public TipoReceitaLancada getTipoReceitaLancada() {
    return tipoReceitaLancada;
  }

  public void setIdReceitaExtra(Integer newValue) {
    this.idReceitaExtra = newValue;
  }

  // Notifies listeners on the inherited changeSupport with old and new values; value and
  // association setters follow this pattern, except the id, the transient keys and
  // setRelacionamentoFonteRecurso.
  public void setAnoReferencia(Short newValue) {
    Short oldValue = this.anoReferencia;
    this.anoReferencia = newValue;
    changeSupport.firePropertyChange("anoReferencia", oldValue, newValue);
  }

  public void setMesReferencia(Short newValue) {
    Short oldValue = this.mesReferencia;
    this.mesReferencia = newValue;
    changeSupport.firePropertyChange("mesReferencia", oldValue, newValue);
  }

  public void setValorLancamentoExtra(BigDecimal newValue) {
    BigDecimal oldValue = this.valorLancamentoExtra;
    this.valorLancamentoExtra = newValue;
    changeSupport.firePropertyChange("valorLancamentoExtra", oldValue, newValue);
  }

  public void setRelacionamentoReceitaExtra(RelacionamentoReceitaExtra newValue) {
    RelacionamentoReceitaExtra oldValue = this.relacionamentoReceitaExtra;
    this.relacionamentoReceitaExtra = newValue;
    changeSupport.firePropertyChange("relacionamentoReceitaExtra", oldValue, newValue);
  }

  public void setTipoReceitaLancada(TipoReceitaLancada newValue) {
    TipoReceitaLancada oldValue = this.tipoReceitaLancada;
    this.tipoReceitaLancada = newValue;
    changeSupport.firePropertyChange("tipoReceitaLancada", oldValue, newValue);
  }

  public UnidadeGestoraAdm getUnidadeGestoraAdm() {
    return unidadeGestoraAdm;
  }

  public void setUnidadeGestoraAdm(UnidadeGestoraAdm newValue) {
    UnidadeGestoraAdm oldValue = this.unidadeGestoraAdm;
    this.unidadeGestoraAdm = newValue;
    changeSupport.firePropertyChange("unidadeGestoraAdm", oldValue, newValue);
  }

  public String getNumeroContaContabil() {
    return numeroContaContabil;
  }

  public void setNumeroContaContabil(String numeroContaContabil) {
    this.numeroContaContabil = numeroContaContabil;
  }

  public String getNumeroUGAdm() {
    return numeroUGAdm;
  }

  public void setNumeroUGAdm(String numeroUGAdm) {
    this.numeroUGAdm = numeroUGAdm;
  }

  public String getCodigoFonteRecursoUG() {
		return codigoFonteRecursoUG;
	}

	public void setCodigoFonteRecursoUG(String codigoFonteRecursoUG) {
		this.codigoFonteRecursoUG = codigoFonteRecursoUG;
	}

	public Short getTipoRegistro() {
    return tipoRegistro;
  }

  public void setTipoRegistro(Short tipoRegistro) {
    this.tipoRegistro = tipoRegistro;
  }

  // Two entries with different ids but the same year, month and four associations are equal. Any
  // ReceitaExtra subclass instance passes the instanceof test.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ReceitaExtra)) {
      return false;
    }
    ReceitaExtra other = (ReceitaExtra)obj;
    // The identity test lets two nulls match before equals is tried. Example: both years are 2015
    // in distinct Short objects, so != is true, this side is non-null and equals is true, and the
    // check passes on; if this year is null and the other is 2015, the method returns false.
    if (this.getAnoReferencia() != other.getAnoReferencia() && (this.getAnoReferencia() == null || !this.getAnoReferencia().
        equals(other.getAnoReferencia()))) {
      return false;
    }
    if (this.getMesReferencia() != other.getMesReferencia() && (this.getMesReferencia() == null || !this.getMesReferencia().
        equals(other.getMesReferencia()))) {
      return false;
    }
    // Each association check treats two nulls as equal and otherwise defers to the associated
    // entity's own equals.
    if (this.getRelacionamentoFonteRecurso() == null ? other.getRelacionamentoFonteRecurso() != null : !this.
        getRelacionamentoFonteRecurso().equals(other.getRelacionamentoFonteRecurso())) {
      return false;
    }
    if (this.getTipoReceitaLancada() == null ? other.getTipoReceitaLancada() != null : !this.getTipoReceitaLancada().
        equals(other.getTipoReceitaLancada())) {
      return false;
    }
    if (this.getUnidadeGestoraAdm() == null ? other.getUnidadeGestoraAdm() != null : !this.getUnidadeGestoraAdm().
        equals(other.getUnidadeGestoraAdm())) {
      return false;
    }
    if (this.getRelacionamentoReceitaExtra() == null ? other.getRelacionamentoReceitaExtra() != null : !this.
        getRelacionamentoReceitaExtra().equals(other.getRelacionamentoReceitaExtra())) {
      return false;
    }
    return true;
  }

  // Mixes only four of the six fields that equals compares, so equal objects still hash alike,
  // while entries differing only in unit or funding source share a hash. Example: year 2015, month
  // 3 and both associations null give 83*(83*(83*(83*7+2015)+3)+0)+0 = 1484379719.
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 83 * hash + (this.anoReferencia != null ? this.anoReferencia.hashCode() : 0);
    hash = 83 * hash + (this.mesReferencia != null ? this.mesReferencia.hashCode() : 0);
    hash = 83 * hash + (this.relacionamentoReceitaExtra != null ? this.relacionamentoReceitaExtra.hashCode() : 0);
    hash = 83 * hash + (this.tipoReceitaLancada != null ? this.tipoReceitaLancada.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    // Throws NullPointerException when tipoReceitaLancada is null, since its description is read
    // without a check.
    return "Tipo: " + this.getTipoReceitaLancada().getDescricao() + " Mês/Ano: " + this.getMesReferencia() + "/" + this.getAnoReferencia();
  }

  // Reads the parameters from the argument, not from this, and throws ClassCastException for any
  // object that is not a ReceitaExtra.
  public Query getNamedQuery(Object obj, EntityManager em) {
    ReceitaExtra entity = (ReceitaExtra)obj;
    Query q = em.createNamedQuery("ReceitaExtra.naoDeveExistir");
    q.setParameter("relacionamentoReceitaExtra", entity.getRelacionamentoReceitaExtra());
    q.setParameter("tipoReceita", entity.getTipoReceitaLancada());
    q.setParameter("anoReferencia", entity.getAnoReferencia());
    q.setParameter("mesReferencia", entity.getMesReferencia());
    q.setParameter("unidadeGestoraAdm",entity.getUnidadeGestoraAdm());
    q.setParameter("relacionamentoFonteRecurso",entity.getRelacionamentoFonteRecurso());
    return q;

  }

  // Each association left null keeps its transient key as it was; the account number path also
  // needs getElencoConta() to return non-null.
  public void inicializaTransientes() {
    if (this.unidadeGestoraAdm != null) {
      setNumeroUGAdm(unidadeGestoraAdm.getNumeroUGAdm());
    }
    if (this.relacionamentoReceitaExtra != null) {
      // Assigned directly rather than through its setter; the setter does no extra work, so the
      // result is the same.
      this.numeroContaContabil = relacionamentoReceitaExtra.getElencoConta().getNumeroContaContabil();
    }
    if(this.relacionamentoFonteRecurso != null){
    	setCodigoFonteRecursoUG(this.relacionamentoFonteRecurso.getCodigoFonteRecursoUG());
    }
    if (this.tipoReceitaLancada != null) {
      setTipoRegistro(tipoReceitaLancada.getNumero());
    }
  }

  // Builds a label for an import row from the same ranges the annotations use for the account
  // number and the type.
  public String montaIdentificadorRegistro(String row) {
    try {
      // substring(6, 26) takes zero-based characters 6 to 25, which are positions 7 to 26 counted
      // from one, the twenty characters of numeroContaContabil; substring(26, 27) is position 27,
      // the type code.
      return (" Id: Número da Conta contábil " + row.substring(6, 26) + ", Tipo da receita " + row.substring(26, 27));
    } catch (Exception ex) {
      // Reached when the row is shorter than 27 characters or is null; the whole row is then
      // echoed, printed as null in the second case.
      return "Linha do Arquivo [" + row + "]";
    }
  }

	public RelacionamentoFonteRecurso getRelacionamentoFonteRecurso() {
		return relacionamentoFonteRecurso;
	}

	public void setRelacionamentoFonteRecurso(RelacionamentoFonteRecurso relacionamentoFonteRecurso) {
		this.relacionamentoFonteRecurso = relacionamentoFonteRecurso;
	}
}
