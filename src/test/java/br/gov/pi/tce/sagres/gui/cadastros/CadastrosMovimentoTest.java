/*
 * Drives the registration screens through their Swing components. Each test builds screens on new
 * dialogs, fills fields by component name, clicks salvar, and reads the message area and the
 * screen table. Records saved first feed the combos of later screens, so within a test the order
 * of saves matters, and combo index 1 picks an item created just before. Helpers read a table as
 * text, find an embedded detail screen or a nested button, and close a window while waiting for
 * the event thread. That lets tests check that a screen's static instance field is set while it is
 * open and null after closing.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.Sessao;
import java.awt.Component;
import java.awt.Container;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Telas de códigos, contas bancárias, saldos, receita, fornecedores, empenhos e movimento
 * extra-orçamentário: cada uma grava um registro escolhido nas listas e o lista.
 */
public class CadastrosMovimentoTest {

    /**
     * Main window of the session opened once for the class; used to open screens by menu and to
     * search for buttons.
     */
    private static Principal principal;

    @BeforeClass
    public static void entra() {
        principal = Sessao.entra("101001", 3, 2015);
    }

    /**
     * Preenche a tela (texto nos campos; Integer: índice do item no combo), salva e devolve a
     * mensagem.
     */
    private static String salva(Container tela, Object... campos) {
        // Fields come in name/value pairs, so an odd-length array ends in an out-of-bounds read.
        // An Integer value selects that combo index, so "elencoConta", 1 picks the second item;
        // any other value is cast to String and typed into the field.
        for (int i = 0; i < campos.length; i += 2) {
            if (campos[i + 1] instanceof Integer) {
                Sessao.<JComboBox<?>>componente(tela, (String) campos[i]).setSelectedIndex((Integer) campos[i + 1]);
            } else {
                Sessao.digita(tela, (String) campos[i], (String) campos[i + 1]);
            }
        }
        // The message is read only after salvar, so it reflects this save; the tests compare it
        // with "Registro salvo." or "Registro já cadastrado.".
        Sessao.clica(tela, "salvar");
        return Sessao.<JTextArea>componente(tela, "mensagens").getText();
    }

    /**
     * Every screen in these tests exposes its grid under the name "tabela".
     */
    private static JTable tabela(Container tela) {
        return Sessao.componente(tela, "tabela");
    }

    /** As linhas da tabela da tela, colunas separadas por " | ". */
    private static String lista(Container tela) {
        // Each row starts with a newline and cells are joined by " | ", so rows A,B and C,D give
        // "\nA | B\nC | D". An empty table gives "", and null cells appear as "null".
        StringBuilder texto = new StringBuilder();
        for (int l = 0; l < tabela(tela).getRowCount(); l++) {
            for (int c = 0; c < tabela(tela).getColumnCount(); c++) {
                texto.append(c == 0 ? "\n" : " | ").append(tabela(tela).getValueAt(l, c));
            }
        }
        return texto.toString();
    }

    private static Container detalhe(Container tela) {
        // Only direct children are searched. The first CadastroTCE child is the detail screen
        // embedded in a master screen; null is returned when there is none.
        for (Component c : tela.getComponents()) {
            if (c instanceof CadastroTCE) {
                return (Container) c;
            }
        }
        return null;
    }

    private static void fecha(CadastroTCE<?> tela) throws Exception {
        // pack makes the frame displayable before dispose. The empty invokeAndWait then waits
        // until events already queued on the event thread have run, so assertions after this call
        // see what closing the window did.
        tela.getJFrame().pack();
        tela.getJFrame().dispose();
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static AbstractButton botao(Container raiz, String texto) {
        // Depth-first search by exact button text. A button whose text differs is also searched as
        // a container, and the first match in component order wins; the result is null when
        // nothing matches.
        for (Component c : raiz.getComponents()) {
            AbstractButton achado = c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())
                    ? (AbstractButton) c : c instanceof Container ? botao((Container) c, texto) : null;
            if (achado != null) {
                return achado;
            }
        }
        return null;
    }

    @Test
    public void receitaExtraRecusaChaveJaCadastrada() throws Exception {
        // The account and the funding source saved here are the entries that the later combos
        // select with index 1.
        salva(new CadElencoContas(new JDialog()), "numeroContaContabil", "211110101", "descricao", "Consignações");
        salva(new CadRelacionamentoFonteRecurso(new JDialog()), "codigoFonteRecursoUG", "01", "descricao", "Próprios");
        CadRelacionamentoReceitaExtra relacionamento = new CadRelacionamentoReceitaExtra(new JDialog());
        // Constructing the screen publishes it in its static field, which closing the window is
        // expected to clear.
        assertSame(relacionamento, CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra);
        assertEquals("Registro salvo.", salva(relacionamento, "elencoConta", 1, "codigoReceitaExtra", 1));
        assertTrue(lista(relacionamento).startsWith("\n2111101"));
        fecha(relacionamento);
        assertNull(CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra);

        CadReceitaExtra tela = new CadReceitaExtra(new JDialog());
        Object[] campos = {"relacionamentoReceitaExtra", 1, "tipoReceitaLancada", 1, "unidadeGestoraAdm", 1,
            "relacionamentoFonteRecurso", 1, "valorLancamentoExtra", "150,25"};
        assertEquals("Registro salvo.", salva(tela, campos));
        // novo clears the form. Saving the same combo choices and value again must be refused and
        // must leave the table with a single row.
        Sessao.clica(tela, "novo");
        assertEquals("Registro já cadastrado.", salva(tela, campos));
        assertEquals(1, tabela(tela).getRowCount());
        // The value typed as "150,25" is listed as 150.25.
        assertTrue(lista(tela).matches("\\n2111101.* \\| 1 - Lançamento \\| 101001 - Gabinete do Prefeito \\| .* \\| 150.25"));
    }

    @Test
    public void despesaExtra() {
        // Each test saves its own account first, so the relationship combo has an entry at index
        // 1.
        salva(new CadElencoContas(new JDialog()), "numeroContaContabil", "211110102", "descricao", "Retenções");
        CadRelacionamentoDespesaExtra relacionamento = new CadRelacionamentoDespesaExtra(new JDialog());
        assertEquals("Registro salvo.", salva(relacionamento, "elencoConta", 1, "codigoDespesaExtra", 1));
        CadDespesaExtra tela = new CadDespesaExtra(new JDialog());
        assertEquals("Registro salvo.", salva(tela, "relacionamentoDespesaExtra", 1, "tipoRegistroDespesaExtra", 1,
                "valorLancamentoExtra", "80"));
        assertTrue(lista(tela).endsWith(" / 201 - Recolhimento de Consignações - INSS | 1 - Pagamento | 80"));
    }

    @Test
    public void contasBancariasSaldosEConciliacaoDoSaldoSelecionado() {
        CadCadastroConta conta = new CadCadastroConta(new JDialog());
        assertEquals("Registro salvo.", salva(conta, "unidadeGestoraAdm", 1, "codigoBanco", 1,
                "numeroAgencia", "0123", "numeroConta", "4567-8", "descricao", "Movimento"));
        assertTrue(lista(conta).endsWith(" | 0123 | 4567-8 | Movimento"));
        CadSaldoInicial inicial = new CadSaldoInicial(new JDialog());
        // The value is typed with a thousands dot and a decimal comma and is listed as 1000.50.
        assertEquals("Registro salvo.", salva(inicial, "cadastroConta", 1, "valorSaldo", "1.000,50"));
        assertEquals("\n001 0123 4567-8 - Movimento | 1000.50", lista(inicial));

        CadSaldoMensalConciliacao mensal = new CadSaldoMensalConciliacao(new JDialog());
        // The conciliation detail is a screen embedded in the monthly-balance screen; it is
        // located before any save.
        Container conciliacao = detalhe(mensal);
        assertEquals("Registro salvo.", salva(mensal, "cadastroConta", 1, "valorSaldo", "900"));
        assertEquals("Registro salvo.", salva(conciliacao, "tipoConciliacao", 1, "descricao", "Depósito", "valorConciliado", "100"));
        Sessao.clica(mensal, "novo");
        assertEquals("Registro salvo.", salva(mensal, "cadastroConta", 1, "valorSaldo", "50"));
        // After the second balance is saved, the detail shows nothing. Its rows follow the
        // selected balance row: row 0 shows the conciliation saved with the first balance, and row
        // 1 has none.
        assertEquals(0, tabela(conciliacao).getRowCount());
        tabela(mensal).setRowSelectionInterval(0, 0);
        assertEquals("\n1 - Depósitos não creditados pelo banco | Depósito | 100", lista(conciliacao));
        tabela(mensal).setRowSelectionInterval(1, 1);
        assertEquals(0, tabela(conciliacao).getRowCount());
    }

    @Test
    public void normaEmpenhoEReceitaOrcamentaria() throws Exception {
        salva(new CadUnidadeOrcamentaria(new JDialog()), "unidadeGestoraAdm", 1, "numero", "02", "descricao", "Gabinete");
        salva(new CadPrograma(new JDialog()), "numero", "0001", "descricao", "Gestão");
        salva(new CadAcao(new JDialog()), "numero", "2001", "descricao", "Manutenção");
        salva(new CadRelacionamentoFonteRecurso(new JDialog()), "codigoFonteRecursoUG", "02", "descricao", "FPM");
        CadDotacao dotacao = new CadDotacao(new JDialog());
        // Index 1 is chosen in every classification combo; the resulting dotação code is checked
        // later in the update and commitment lists.
        for (String combo : new String[]{"unidadeOrcamentaria", "codigoFuncao", "codigoSubFuncao", "programa", "acao",
            "codigoCategoriaEconomica", "codigoNaturezaDespesa", "codigoModalidadeDespesa", "codigoElementoDespesa"}) {
            Sessao.<JComboBox<?>>componente(dotacao, combo).setSelectedIndex(1);
        }
        assertEquals("Registro salvo.", salva(dotacao, "valorOrcado", "5000"));

        // Opened from the menu, the screen is reached through its static field rather than through
        // a local constructor call.
        Sessao.menu(principal, "Informes", "Norma Atualização / Atualização Orçamentária").doClick();
        CadNormaAtualizacao norma = CadNormaAtualizacao.cadNormaAtualizacao;
        assertEquals("Registro salvo.", salva(norma, "numero", "12/2015", "dataNorma", "10/03/2015", "descricao", "Crédito"));
        // The update goes into the detail screen of the norm just saved and points at the dotação
        // saved above.
        assertEquals("Registro salvo.", salva(detalhe(norma), "dotacao", 1, "tipoAtualizacao", "1", "valorAtualizacao", "300"));
        assertEquals("\n12/2015 | 10/03/2015 | Crédito", lista(norma));
        assertEquals("\n02.1.31.0001.2001.319006 | 1 | 300", lista(detalhe(norma)));
        fecha(norma);
        assertNull(CadNormaAtualizacao.cadNormaAtualizacao);

        CadFornecedor fornecedor = new CadFornecedor(new JDialog());
        assertEquals("Registro salvo.", salva(fornecedor, "cpfCnpj", "12345678000199", "nome", "Papelaria Central"));
        assertEquals("\n12345678000199 | Papelaria Central | ", lista(fornecedor));
        Sessao.menu(principal, "Informes", "Empenhos").doClick();
        CadEmpenho empenho = CadEmpenho.cadEmpenho;
        assertEquals("Registro salvo.", salva(empenho, "numero", "0001", "dataEmpenho", "05/03/2015", "dotacao", 1,
                "fornecedor", 1, "relacionamentoFonteRecurso", 1, "valorEmpenho", "250,00"));
        assertTrue(lista(empenho).startsWith("\n0001 | 05/03/2015 | 02.1.31.0001.2001.319006 | 12345678000199 - "));
        // Clicking the main window's Empenho button while the screen is open must not replace the
        // instance.
        botao(principal, "Empenho").doClick();
        assertSame(empenho, CadEmpenho.cadEmpenho);
        fecha(empenho);
        assertNull(CadEmpenho.cadEmpenho);

        // The budget-revenue relationship saved here is the entry picked at index 1 by the revenue
        // screen below.
        salva(new CadRelacionamentoReceitaOrcamentaria(new JDialog()), "codigoReceitaOrcamentaria", 1,
                "numeroReceitaOrcamentariaUG", "1112", "descricao", "IPTU");
        CadReceitaOrcamentaria receita = new CadReceitaOrcamentaria(new JDialog());
        assertEquals("Registro salvo.", salva(receita, "relacionamentoReceitaOrcamentaria", 1,
                "relacionamentoFonteRecurso", 1, "valorArrecadado", "700"));
        assertTrue(lista(receita).startsWith("\n1112 - IPTU | 0"));
    }
}
