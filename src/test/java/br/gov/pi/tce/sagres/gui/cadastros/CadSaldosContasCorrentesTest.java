/*
 * Drives the current-account balance screen and checks the messages its save and delete actions
 * show. entra logs in, seeds a zero accounting balance for every chart account of the unit in
 * month 1 of 2015, and builds a fresh screen. salva fills the form in a fixed field order and
 * returns the message. Some tests add supporting rows with sql first. A test calls entra again to
 * switch unit or month, which replaces tela.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import static org.junit.Assert.assertEquals;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import org.junit.Test;

/**
 * As regras do SaldosContasCorrentesController pela tela que as chama: o saldo final conferido, os
 * valores de encerramento dos meses 12 e 13, o mês 13 só da prefeitura, o saldo inicial contra o
 * final do mês anterior e o código da conta corrente lido pelo tipo da conta contábil.
 */
public class CadSaldosContasCorrentesTest {

    /**
     * Every accepted save is expected to show this text.
     */
    private static final String SALVO = "Registro salvo.";
    /**
     * Replaced by each entra and by reopening, so helpers always act on the latest screen.
     */
    private CadSaldosContasCorrentes tela;

    /**
     * Runs one native statement in its own committed transaction so screens built later see the
     * change; parameters bind positionally from 1.
     */
    private static void sql(String sql, Object... parametros) {
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        Query query = em.createNativeQuery(sql);
        for (int i = 0; i < parametros.length; i++) {
            query.setParameter(i + 1, parametros[i]);
        }
        query.executeUpdate();
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Entra na UG e mês de 2015 dados, com um saldo contábil da UG para cada conta do plano, e abre
     * a tela.
     */
    private void entra(String ug, int mes) {
        Sessao.entra(ug, mes, 2015);
        // Crossing PLANO_CONTA with the one unit whose number is ug gives one zero balance row per
        // chart account, all in month 1.
        sql("INSERT INTO TCE.SALDOSCONTASCONTABEIS (ID_PLANOCONTA, ID_UGESTORA, DT_MESREFERENCIA, DT_ANOREFERENCIA,"
                + " VL_SALDOINICIAL, ID_NATUREZASALDOINICIAL, VL_MOVIMENTODEBITO, VL_MOVIMENTOCREDITO, VL_SALDOFINAL,"
                + " ID_NATUREZASALDOFINAL) SELECT p.ID_PLANOCONTA, u.ID_UGESTORA, 1, 2015, 0, 1, 0, 0, 0, 1"
                + " FROM TCE.PLANO_CONTA p, TCE.UGESTORA u WHERE u.NU_UGESTORA = ?", ug);
        // Built after the insert so the accounting-balance list includes the seeded rows.
        tela = new CadSaldosContasCorrentes(new JDialog());
    }

    /**
     * Escolhe na lista a primeira opção que começa por inicio; nenhuma para null.
     */
    private void escolhe(String lista, String inicio) {
        // Index 0 stands for no choice and is selected first.
        JComboBox<?> combo = Sessao.componente(tela, lista);
        combo.setSelectedIndex(0);
        // The scan runs from the last item down to 1, so the lowest matching index is selected
        // last and wins; with matches at 3 and 5, index 5 is set and then replaced by 3.
        for (int i = combo.getItemCount() - 1; i > 0; i--) {
            if (inicio != null && combo.getItemAt(i).toString().startsWith(inicio)) {
                combo.setSelectedIndex(i);
            }
        }
    }

    /**
     * Grava um novo saldo da conta contábil dada, com o código de conta corrente e os valores
     * (saldo inicial, natureza D/C, débito, crédito, saldo final, natureza, débito e crédito após o
     * encerramento), por padrão todos zero e credores; devolve a mensagem mostrada.
     */
    private String salva(String conta, String codigo, String... valores) {
        Sessao.clica(tela, "novo");
        // With no values, the form gets zeros, credit natures and blank closing debit and credit;
        // values given explicitly must number at least six, since v[5] is read for the final
        // nature.
        String[] v = valores.length > 0 ? valores : new String[]{"0", "C", "0", "0", "0", "C", "", ""};
        // The trailing space keeps account 21881 from matching a longer code that begins with the
        // same digits.
        escolhe("saldosContasContabeis", conta + " ");
        Sessao.digita(tela, "codigoContaCorrente", codigo);
        String[] campos = {"saldoInicialContaCorrente", "tipoNaturezaSaldoInicial", "movimentoDebito", "movimentoCredito",
            "saldoFinalContaCorrente", "tipoNaturezaSaldoFinal", "debitoEncerramento", "creditoEncerramento"};
        for (int i = 0; i < campos.length; i++) {
            if (campos[i].startsWith("tipo")) {
                // "D" picks the option starting with "0 " and any other non-empty value the one
                // starting with "1 "; an empty value leaves index 0.
                escolhe(campos[i], v[i].isEmpty() ? null : v[i].equals("D") ? "0 " : "1 ");
            } else {
                // Fields beyond the given values get "", so a six-value call leaves both closing
                // fields blank.
                Sessao.digita(tela, campos[i], i < v.length ? v[i] : "");
            }
        }
        Sessao.clica(tela, "salvar");
        return Sessao.<JTextArea>componente(tela, "mensagens").getText();
    }

    @Test
    public void saldoFinalConfereComSaldoInicialEMovimentos() {
        entra("101001", 3);
        // An initial 100 debit plus a 20 debit movement minus a 50 credit movement gives 70 debit,
        // so 70 D is accepted and the same 70 marked C is refused.
        assertEquals(SALVO, salva("21881", "99", "100", "D", "20", "50", "70", "D"));
        assertEquals("O Saldo final da conta corrente diverge do valor esperado, verifique se o saldo final, saldo inicial,"
                + " movimento de débito e movimento de crédito estão corretos",
                salva("21881", "99", "100", "D", "20", "50", "70", "C"));
        // A blank debit movement gives the generic values message.
        assertEquals("Verifique os valores informados.", salva("21881", "99", "100", "D", "", "50", "70", "D"));
        // A blank initial nature is refused before any arithmetic check.
        assertEquals("Informe a Natureza do Saldo Inicial e Final.", salva("21881", "99", "100", "", "20", "50", "70", "D"));
        // Uma alteração recusada não é gravada pelo salvamento seguinte.
        int linha = Sessao.<JTable>componente(tela, "tabela").getRowCount() - 1;
        // Reselecting the last row and saving 71 is expected to be refused by the 70 check; no
        // message is asserted here.
        Sessao.<JTable>componente(tela, "tabela").setRowSelectionInterval(linha, linha);
        Sessao.digita(tela, "saldoFinalContaCorrente", "71");
        Sessao.clica(tela, "salvar");
        // This new save commits a transaction, which must not carry the refused 71 into the stored
        // row.
        assertEquals(SALVO, salva("21881", "99"));
        tela = new CadSaldosContasCorrentes(new JDialog());
        // A fresh screen reads from the database, and column 6 of that row must still show 70.00.
        assertEquals("70.00", Sessao.<JTable>componente(tela, "tabela").getValueAt(linha, 6));
    }

    @Test
    public void codigoDaContaCorrentePeloTipoDaConta() {
        entra("101001", 3);
        // A fonte 01, a receita 11120200000 e a conta 001 001234 000000056789 da UG.
        CadRelacionamentoFonteRecurso fonte = new CadRelacionamentoFonteRecurso(new JDialog());
        // Fonte 01 is saved through its own screen so the codes below can refer to it.
        Sessao.digita(fonte, "codigoFonteRecursoUG", "01");
        Sessao.digita(fonte, "descricao", "Recursos ordinários");
        Sessao.clica(fonte, "salvar");
        // Receita, administrative unit and bank account rows for month 3 of 2015 are seeded for
        // the codes checked below.
        sql("INSERT INTO TCE.RELACIONAMENTORECEITAORCAMENTARIA (ID_CODRECORCAMENTARIA, NU_RECORCAMENTARIAUG, DE_RECEITAORCUG,"
                + " ID_UGESTORA, DT_MESREFERENCIA, DT_ANOREFERENCIA) SELECT r.ID_CODRECORCAMENTARIA, '11120200000', 'IPTU',"
                + " u.ID_UGESTORA, 3, 2015 FROM TCE.CODIGO_RECEITAORCAMENTARIA r, TCE.UGESTORA u"
                + " WHERE r.NU_RECEITAORCTCE = '1112020000' AND u.NU_UGESTORA = '101001'");
        sql("INSERT INTO TCE.UGESTORAADM (ID_UGESTORA, NU_CODUGESTORAADM, DE_CODUGESTORAADM) SELECT u.ID_UGESTORA, '101001',"
                + " 'Gabinete' FROM TCE.UGESTORA u WHERE u.NU_UGESTORA = '101001'");
        sql("INSERT INTO TCE.CADASTROCONTA (ID_UGESTORAADM, ID_BANCO, NU_AGENCIA, NU_CONTA, DE_CONTA, ID_UGESTORA,"
                + " DT_MESREFERENCIA, DT_ANOREFERENCIA) SELECT a.ID_UGESTORAADM, b.ID_BANCO, '001234', '000000056789', 'Movimento',"
                + " a.ID_UGESTORA, 3, 2015 FROM TCE.UGESTORAADM a, TCE.CODIGO_BANCO b WHERE b.NU_BANCO = '001'");
        // Account 21881 refuses an empty code.
        assertEquals("Informe o valor da conta corrente", salva("21881", ""));
        assertEquals(SALVO, salva("11235", "1"));
        // For account 11235 the code must be 1 or 2, so 3 is refused.
        assertEquals("Digite 1-Financeiro ou 2-Permanente", salva("11235", "3"));
        assertEquals(SALVO, salva("52211", "1030133903001"));
        // When several parts of one code fail, each message appears on its own line.
        assertEquals("Função (99) não encontrada.\nRelacionamento Fonte Recurso (77) não encontrado.",
                salva("52211", "9930133903077"));
        // A dotless code shorter than expected is refused as a whole.
        assertEquals("Digite um número de conta corrente válido", salva("52211", "10301"));
        // Com pontos, o código é lido pelas suas partes.
        assertEquals(SALVO, salva("52211", "10.301.3.3.90.30.01"));
        assertEquals("Elemento de Despesa (98) não encontrado.", salva("52211", "10.301.3.3.90.98.01"));
        assertEquals(SALVO, salva("62121", "1112020000001"));
        assertEquals("Relacionamento Receita Orçamentária (11130500000) não encontrado.", salva("62121", "1113050000001"));
        assertEquals(SALVO, salva("79211", "001100001030133903001"));
        // The same 21-digit layout is refused when a part no longer matches saved data or is
        // outside the allowed choices.
        assertEquals("Ano do Empenho não encontrado.", salva("79211", "001120141030133903001"));
        assertEquals("Digite 1 – Recursos do Exercício / 2 – Restos a pagar", salva("79211", "001320141030133903001"));
        assertEquals(SALVO, salva("62215", "10301339030012014"));
        assertEquals("Ano do Empenho inválido.", salva("62215", "10301339030012015"));
        assertEquals(SALVO, salva("1111119", "0010012340000000567891"));
        assertEquals("Código do Banco não encontrado.", salva("1111119", "9990012340000000567891"));
        assertEquals(SALVO, salva("72111", "01"));
        assertEquals("Relacionamento Fonte Recurso (77) não encontrado.", salva("72111", "77"));
        // Account 21881 accepts only 99 as its code.
        assertEquals("Para saldo sem conta corrente, digite o valor 99.", salva("21881", "98"));
    }

    @Test
    public void encerramentoNosMeses12e13EMes13SoDaPrefeitura() {
        // In month 12, blank closing debit and credit give both obligatory-field messages joined
        // by a newline; zeros pass.
        entra("101001", 12);
        assertEquals("Para a competência atual, é obrigatório informar o valor do débito após o encerramento.\n"
                + "Para a competência atual, é obrigatório informar o valor do crédito após o encerramento.",
                salva("21881", "99"));
        String[] encerrado = {"0", "C", "0", "0", "0", "C", "0", "0"};
        assertEquals(SALVO, salva("21881", "99", encerrado));
        // In month 13, unit 101001 passes the prefeitura check and unit 101002 does not.
        entra("101001", 13);
        assertEquals(SALVO, salva("21881", "99", encerrado));
        entra("101002", 13);
        assertEquals("Apenas unidades do tipo Prefeitura podem informar Saldo de conta corrente na competência atual",
                salva("21881", "99", encerrado));
    }

    @Test
    public void exclusaoSoDeSaldoDaContaContabilDaCompetencia() {
        entra("101001", 3);
        assertEquals(SALVO, salva("21881", "99"));
        // The seeded accounting balance is in month 1 while the login is in month 3, so deletion
        // is refused.
        Sessao.<JTable>componente(tela, "tabela").setRowSelectionInterval(0, 0);
        Sessao.clica(tela, "excluir");
        assertEquals("Não é permitido excluir um registro de outra competência.",
                Sessao.<JTextArea>componente(tela, "mensagens").getText());
        // With no WHERE clause, every accounting balance moves to month 3, after which the same
        // deletion succeeds and the table empties.
        sql("UPDATE TCE.SALDOSCONTASCONTABEIS SET DT_MESREFERENCIA = 3");
        Sessao.<JTable>componente(tela, "tabela").setRowSelectionInterval(0, 0);
        Sessao.clica(tela, "excluir");
        assertEquals("Registro excluído.", Sessao.<JTextArea>componente(tela, "mensagens").getText());
        assertEquals(0, Sessao.<JTable>componente(tela, "tabela").getRowCount());
    }

    @Test
    public void saldoInicialIgualAoFinalDoMesAnterior() {
        entra("101001", 5);
        // Month 5 of unit 101001 ends at 0 + 300 − 0 = 300 debit.
        assertEquals(SALVO, salva("21881", "99", "0", "D", "300", "0", "300", "D"));
        // O saldo de outra UG no mesmo mês não conta.
        entra("101002", 5);
        assertEquals(SALVO, salva("21881", "99", "0", "D", "900", "0", "900", "D"));
        // Month 6 must start at 300, the final value for the same unit in month 5, so 250 is
        // refused and 300 + 50 = 350 is accepted.
        entra("101001", 6);
        assertEquals("Saldo inicial da Conta Corrente deve ser igual ao saldo final da Conta Corrente do mês anterior",
                salva("21881", "99", "250", "D", "50", "0", "300", "D"));
        assertEquals(SALVO, salva("21881", "99", "300", "D", "50", "0", "350", "D"));
        // A blank initial balance falls to the generic values message instead.
        assertEquals("Verifique os valores informados.", salva("21881", "99", "", "D", "50", "0", "350", "D"));
    }
}
