/*
 * Validates and saves monthly current-account balance records (SaldosContasCorrentes) for the
 * managing unit held in Principal.unidadeGestora. A caller sets the record with
 * setSaldosContasCorrentes, stamps it with the unit, year and month through initialize, and checks
 * it with validateTelaEntity or validateEntity. Those run the base bean validation and then VL015,
 * which joins the messages of six checks. The last check splits the current-account code by the
 * contabil account's type and confirms each part with existence queries. salvar persists new
 * records and commits, and validarExclusao decides whether remover may be called for a record of
 * the current competência.
 */
package br.gov.pi.tce.sagres.controller;

import br.gov.pi.tce.sagres.entity.v2014.CadastroConta;
import br.gov.pi.tce.sagres.entity.v2014.CodigoBanco;
import br.gov.pi.tce.sagres.entity.v2014.CodigoCategoriaEconomica;
import br.gov.pi.tce.sagres.entity.v2014.CodigoElementoDespesa;
import br.gov.pi.tce.sagres.entity.v2014.CodigoFuncao;
import br.gov.pi.tce.sagres.entity.v2014.CodigoModalidadeDespesa;
import br.gov.pi.tce.sagres.entity.v2014.CodigoNaturezaDespesa;
import br.gov.pi.tce.sagres.entity.v2014.CodigoReceitaOrcamentaria;
import br.gov.pi.tce.sagres.entity.v2014.CodigoSubFuncao;
import br.gov.pi.tce.sagres.entity.v2014.RelacionamentoFonteRecurso;
import br.gov.pi.tce.sagres.entity.v2014.SaldosContasContabeis;
import br.gov.pi.tce.sagres.entity.v2014.SaldosContasCorrentes;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.utils.ControllerTCE;
import br.gov.pi.tce.sagres.utilssagres.UtilsSagres;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.RollbackException;

import org.hibernate.HibernateException;

/**
 * Controller bound to one SaldosContasCorrentes record at a time; every validation, save and
 * removal below works on the field saldosContasCorrentes and on the EntityManager handed to the
 * base class.
 */
public class SaldosContasCorrentesController extends ControllerTCE<SaldosContasCorrentes> {
    
    /**
     * Record every public method works on; it stays null until setSaldosContasCorrentes is called,
     * so initialize, remover, validarExclusao and the validations need it set first.
     */
    private SaldosContasCorrentes saldosContasCorrentes;
    /**
     * Lowest accepted empenho year in consultarAnoValido; years below it are rejected.
     */
    private final int ANO_BASE_NUMERO = 1900;
    
    public SaldosContasCorrentesController() {
        // Each controller opens its own EntityManager from the shared factory in Principal, so
        // entities it loads are managed by this controller only.
        super(Principal.entityManagerFactory.createEntityManager());
        
    }
    
    @Override
    public EntityManager getEntityManager() {
        return super.getEntityManager();
    }
    
    @Override
    public Collection atualizarLista(Query query) {
        return super.atualizarLista(query);
    }
    
    /**
     * Marks the held record for deletion in the persistence context; the row is only deleted when
     * a later commit, such as the one in salvar, flushes it.
     */
    public void remover() {
        super.getEntityManager().remove(saldosContasCorrentes);
        
    }
    
    /**
     * Expects a transaction to be active on entry and leaves a new one open on exit, so calls can
     * be repeated without the caller beginning transactions.
     */
    public void salvar() throws
            RollbackException,
            HibernateException,
            Exception {
        // Only a record without an id is persisted; a record that already has an id is expected to
        // be managed, so the commit below writes its changes.
        if (saldosContasCorrentes != null && saldosContasCorrentes.getIdSaldoContaCorrente() == null) {
            getEntityManager().persist(saldosContasCorrentes);
        }
        
        // Commit and immediate begin keep the EntityManager in an open transaction for the next
        // remover or salvar call.
        getEntityManager().getTransaction().commit();
        getEntityManager().getTransaction().begin();
    }
    
    /**
     * Returns the base bean-validation message if there is one; otherwise returns the result of
     * validateEntity, which repeats that check and then runs VL015.
     */
    public String validateTelaEntity() {
        String hValidator = super.validateEntity(saldosContasCorrentes);
        if (hValidator != null) {
            return hValidator;
        }
        
        return validateEntity();
    }
    
    /**
     * Returns null when the record passes, or one text with every message separated by newlines.
     */
    public String validateEntity() {
        String hValidator = super.validateEntity(saldosContasCorrentes);
        if (hValidator != null) {
            return hValidator;
        }
        
        StringBuilder output = new StringBuilder();
        // Messages from VL015 are joined with a newline between each pair and none after the last,
        // so three messages give two line breaks.
        List<String> listaCriticas = VL015(saldosContasCorrentes);
        
        for (String msg : listaCriticas) {
            if (output.length() != 0) {
                output.append("\n");
            }
            output.append(msg);
        }
        // Because a non-null hValidator already returned above, the result here is null when VL015
        // produced no message and the joined text otherwise.
        if ((output.length() == 0) && hValidator == null) {
            return null;
        } else if ((output.length() != 0) && hValidator == null) {
            return output.toString();
        } else if ((output.length() != 0) && hValidator != null) {
            return hValidator;
        } else {
            return output.append(hValidator).toString();
        }
    }
    
    /**
     * Runs all six checks regardless of earlier failures, so one record can collect several
     * messages, listed in check order. The month comes from Principal.unidadeGestora on each call,
     * not from the record.
     */
    public List<String> VL015(SaldosContasCorrentes pSaldosContasCorrentes) {
        List<String> listaCriticas = new ArrayList<String>();
        listaCriticas.addAll(validacao01(pSaldosContasCorrentes, Principal.unidadeGestora.getMesReferencia().shortValue()));
        listaCriticas.addAll(validacao02(pSaldosContasCorrentes));
        listaCriticas.addAll(validacao03(pSaldosContasCorrentes, Principal.unidadeGestora.getMesReferencia().shortValue()));
        listaCriticas.addAll(validacao04(Principal.unidadeGestora.getMesReferencia().shortValue()));
        listaCriticas.addAll(validacao05(pSaldosContasCorrentes, Principal.unidadeGestora.getMesReferencia().shortValue()));
        // The current-account code is passed as the value whose format depends on the contabil
        // account type.
        listaCriticas.addAll(validacao06(pSaldosContasCorrentes, pSaldosContasCorrentes.getCodigoContaCorrente()));
        
        return listaCriticas;
    }
    
    /**
     * Existence lookup: the SELECT 1 query returns one row per match, so only an empty result
     * produces the not-found message. The agency text is compared as given, without trimming.
     */
    private List<String> consultarAgencia(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CadastroConta> listaAgenciaConta = getEntityManager().createQuery("SELECT 1 FROM CadastroConta g WHERE g.numeroAgencia = :numeroAgencia")
                .setParameter("numeroAgencia", subString)
                .getResultList();
        if ((listaAgenciaConta != null) && (listaAgenciaConta.isEmpty())) {
            listaCriticas.add("Agência Bancária (" + subString + ") não encontrado.");
        }
        return listaCriticas;
        
    }
    
    /**
     * Same existence pattern as consultarAgencia, applied to the account number part of a bank
     * domicile code.
     */
    private List<String> consultarNumeroContaBancaria(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CadastroConta> listaAgenciaConta = getEntityManager().createQuery("SELECT 1 FROM CadastroConta g WHERE g.numeroConta = :numeroConta")
                .setParameter("numeroConta", subString)
                .getResultList();
        if ((listaAgenciaConta != null) && (listaAgenciaConta.isEmpty())) {
            listaCriticas.add("Conta Bancária (" + subString + ") não encontrado.");
        }
        return listaCriticas;
    }
    
    private List<String> consultarCategoriaEconomica(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        // The code is converted with Integer.parseInt before being placed in the query, so "03"
        // and "3" find the same row and a non-numeric part throws NumberFormatException, which the
        // calling validar methods turn into their generic message.
        List<CodigoCategoriaEconomica> listaCategoriaEconomica = getEntityManager().createQuery("SELECT 1 FROM CodigoCategoriaEconomica g WHERE g.numero = " + Integer.parseInt(subString)).getResultList();
        if ((listaCategoriaEconomica != null) && (listaCategoriaEconomica.isEmpty())) {
            listaCriticas.add("Categoria (" + subString + ") Econômica não encontrada.");
        }
        return listaCriticas;
    }
    
    private List<String> consultarElementoDespesa(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        // The element part is bound as text, so it is not converted to a number before the
        // comparison.
        List<CodigoElementoDespesa> listaElemento = getEntityManager().createQuery("SELECT 1 FROM CodigoElementoDespesa g WHERE g.numero = :numero")
                .setParameter("numero", subString)
                .getResultList();
        if ((listaElemento != null) && (listaElemento.isEmpty())) {
            listaCriticas.add("Elemento de Despesa (" + subString + ") não encontrado.");
        }
        return listaCriticas;
    }
    
    /**
     * Accepts a year only when it parses as an integer and lies from 1900 up to the year before
     * the unit's reference year; in month 13 any parsed year passes. A non-numeric text always
     * yields the message.
     */
    private List<String> consultarAnoValido(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            int ano = Integer.parseInt(subString);
            
            // && binds tighter than ||, so the month-13 test stands alone. Example: reference year
            // 2015, month 5: "2014" passes, "2015" and "1899" fail; in month 13 "2015" passes too.
            if ((ano >= ANO_BASE_NUMERO) && (ano < Principal.unidadeGestora.getAnoReferencia().shortValue()) || (Principal.unidadeGestora.getMesReferencia().shortValue() == 13)) {
            } else {
                listaCriticas.add("Ano do Empenho inválido.");
            }
            
        } catch (NumberFormatException e) {
            listaCriticas.add("Ano do Empenho inválido.");
        }
        return listaCriticas;
    }
    
    /**
     * Integer.valueOf drops leading zeros, so the part "04" is matched as 4; a non-numeric part
     * throws NumberFormatException to the caller.
     */
    private List<String> consultarFuncao(String subString) throws NumberFormatException {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoFuncao> listaFuncao = getEntityManager().createQuery("SELECT 1 FROM CodigoFuncao WHERE NU_FUNCAO = " + Integer.valueOf(subString)).getResultList();
        if ((listaFuncao != null) && (listaFuncao.isEmpty())) {
            listaCriticas.add("Função (" + subString + ") não encontrada.");
        }
        return listaCriticas;
    }
    
    private List<String> consultarModalidadeDespesa(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoModalidadeDespesa> listaModalidade = getEntityManager().createQuery("SELECT 1 FROM CodigoModalidadeDespesa g WHERE g.numero = " + Integer.parseInt(subString)).getResultList();
        if ((listaModalidade != null) && (listaModalidade.isEmpty())) {
            listaCriticas.add("Modalidade (" + subString + ") não encontrada.");
        }
        return listaCriticas;
    }
    
    private List<String> consultarNaturezaDespesa(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoNaturezaDespesa> listaNatureza = getEntityManager().createQuery("SELECT 1 FROM CodigoNaturezaDespesa g WHERE g.numero = " + Integer.parseInt(subString)).getResultList();
        if ((listaNatureza != null) && (listaNatureza.isEmpty())) {
            listaCriticas.add("Grupo de Natureza (" + subString + ") não encontrada.");
        }
        
        return listaCriticas;
    }
    
    /**
     * The revenue part is trimmed before binding and in the message, so a fixed-width part padded
     * with spaces still matches the stored value.
     */
    private List<String> consultarReceitaOrcamentaria(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoReceitaOrcamentaria> listaReceitaOrcamentaria = getEntityManager().createQuery("SELECT 1 FROM RelacionamentoReceitaOrcamentaria g WHERE g.numeroReceitaOrcamentariaUG = :numeroReceitaOrcamentariaUG")
                .setParameter("numeroReceitaOrcamentariaUG", subString.trim())
                .getResultList();
        if ((listaReceitaOrcamentaria != null) && (listaReceitaOrcamentaria.isEmpty())) {
            listaCriticas.add("Relacionamento Receita Orçamentária (" + subString.trim() + ") não encontrado.");
        }
        return listaCriticas;
    }
    
    /**
     * The fonte text is bound unchanged, so the stored code must match it exactly, leading zeros
     * included.
     */
    private List<String> consultarRelacionamentoFonteRecurso(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<RelacionamentoFonteRecurso> listaRelFonteRecurso = getEntityManager().createQuery("SELECT 1 FROM RelacionamentoFonteRecurso g WHERE g.codigoFonteRecursoUG = :codigoFonteRecursoUG")
                .setParameter("codigoFonteRecursoUG", subString)
                .getResultList();
        if ((listaRelFonteRecurso != null) && (listaRelFonteRecurso.isEmpty())) {
            listaCriticas.add("Relacionamento Fonte Recurso (" + subString + ") não encontrado.");
        }
        return listaCriticas;
    }
    
    private List<String> consultarSubFuncao(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoSubFuncao> listaSubFuncao = getEntityManager().createQuery("SELECT 1 FROM CodigoSubFuncao g WHERE g.numero = " + Integer.parseInt(subString)).getResultList();
        if ((listaSubFuncao != null) && (listaSubFuncao.isEmpty())) {
            listaCriticas.add("SubFunção (" + subString + ") não encontrada.");
        }
        return listaCriticas;
    }
    
    private List<String> validacao01(SaldosContasCorrentes pSaldosContasCorrentes, int mes) {
        List<String> listaCriticas = new ArrayList<String>();
        
        return listaCriticas;
    }
    
    /**
     * Checks that the signed final balance equals the signed initial balance plus credits minus
     * debits. All four values are required; the nature of both balances is then required before
     * the comparison runs.
     */
    private List<String> validacao02(SaldosContasCorrentes pSaldos) {
        List<String> listaCriticas = new ArrayList<String>();
        BigDecimal saldoInicial = pSaldos.getSaldoInicialContaCorrente();
        BigDecimal saldoFinal = pSaldos.getSaldoFinalContaCorrente();
        BigDecimal naturezaSaldoInicial = BigDecimal.ONE;
        BigDecimal naturezaSaldoFinal = BigDecimal.ONE;
        BigDecimal Mc = pSaldos.getMovimentoCredito();
        BigDecimal Md = pSaldos.getMovimentoDebito();
        if ((saldoInicial == null) || (saldoFinal == null) || (Mc == null) || (Md == null)) {
            listaCriticas.add("Verifique os valores informados.");
        } else {
            if ((pSaldos.getTipoNaturezaSaldoInicial() != null) && (pSaldos.getTipoNaturezaSaldoFinal() != null)) {
                // A nature number of 0 turns the balance negative, marked D in the code; any other
                // number keeps the factor at +1.
                if (pSaldos.getTipoNaturezaSaldoInicial().getNumero().shortValue() == 0) {
                    naturezaSaldoInicial = new BigDecimal("-1"); //D
                }
                if (pSaldos.getTipoNaturezaSaldoFinal().getNumero().shortValue() == 0) {
                    naturezaSaldoFinal = new BigDecimal("-1"); //D
                }
                
                BigDecimal valorFinal = saldoFinal.multiply(naturezaSaldoFinal);
                // Example: initial 100 with nature 1, credit movement 50, debit movement 30 give
                // 100 + 20 = 120; a final balance of 120 with nature 1 passes, while nature 0
                // makes it -120 and produces the message.
                BigDecimal valorInicial = (saldoInicial.multiply(naturezaSaldoInicial)).add(Mc.subtract(Md));
                
                // compareTo ignores scale, so 120.00 and 120 count as equal, which equals() would
                // not.
                if (valorFinal.compareTo(valorInicial) != 0) {
                    listaCriticas.add("O Saldo final da conta corrente diverge do valor esperado, verifique se o saldo final, saldo inicial, movimento de débito e movimento de crédito estão corretos");
                }
            } else {
                listaCriticas.add("Informe a Natureza do Saldo Inicial e Final.");
            }
        }
        
        return listaCriticas;
    }
    
    /**
     * In months 12 and 13 both closing values must be present; each missing one adds its own
     * message, so a record can get two.
     */
    private List<String> validacao03(SaldosContasCorrentes pSaldosContasCorrentes, int mes) {
        List<String> listaCriticas = new ArrayList<String>();
        
        if ((mes == 12) || (mes == 13)) {
            
            if (pSaldosContasCorrentes.getDebitoEncerramento() == null) {
                listaCriticas.add("Para a competência atual, é obrigatório informar o valor do débito após o encerramento.");
            }
            if (pSaldosContasCorrentes.getCreditoEncerramento() == null) {
                listaCriticas.add("Para a competência atual, é obrigatório informar o valor do crédito após o encerramento.");
            }
            
        }
        
        return listaCriticas;
    }
    
    /**
     * Rejects month 13 for any unit that UtilsSagres.isPrefeitura does not accept; the record
     * itself is not consulted.
     */
    private List<String> validacao04(int mes) {
        List<String> listaCriticas = new ArrayList<String>();
        
        if ((mes == 13) && !(UtilsSagres.isPrefeitura(Principal.unidadeGestora))) {
            listaCriticas.add("Apenas unidades do tipo Prefeitura podem informar Saldo de conta corrente na competência atual");
        }
        
        return listaCriticas;
    }
    
    private List<String> validacao05(SaldosContasCorrentes pSaldosContasCorrentes, int mes) {
        List<String> listaCriticas = new ArrayList<String>();
        String query = "";
        List<SaldosContasCorrentes> lista;
        
        // The check runs only for months 2 to 12 and is skipped when isMesInicial holds. It
        // compares against the record with the same contabil account number and corrente code in
        // the month before, of the same year and unit.
        if (mes >= 2 && mes < 13 && !UtilsSagres.isMesInicial(Principal.unidadeGestora)) {
            
            // Only the local copy of the month is decremented; for month 5 the query looks for
            // month 4.
            mes -= 1;
            
            query = new StringBuilder()
                    .append("SELECT g FROM SaldosContasCorrentes g WHERE ")
                    .append("g.mesReferencia = ")
                    .append(String.valueOf(mes))
                    .append(" and g.saldosContasContabeis.codigoContaContabil.numeroContaContabil = :numeroContaContabil")
                    .append(" and g.codigoContaCorrente = :codigoContaCorrente")
                    .append(" and g.anoReferencia = :anoReferencia and g.unidadeGestora = :unidadeGestora").toString();
            
            lista = getEntityManager().createQuery(query)
                    .setParameter("numeroContaContabil", pSaldosContasCorrentes.getSaldosContasContabeis().getCodigoContaContabil().getNumeroContaContabil())
                    .setParameter("codigoContaCorrente", pSaldosContasCorrentes.getCodigoContaCorrente())
                    .setParameter("anoReferencia", pSaldosContasCorrentes.getAnoReferencia())
                    .setParameter("unidadeGestora", pSaldosContasCorrentes.getUnidadeGestora())
                    .getResultList();
            // A missing initial balance is already reported by validacao02.
            if (lista != null && lista.size() > 0 && pSaldosContasCorrentes.getSaldoInicialContaCorrente() != null) {
                // When several rows match, the last one returned is the one compared; the query
                // has no ORDER BY, so which row comes last depends on the database. No matching
                // row means no message.
                if (pSaldosContasCorrentes.getSaldoInicialContaCorrente().compareTo(lista.get(lista.size() - 1).getSaldoFinalContaCorrente()) != 0) {
                    listaCriticas.add("Saldo inicial da Conta Corrente deve ser igual ao saldo final da Conta Corrente do"
                            + " mês anterior");
                }
            }
        }
        
        return listaCriticas;
    }
    
    /**
     * A null or empty code gets one message; otherwise the contabil account's current-account type
     * picks the parser. This needs the record's contabil balance, its account code and its type to
     * be non-null.
     */
    private List<String> validacao06(SaldosContasCorrentes pSaldosContasCorrentes, String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        
        if ((valorCampo == null) || (valorCampo.equals(""))) {
            listaCriticas.add("Informe o valor da conta corrente");
        } else {
            
            int tipoContaCorrente = pSaldosContasCorrentes.getSaldosContasContabeis().getCodigoContaContabil().getTipoContaCorrente().getNumero().shortValue();
            // Types 1 to 7 and 99 each have a parser; any other type number yields one fixed
            // message and no parsing.
            switch (tipoContaCorrente) {
                case 1:
                    listaCriticas.addAll(validarAtributoFinanceiro(valorCampo));
                    break;
                case 2:
                    listaCriticas.addAll(validarCelulaDespesa(valorCampo));
                    break;
                case 3:
                    listaCriticas.addAll(validarCelulaReceita(valorCampo));
                    break;
                case 4:
                    listaCriticas.addAll(validarConsorciosPublicos(valorCampo));
                    break;
                case 5:
                    listaCriticas.addAll(validarRestoAPagar(valorCampo));
                    break;
                case 6:
                    listaCriticas.addAll(validarDomicilioBancario(valorCampo));
                    break;
                case 7:
                    listaCriticas.addAll(validarFonteRecurso(valorCampo));
                    break;
                case 99:
                    listaCriticas.addAll(validarSemContaCorrente(valorCampo));
                    break;
                default:
                    listaCriticas.add("Numero Conta Corrente fora da validação");
                    break;
            }
            
        }
        return listaCriticas;
        
    }
    
    /**
     * Accepts only the exact texts "1" or "2"; an empty text gets the more general message. The
     * bank domicile parser reuses it for its last character.
     */
    private List<String> validarAtributoFinanceiro(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        
        if (valorCampo.length() < 1) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } else {
            
            if (!valorCampo.equals("1") && (!valorCampo.equals("2"))) {
                listaCriticas.add("Digite 1-Financeiro ou 2-Permanente");
            }
        }
        return listaCriticas;
    }
    
    /**
     * Accepts two forms: parts separated by dots, or one fixed-width text split by position.
     * Parsing and lookup errors become one generic message added after any messages already
     * gathered.
     */
    private List<String> validarCelulaDespesa(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            
            String[] valores;
            
            if (valorCampo.contains(".")) {
                // The dotted form must have at least seven parts, or reading valores[6] throws
                // ArrayIndexOutOfBoundsException; extra parts are ignored.
                valores = valorCampo.split("[.]");
            } else {
                // Fixed-width form: widths 2, 3, 1, 1, 2, 2, 2 need at least 13 characters.
                // Example: "0412231903001" splits into "04", "122", "3", "1", "90", "30", "01";
                // anything after position 13 is ignored and shorter input throws
                // StringIndexOutOfBoundsException.
                valores = new String[10];
                
                valores[0] = valorCampo.substring(0, 2); //Funcao
                valores[1] = valorCampo.substring(2, 5); //SubFuncao
                valores[2] = valorCampo.substring(5, 6); //Categoria Ecoumica
                valores[3] = valorCampo.substring(6, 7); //Grupo de Natureza
                valores[4] = valorCampo.substring(7, 9); //Modalidade
                valores[5] = valorCampo.substring(9, 11); //Elemento de Despesa
                valores[6] = valorCampo.substring(11, 13); //Fonte
            }
            // Lookups run in this order and each adds its own not-found message; if a numeric part
            // fails to parse, lookups before it keep their messages and the rest are skipped.
            listaCriticas.addAll(consultarFuncao(valores[0]));
            listaCriticas.addAll(consultarSubFuncao(valores[1]));
            listaCriticas.addAll(consultarCategoriaEconomica(valores[2]));
            listaCriticas.addAll(consultarNaturezaDespesa(valores[3]));
            listaCriticas.addAll(consultarModalidadeDespesa(valores[4]));
            listaCriticas.addAll(consultarElementoDespesa(valores[5]));
            listaCriticas.addAll(consultarRelacionamentoFonteRecurso(valores[6]));
            
        } catch (ArrayIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (NumberFormatException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        }
        
        return listaCriticas;
        
    }
    
    /**
     * Fixed-width form is an 11-character revenue part followed by a 2-character fonte part, so at
     * least 13 characters are needed; the dotted form needs at least two parts.
     */
    private List<String> validarCelulaReceita(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            String[] valores;
            
            if (valorCampo.contains(".")) {
                valores = valorCampo.split("[.]");
            } else {
                valores = new String[10];
                
                valores[0] = valorCampo.substring(0, 11);
                valores[1] = valorCampo.substring(11, 13);
            }
            
            listaCriticas.addAll(consultarReceitaOrcamentaria(valores[0]));
            listaCriticas.addAll(consultarRelacionamentoFonteRecurso(valores[1]));
            
        } catch (ArrayIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        }
        return listaCriticas;
        
    }
    
    /**
     * Fixed-width form uses widths 3, 1, 4, 2, 3, 1, 1, 2, 2, 2 and needs at least 21 characters.
     * The first part is split out but not looked up.
     */
    private List<String> validarConsorciosPublicos(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            String[] valores;
            
            if (valorCampo.contains(".")) {
                valores = valorCampo.split("[.]");
            } else {
                valores = new String[10];
                
                valores[0] = valorCampo.substring(0, 3); //Cod_Consocio
                valores[1] = valorCampo.substring(3, 4); //Tipo_consorcio
                valores[2] = valorCampo.substring(4, 8); //ano_empenho
                valores[3] = valorCampo.substring(8, 10); //Funcao
                valores[4] = valorCampo.substring(10, 13); //SubFuncao
                valores[5] = valorCampo.substring(13, 14); //Categoria Economica
                valores[6] = valorCampo.substring(14, 15); //Grupo de Natureza
                valores[7] = valorCampo.substring(15, 17); //Modalidade
                valores[8] = valorCampo.substring(17, 19); //Elemento de Despesa
                valores[9] = valorCampo.substring(19, 21); //Fonte
            }
            
            // The type message is added but checking continues, so a wrong type still gets the
            // year and code lookups.
            listaCriticas.addAll(validarTipoConsorcio(valores[1]));
            
            // Type 1 requires the year to be exactly "0000"; every other type, including an
            // invalid one, goes through consultarAnoValido. Example: "2" with "2014" and reference
            // year 2015 passes.
            if (valores[1].equals("1")) {
                if (!valores[2].equals("0000")) {
                    listaCriticas.add("Ano do Empenho não encontrado.");
                }
            } else {
                listaCriticas.addAll(consultarAnoValido(valores[2]));
            }
            
            listaCriticas.addAll(consultarFuncao(valores[3]));
            listaCriticas.addAll(consultarSubFuncao(valores[4]));
            listaCriticas.addAll(consultarCategoriaEconomica(valores[5]));
            listaCriticas.addAll(consultarNaturezaDespesa(valores[6]));
            listaCriticas.addAll(consultarModalidadeDespesa(valores[7]));
            listaCriticas.addAll(consultarElementoDespesa(valores[8]));
            listaCriticas.addAll(consultarRelacionamentoFonteRecurso(valores[9]));
            
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (NumberFormatException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        }
        
        return listaCriticas;
    }
    
    /**
     * Accepts only "1" or "2", compared as exact text.
     */
    private List<String> validarTipoConsorcio(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        if (!subString.equals("1") && !subString.equals("2")) {
            listaCriticas.add("Digite 1 – Recursos do Exercício / 2 – Restos a pagar");
        }
        
        return listaCriticas;
    }
    
    /**
     * Same layout as validarCelulaDespesa with a 4-character empenho year appended, so the
     * fixed-width form needs at least 17 characters and the dotted form at least eight parts.
     */
    private List<String> validarRestoAPagar(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            
            String[] valores;
            
            if (valorCampo.contains(".")) {
                valores = valorCampo.split("[.]");
            } else {
                valores = new String[10];
                
                valores[0] = valorCampo.substring(0, 2); //Funcao
                valores[1] = valorCampo.substring(2, 5); //Subf uncao
                valores[2] = valorCampo.substring(5, 6); //Categoria economica
                valores[3] = valorCampo.substring(6, 7); //Grupo de Natureza
                valores[4] = valorCampo.substring(7, 9); //Modalidade
                valores[5] = valorCampo.substring(9, 11); //Elemento de Despesa
                valores[6] = valorCampo.substring(11, 13); //Fonte
                valores[7] = valorCampo.substring(13, 17); //Ano Empenho
            }
            listaCriticas.addAll(consultarFuncao(valores[0]));
            listaCriticas.addAll(consultarSubFuncao(valores[1]));
            
            listaCriticas.addAll(consultarCategoriaEconomica(valores[2]));
            listaCriticas.addAll(consultarNaturezaDespesa(valores[3]));
            listaCriticas.addAll(consultarModalidadeDespesa(valores[4]));
            listaCriticas.addAll(consultarElementoDespesa(valores[5]));
            listaCriticas.addAll(consultarRelacionamentoFonteRecurso(valores[6]));
            // The year lookup comes last, so a number parsing failure in an earlier part skips the
            // year check.
            listaCriticas.addAll(consultarAnoValido(valores[7]));
            
        } catch (ArrayIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (NumberFormatException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        }
        
        return listaCriticas;
    }
    
    /**
     * Fixed-width form uses widths 3, 6, 12, 1, so at least 22 characters; bank, agency and
     * account are looked up as text and the final character must be 1 or 2.
     */
    private List<String> validarDomicilioBancario(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        
        try {
            String[] valores;
            
            if (valorCampo.contains(".")) {
                valores = valorCampo.split("[.]");
            } else {
                valores = new String[10];
                
                valores[0] = valorCampo.substring(0, 3); //Cod_Banco
                valores[1] = valorCampo.substring(3, 9); //AG
                valores[2] = valorCampo.substring(9, 21); //Numero Conta
                valores[3] = valorCampo.substring(21, 22); //Tipo
            }
            listaCriticas.addAll(consultarBanco(valores[0]));
            listaCriticas.addAll(consultarAgencia(valores[1]));
            listaCriticas.addAll(consultarNumeroContaBancaria(valores[2]));
            // The last part goes through the same 1-or-2 rule used for current-account type 1.
            listaCriticas.addAll(validarAtributoFinanceiro(valores[3]));
            
        } catch (ArrayIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Digite um número de conta corrente válido");
        }
        
        return listaCriticas;
    }
    
    /**
     * The whole code is looked up as one fonte value, with no splitting or trimming.
     */
    private List<String> validarFonteRecurso(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        try {
            listaCriticas.addAll(consultarRelacionamentoFonteRecurso(valorCampo));
        } catch (StringIndexOutOfBoundsException e) {
            listaCriticas.add("Relacionamento Fonte Recurso não encontrado.");
        }
        
        return listaCriticas;
    }
    
    /**
     * Only the exact text "99" is accepted; " 99" or "099" fail.
     */
    private List<String> validarSemContaCorrente(String valorCampo) {
        List<String> listaCriticas = new ArrayList<String>();
        if (!valorCampo.equals("99")) {
            listaCriticas.add("Para saldo sem conta corrente, digite o valor 99.");
        }
        return listaCriticas;
    }
    
    /**
     * The bank part is bound as text; only an empty result adds the message, which, unlike the
     * other lookups, omits the searched value.
     */
    private List<String> consultarBanco(String subString) {
        List<String> listaCriticas = new ArrayList<String>();
        List<CodigoBanco> listaBanco = getEntityManager().createQuery("SELECT 1 FROM CodigoBanco g WHERE g.numero = :numero")
                .setParameter("numero", subString)
                .getResultList();
        
        if ((listaBanco != null) && listaBanco.isEmpty()) {
            listaCriticas.add("Código do Banco não encontrado.");
        }
        
        return listaCriticas;
    }
    
    public SaldosContasCorrentes getSaldosContasCorrentes() {
        return saldosContasCorrentes;
    }
    
    public void setSaldosContasCorrentes(SaldosContasCorrentes saldosContasCorrentes) {
        this.saldosContasCorrentes = saldosContasCorrentes;
    }
    
    /**
     * Looks for a SaldosContasContabeis row with the held record's contabil account number in the
     * unit's current month; the query filters on those two values only. Returns an empty list when
     * removal may proceed.
     */
    public List<String> validarExclusao() {
        List<String> listaCriticas = new ArrayList<String>();
        List<SaldosContasContabeis> lista = getEntityManager()
                .createQuery("Select c from SaldosContasContabeis c WHERE c.codigoContaContabil.numeroContaContabil = :numeroContaContabil"
                        + " AND c.mesReferencia = "
                        + Principal.unidadeGestora.getMesReferencia().intValue())
                .setParameter("numeroContaContabil", saldosContasCorrentes.getSaldosContasContabeis().getCodigoContaContabil().getNumeroContaContabil())
                .getResultList();
        
        // Without a row for the contabil account number in the current month, the record belongs to
        // another competência and the message is produced.
        if ((lista != null) && lista.isEmpty()) {
            listaCriticas.add("Não é permitido excluir um registro de outra competência.");
        }
        
        return listaCriticas;
    }
    
    /**
     * Copies the unit, year and month from Principal.unidadeGestora onto the held record, so
     * validacao05's query and later saves use the current competência; the record must be set
     * beforehand.
     */
    public void initialize() {
        saldosContasCorrentes.setUnidadeGestora(Principal.unidadeGestora);
        saldosContasCorrentes.setAnoReferencia(Principal.unidadeGestora.getAnoReferencia());
        saldosContasCorrentes.setMesReferencia(Principal.unidadeGestora.getMesReferencia());
    }
    
}
