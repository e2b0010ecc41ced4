package br.gov.pi.tce.sagres.gui;

import br.gov.pi.tce.sagres.gui.operacional.OpeBackup;
import br.gov.pi.tce.sagres.gui.operacional.OpeExportacao;
import br.gov.pi.tce.sagres.gui.operacional.OpeTratamentoDados;
import br.gov.pi.tce.sagres.gui.operacional.OpeValidacao;
import br.gov.pi.tce.sagres.gui.reports.RelGeral;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.persistence.EntityManagerFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Main application window. The static entityManagerFactory is shared by the forms opened from here
 * and is closed by the handlers that change the unit or leave the system.
 */
public class Principal extends javax.swing.JFrame {

    /**
     * EntityManagerFactory usado pelos forms.
     */
    public static EntityManagerFactory entityManagerFactory;

    /**
     * Método invocado ao acionar a opção de Relatório de Receitas Extras
     * (Código das Receitas Extras Orçamentárias)
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelReceitaExtraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelReceitaExtraActionPerformed
	// RelGeral.relGeral is one static slot shared by every report handler in this class. While any
	// report window is held there, choosing any report item re-shows and raises that window,
	// whatever report it holds, and builds nothing new.
	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Código Receita Extra Orçamentária - Sagres 2014");
	    // Aliases follow the TABLE_COLUMN pattern. Month and year keep the UGESTORA_ prefix even
	    // though they are read from RELACIONAMENTORECEITAEXTRA, so renaming the source table does
	    // not change the exposed alias.
	    String sql = "SELECT UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
		    + "RELACIONAMENTORECEITAEXTRA.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
		    + "RELACIONAMENTORECEITAEXTRA.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "
		    + "CODIGO_RECEITAEXTRA.NU_ITEMRECEITAEXTRATCE AS CODIGO_RECEITAEXTRA_NU_ITEMRECEITAEXTRATCE, "
		    + "CODIGO_RECEITAEXTRA.DE_ITEMRECEITAEXTRATCE AS CODIGO_RECEITAEXTRA_DE_ITEMRECEITAEXTRATCE, "
		    + "ELENCOCONTA.NU_CONTACONTABIL AS ELENCOCONTA_NU_CONTACONTABIL, "
		    + "ELENCOCONTA.DE_CONTACONTABIL AS ELENCOCONTA_DE_CONTACONTABIL "
		    + "FROM TCE.CODIGO_RECEITAEXTRA CODIGO_RECEITAEXTRA "
		    + "INNER JOIN TCE.RELACIONAMENTORECEITAEXTRA RELACIONAMENTORECEITAEXTRA ON CODIGO_RECEITAEXTRA.ID_CODRECEITAEXTRA = RELACIONAMENTORECEITAEXTRA.ID_CODRECEITAEXTRA "
		    + "INNER JOIN TCE.UGESTORA UGESTORA ON RELACIONAMENTORECEITAEXTRA.ID_UGESTORA = UGESTORA.ID_UGESTORA "
		    + "INNER JOIN TCE.ELENCOCONTA ELENCOCONTA ON RELACIONAMENTORECEITAEXTRA.ID_ELENCOCONTAS = ELENCOCONTA.ID_ELENCOCONTAS "
		    + "AND UGESTORA.ID_UGESTORA = ELENCOCONTA.ID_UGESTORA";

	    // Year and month filter columns are passed apart from the SQL as quoted identifiers. They
	    // must name the alias used in the FROM clause above, here RELACIONAMENTORECEITAEXTRA, or
	    // they will not resolve against this query.
	    String atributoAno = "RELACIONAMENTORECEITAEXTRA.\"DT_ANOREFERENCIA\"";
	    String atributoMes = "RELACIONAMENTORECEITAEXTRA.\"DT_MESREFERENCIA\"";
	    RelGeral relGeral = new RelGeral(jFrame,
		    "relCodigoReceitaExtraOrcamentaria", null, sql,
		    atributoAno, atributoMes);

	    showJFrame(relGeral, jFrame, getClass());
	}
    }//GEN-LAST:event_jMIRelReceitaExtraActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Despesas Extras
     * (Código das Despesas Extras Orçamentárias)
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelDespesaExtraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelDespesaExtraActionPerformed
	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Código Despesa Extra Orçamentaria - Sagres 2014");
	    // The same inner joins as the receipt code report, in another order. The ELENCOCONTA join
	    // also requires the relationship row to belong to the same unit, so an account from
	    // another unit is excluded.
	    String sql = "SELECT UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
		    + "RELACIONAMENTODESPESAEXTRA.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
		    + "RELACIONAMENTODESPESAEXTRA.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "
		    + "CODIGO_DESPESAEXTRA.NU_ITEMDESPESAEXTRATCE AS CODIGO_DESPESAEXTRA_NU_ITEMDESPESAEXTRATCE, "
		    + "CODIGO_DESPESAEXTRA.DE_ITEMDESPESAEXTRATCE AS CODIGO_DESPESAEXTRA_DE_ITEMDESPESAEXTRATCE, "
		    + "ELENCOCONTA.NU_CONTACONTABIL AS ELENCOCONTA_NU_CONTACONTABIL, "
		    + "ELENCOCONTA.DE_CONTACONTABIL AS ELENCOCONTA_DE_CONTACONTABIL "
		    + "FROM TCE.UGESTORA UGESTORA "
		    + "INNER JOIN TCE.ELENCOCONTA ELENCOCONTA ON UGESTORA.ID_UGESTORA = ELENCOCONTA.ID_UGESTORA "
		    + "INNER JOIN TCE.RELACIONAMENTODESPESAEXTRA RELACIONAMENTODESPESAEXTRA ON ELENCOCONTA.ID_ELENCOCONTAS = RELACIONAMENTODESPESAEXTRA.ID_ELENCOCONTAS "
		    + "AND UGESTORA.ID_UGESTORA = RELACIONAMENTODESPESAEXTRA.ID_UGESTORA "
		    + "INNER JOIN TCE.CODIGO_DESPESAEXTRA CODIGO_DESPESAEXTRA ON RELACIONAMENTODESPESAEXTRA.ID_CODDESPESASEXTRA = CODIGO_DESPESAEXTRA.ID_CODDESPESASEXTRA";

	    // The filter uses the relationship table's reference columns, matching the alias in the
	    // query above.
	    String atributoAno = "RELACIONAMENTODESPESAEXTRA.\"DT_ANOREFERENCIA\"";
	    String atributoMes = "RELACIONAMENTODESPESAEXTRA.\"DT_MESREFERENCIA\"";
	    RelGeral relGeral = new RelGeral(jFrame,
		    "relCodigoDespesaExtraOrcamentaria", null, sql,
		    atributoAno, atributoMes);

	    showJFrame(relGeral, jFrame, getClass());
	}

    }//GEN-LAST:event_jMIRelDespesaExtraActionPerformed

    private void jMNRelMensaisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMNRelMensaisActionPerformed
	// Sem ação para este menu.
    }//GEN-LAST:event_jMNRelMensaisActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Receita Extra
     * Orçamentária
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelReceitaExtraOrcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelReceitaExtraOrcActionPerformed
	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Receita Extra Orçamentária - Sagres 2014");

	    // Identifiers are double-quoted here, unlike the two code reports. Quoted names are
	    // matched exactly, so the uppercase spelling must stay as written.
	    String sql = "SELECT UGESTORA.\"DE_UGESTORA\" AS UGESTORA_DE_UGESTORA, "
		    + "UGESTORA.\"DT_MESREFERENCIA\" AS UGESTORA_DT_MESREFERENCIA, "
		    + "UGESTORA.\"DT_ANOREFERENCIA\" AS UGESTORA_DT_ANOREFERENCIA, "
		    + "TIPO_RECEITA_LANCADA.\"NU_TIPORECEITALANCADA\" AS TIPO_RECEITA_LANCADA_NU_TIPORECEITALANCADA, "
		    + "ELENCOCONTA.\"NU_CONTACONTABIL\" AS ELENCOCONTA_NU_CONTACONTABIL, "
		    + "ELENCOCONTA.\"DE_CONTACONTABIL\" AS ELENCOCONTA_DE_CONTACONTABIL, "
		    + "CODIGO_RECEITAEXTRA.\"NU_ITEMRECEITAEXTRATCE\" AS CODIGO_RECEITAEXTRA_NU_ITEMRECEITAEXTRATCE, "
		    + "RECEITAEXTRA.\"VL_LANCAMENTOEXTRA\" AS RECEITAEXTRA_VL_LANCAMENTOEXTRA "
		    + "FROM \"TCE\".\"UGESTORA\" UGESTORA "
		    + "INNER JOIN \"TCE\".\"RELACIONAMENTORECEITAEXTRA\" RELACIONAMENTORECEITAEXTRA ON UGESTORA.\"ID_UGESTORA\" = RELACIONAMENTORECEITAEXTRA.\"ID_UGESTORA\" "
		    + "INNER JOIN \"TCE\".\"RECEITAEXTRA\" RECEITAEXTRA ON RELACIONAMENTORECEITAEXTRA.\"ID_RELACIONAMENTORECEITAEXTRA\" = RECEITAEXTRA.\"ID_RELACIONAMENTORECEITAEXTRA\" "
		    + "AND UGESTORA.\"ID_UGESTORA\" = RECEITAEXTRA.\"ID_UGESTORA\" "
		    + "INNER JOIN \"TCE\".\"TIPO_RECEITA_LANCADA\" TIPO_RECEITA_LANCADA ON RECEITAEXTRA.\"ID_TIPORECEITALANCADA\" = TIPO_RECEITA_LANCADA.\"ID_TIPORECEITALANCADA\" "
		    + "INNER JOIN \"TCE\".\"ELENCOCONTA\" ELENCOCONTA ON UGESTORA.\"ID_UGESTORA\" = ELENCOCONTA.\"ID_UGESTORA\" "
		    + "AND ELENCOCONTA.\"ID_ELENCOCONTAS\" = RELACIONAMENTORECEITAEXTRA.\"ID_ELENCOCONTAS\" "
		    + "INNER JOIN \"TCE\".\"CODIGO_RECEITAEXTRA\" CODIGO_RECEITAEXTRA ON RELACIONAMENTORECEITAEXTRA.\"ID_CODRECEITAEXTRA\" = CODIGO_RECEITAEXTRA.\"ID_CODRECEITAEXTRA\"";
	    // Filtering is on the posting table RECEITAEXTRA, not on the UGESTORA month and year that
	    // are selected. The selected columns and the filtered columns can therefore come from
	    // different tables.
	    String atributoAno = "RECEITAEXTRA.\"DT_ANOREFERENCIA\"";
	    String atributoMes = "RECEITAEXTRA.\"DT_MESREFERENCIA\"";

	    RelGeral relGeral = new RelGeral(jFrame,
		    "relReceitaExtraOrcamentaria", null, sql, atributoAno,
		    atributoMes);

	    showJFrame(relGeral, jFrame, getClass());
	}
    }//GEN-LAST:event_jMIRelReceitaExtraOrcActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Despesa Extra
     * Orçamentária
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelDespesaExtraOrcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelDespesaExtraOrcActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Despesa Extra Orçamentária - Sagres 2014");

	    // The final AND ties ELENCOCONTA to the same unit as UGESTORA. Without it, an account
	    // joined only by ID_ELENCOCONTAS could belong to any unit.
	    String sql = "SELECT UGESTORA.\"DE_UGESTORA\" AS UGESTORA_DE_UGESTORA, "
		    + "UGESTORA.\"DT_MESREFERENCIA\" AS UGESTORA_DT_MESREFERENCIA, "
		    + "UGESTORA.\"DT_ANOREFERENCIA\" AS UGESTORA_DT_ANOREFERENCIA, "
		    + "TIPO_REGISTRO_DESPEXTRA.\"NU_REGISTRODESPEXTRA\" AS TIPO_REGISTRO_DESPEXTRA_NU_REGISTRODESPEXTRA, "
		    + "ELENCOCONTA.\"NU_CONTACONTABIL\" AS ELENCOCONTA_NU_CONTACONTABIL, "
		    + "ELENCOCONTA.\"DE_CONTACONTABIL\" AS ELENCOCONTA_DE_CONTACONTABIL, "
		    + "CODIGO_DESPESAEXTRA.\"NU_ITEMDESPESAEXTRATCE\" AS CODIGO_DESPESAEXTRA_NU_ITEMDESPESAEXTRATCE, "
		    + "DESPESAEXTRA.\"VL_LANCAMENTOEXTRA\" AS DESPESAEXTRA_VL_LANCAMENTOEXTRA "
		    + "FROM \"TCE\".\"UGESTORA\" UGESTORA "
		    + "INNER JOIN \"TCE\".\"RELACIONAMENTODESPESAEXTRA\" RELACIONAMENTODESPESAEXTRA ON UGESTORA.\"ID_UGESTORA\" = RELACIONAMENTODESPESAEXTRA.\"ID_UGESTORA\" "
		    + "INNER JOIN \"TCE\".\"CODIGO_DESPESAEXTRA\" CODIGO_DESPESAEXTRA ON RELACIONAMENTODESPESAEXTRA.\"ID_CODDESPESASEXTRA\" = CODIGO_DESPESAEXTRA.\"ID_CODDESPESASEXTRA\" "
		    + "INNER JOIN \"TCE\".\"ELENCOCONTA\" ELENCOCONTA ON RELACIONAMENTODESPESAEXTRA.\"ID_ELENCOCONTAS\" = ELENCOCONTA.\"ID_ELENCOCONTAS\" "
		    + "INNER JOIN \"TCE\".\"DESPESAEXTRA\" DESPESAEXTRA ON RELACIONAMENTODESPESAEXTRA.\"ID_RELACIONAMENTODESPESAEXTRA\" = DESPESAEXTRA.\"ID_RELACIONAMENTODESPESAEXTRA\" "
		    + "AND UGESTORA.\"ID_UGESTORA\" = DESPESAEXTRA.\"ID_UGESTORA\" "
		    + "INNER JOIN \"TCE\".\"TIPO_REGISTRO_DESPEXTRA\" TIPO_REGISTRO_DESPEXTRA ON DESPESAEXTRA.\"ID_ATUALIZACAODESPEXTRA\" = TIPO_REGISTRO_DESPEXTRA.\"ID_ATUALIZACAODESPEXTRA\" "
		    + "AND UGESTORA.\"ID_UGESTORA\" = ELENCOCONTA.\"ID_UGESTORA\"";

	    // As with the receipt values report, rows are filtered on DESPESAEXTRA's reference
	    // columns.
	    String atributoAno = "DESPESAEXTRA.\"DT_ANOREFERENCIA\"";
	    String atributoMes = "DESPESAEXTRA.\"DT_MESREFERENCIA\"";

	    RelGeral relGeral = new RelGeral(jFrame,
		    "relDespesaExtraOrcamentaria", null, sql, atributoAno,
		    atributoMes);

	    showJFrame(relGeral, jFrame, getClass());
	}

    }//GEN-LAST:event_jMIRelDespesaExtraOrcActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Empenhos
     * (Relação dos Empenhos)
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelEmpenhosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelEmpenhosActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame("Relação de Empenhos");

	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    // These reports pass empty SQL and empty filter columns and use the constructor that takes
	    // an extra report name. The year and month travel as parameter keys instead. Both keys are
	    // present with null values, since HashMap accepts null values: containsKey returns true
	    // and get returns null.
	    Map p = new HashMap();

	    p.put("MES_REFERENCIA", null);
	    p.put("ANO_REFERENCIA", null);

	    RelGeral relGeral = new RelGeral(jFrame, "relRelacaoEmpenhos", p,
		    sql, atributoAno, atributoMes, "relRelacaoEmpenhos");

	    showJFrame(relGeral, jFrame, getClass());
	}
    }//GEN-LAST:event_jMIRelEmpenhosActionPerformed

    /**
     * Método invocado ao acionar a opção de Backup do Banco de Dados
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIBackupActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIBackupActionPerformed
	// Backup is offered only for the embedded database. Any other configuration shows the notice
	// and returns before a dialog is created.
	if (!Login.configDB.isBancoEmbutido()) {
	    JOptionPane
		    .showMessageDialog(
			    this,
			    "O Backup do banco de dados para usuários do Sagres 2014 em Sql Server\né de responsabilidade do DBA da instituição onde o sistema está instalado.",
			    "Operação não disponível...",
			    JOptionPane.INFORMATION_MESSAGE);
	    return;
	}

	// The dialog is modal, so input to this frame is blocked while it is open.
	JDialog jDialog = new JDialog(this, "Backup - Sagres 2014", true);
	OpeBackup opeBackup = new OpeBackup(jDialog);
	showJDialog(opeBackup, jDialog, getClass());
    }//GEN-LAST:event_jMIBackupActionPerformed

    /**
     * Método invocado ao acionar a opção de Alterar Unidade Gestora
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIAlteracaoUsuarioUGActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIAlteracaoUsuarioUGActionPerformed

	// The shared factory is closed before this frame is disposed and Login is shown. Nothing may
	// use entityManagerFactory after this point until it is assigned again.
	entityManagerFactory.close();
	this.dispose();

	Login login = new Login();
	login.setVisible(true);
	login.conecta();
    }//GEN-LAST:event_jMIAlteracaoUsuarioUGActionPerformed

    /**
     * Método invocado ao acionar a opção de Sair do Sistema
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMISairSistemaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMISairSistemaActionPerformed

	// Closing the factory and disposing the frame come before System.exit. Exit status 0 reports a
	// normal end.
	entityManagerFactory.close();
	this.dispose();
	System.exit(0);
    }//GEN-LAST:event_jMISairSistemaActionPerformed

    /**
     * Método invocado ao acionar a opção da tela de Geração das Informações do
     * TCE.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIGerarInformacoesTCEActionPerformed(ActionEvent evt) {
	// Export also keeps one static instance. If it exists, it is shown and raised instead of being
	// built again.
	if (OpeExportacao.opeExportacao != null) {
	    OpeExportacao.opeExportacao.setVisible(true);
	    OpeExportacao.opeExportacao.getJFrame().toFront();
	} else {
	    JDialog jDialog = new JDialog(this,
		    "Exportação dos dados para o TCE - Sagres 2014", true);
	    // This frame goes in as a second argument as well as being the dialog owner.
	    showJDialog(new OpeExportacao(jDialog, this), jDialog, getClass());
	}
    }

    /**
     * Método invocado ao acionar a opção de Tratamento dos Dados.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMITratamentoDadosActionPerformed(ActionEvent evt) {
	// There is no existing-instance check here. Every call builds a new modal dialog.
	JDialog jDialog = new JDialog(this,
		"Tratamento de Dados - Sagres 2014", true);
	showJDialog(new OpeTratamentoDados(jDialog, this), jDialog, getClass());
    }

    /**
     * Botão para sair do sistema.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
	// Delegates with a null event, which works because the target handler does not read evt.
	jMISairSistemaActionPerformed(null);
    }

    /**
     * Opção Alterar da Unidade Gestora.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
	// Delegates with a null event, which works because the target handler does not read evt.
	jMIAlteracaoUsuarioUGActionPerformed(null);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
	jMIEmpenhoActionPerformed(null);
    }

    /**
     * Método invocado ao acionar a opção de Relatório de Receita Orçamentária
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelReceitaOrcamentariaActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelReceitaOrcamentariaActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame("Receita Orçamentária - Sagres 2014");

	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    Map p = new HashMap();

	    p.put("MES_REFERENCIA", null);
	    p.put("ANO_REFERENCIA", null);

	    RelGeral relGeral = new RelGeral(jFrame, "relReceitaOrcamentaria",
		    p, sql, atributoAno, atributoMes, "relReceitaOrcamentaria");

	    showJFrame(relGeral, jFrame, getClass());

	}

    }//GEN-LAST:event_jMIRelReceitaOrcamentariaActionPerformed

    /**
     * Método invocado ao acionar a opção de validação dos dados cadastrados
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMenuItem14ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMenuItem14ActionPerformed
	// Like data treatment, each call opens a fresh modal validation dialog.
	JDialog jDialog = new JDialog(this,
		"Validação dos dados cadastrados - Sagres 2014", true);
	showJDialog(new OpeValidacao(jDialog), jDialog, getClass());

    }//GEN-LAST:event_jMenuItem14ActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Despesa Empenhada
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelDespesaEmpenhadaActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelDespesaEmpenhadaActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Despesa Empenhada e Paga no Mês - Sagres 2014");

	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    Map p = new HashMap();

	    p.put("MES_REFERENCIA", null);
	    p.put("ANO_REFERENCIA", null);

	    RelGeral relGeral = new RelGeral(jFrame,
		    "relDespesaEmpenhadaPagaNoMes", p, sql, atributoAno,
		    atributoMes, "relDespesaEmpenhadaPagaNoMes");

	    showJFrame(relGeral, jFrame, getClass());

	}

    }//GEN-LAST:event_jMIRelDespesaEmpenhadaActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório da Despesa Paga por Fonte
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelDespesaPagaFonteActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelDespesaPagaFonteActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Despesa Paga por Fonte de Recursos - Sagres 2014");

	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    Map p = new HashMap();

	    p.put("MES_REFERENCIA", null);
	    p.put("ANO_REFERENCIA", null);

	    RelGeral relGeral = new RelGeral(jFrame,
		    "relDemonstrativoDespesaPagaFonteRecurso", p, sql,
		    atributoAno, atributoMes,
		    "relDemonstrativoDespesaPagaFonteRecurso");

	    showJFrame(relGeral, jFrame, getClass());

	}

    }//GEN-LAST:event_jMIRelDespesaPagaFonteActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório das Atualizações
     * Orçamentárias
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelAtualizacoesOrcActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelAtualizacoesOrcActionPerformed

	if (RelGeral.relGeral != null) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Demonstrativo das Atualizações Orçamentárias - Sagres 2014");

	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    Map p = new HashMap();

	    p.put("MES_REFERENCIA", null);
	    p.put("ANO_REFERENCIA", null);

	    RelGeral relGeral = new RelGeral(jFrame,
		    "relDemonstrativoAtualizacaoOrcamentaria", p, sql,
		    atributoAno, atributoMes,
		    "relDemonstrativoAtualizacaoOrcamentaria");
	    showJFrame(relGeral, jFrame, getClass());
	}
    }//GEN-LAST:event_jMIRelAtualizacoesOrcActionPerformed

}
