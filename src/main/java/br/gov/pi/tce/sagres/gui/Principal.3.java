package br.gov.pi.tce.sagres.gui;
import br.gov.pi.tce.sagres.gui.cadastros.CadAcao;
import br.gov.pi.tce.sagres.gui.cadastros.CadAgentePolitico;
import br.gov.pi.tce.sagres.gui.cadastros.CadCadastroConta;
import br.gov.pi.tce.sagres.gui.cadastros.CadCadastroGeral;
import br.gov.pi.tce.sagres.gui.cadastros.CadDespesaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadDotacao;
import br.gov.pi.tce.sagres.gui.cadastros.CadElencoContas;
import br.gov.pi.tce.sagres.gui.cadastros.CadEmpenho;
import br.gov.pi.tce.sagres.gui.cadastros.CadFornecedor;
import br.gov.pi.tce.sagres.gui.cadastros.CadGestor;
import br.gov.pi.tce.sagres.gui.cadastros.CadNormaAtualizacao;
import br.gov.pi.tce.sagres.gui.cadastros.CadOrcamento;
import br.gov.pi.tce.sagres.gui.cadastros.CadOrdenador;
import br.gov.pi.tce.sagres.gui.cadastros.CadPrevisaoReceita;
import br.gov.pi.tce.sagres.gui.cadastros.CadPrograma;
import br.gov.pi.tce.sagres.gui.cadastros.CadReceitaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadReceitaOrcamentaria;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoDespesaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoReceitaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoReceitaOrcamentaria;
import br.gov.pi.tce.sagres.gui.cadastros.CadRestoInscrito;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldoInicial;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldoMensalConciliacao;
import br.gov.pi.tce.sagres.gui.cadastros.CadTecnicoResponsavel;
import br.gov.pi.tce.sagres.gui.cadastros.CadUnidadeOrcamentaria;
import br.gov.pi.tce.sagres.gui.operacional.OpeImportacao;
import br.gov.pi.tce.sagres.gui.reports.RelGeral;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;

// Main window: menu handlers open registration, report and import windows,
// bringing an already open instance to the front when one exists.
public class Principal extends javax.swing.JFrame {

    /**
     * Closing the main window goes through the same path as the exit menu item. No ActionEvent
     * exists here, so null is passed and that handler must not read its argument.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jMISairSistemaActionPerformed(null);
    }

    private void jMIEmpenhoActionPerformed(java.awt.event.ActionEvent evt) {
        // The static field holds the open instance. Reusing it keeps a second copy of this
        // registration window from being opened and brings the existing one to the front instead.
        if (CadEmpenho.cadEmpenho != null) {
            CadEmpenho.cadEmpenho.setVisible(true);
            CadEmpenho.cadEmpenho.getJFrame().toFront();
        } else {
            // A JFrame is a separate, non-modal top-level window. It does not block the main
            // window, so the menu can be chosen again while it is open, and the check above is
            // what prevents duplicates.
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Empenho - Sagres 2014");
            showJFrame(new CadEmpenho(frame), frame, getClass());
        }
    }

    private void jMIAgentePoliticoActionPerformed(java.awt.event.ActionEvent evt) {
        // The dialog is modal and owned by this frame. While it is visible it blocks input to the
        // main window, so there is no existing-instance check for this item.
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Agente Político - Sagres 2014", true);
        showJDialog(new CadAgentePolitico(dialog), dialog, getClass());
    }

    private void jMIGestorActionPerformed(java.awt.event.ActionEvent evt) {
        // The dialog created here is modal too. The reuse branch applies only while
        // CadGestor.cadGestor is still set.
        if (CadGestor.cadGestor != null) {
            CadGestor.cadGestor.setVisible(true);
            CadGestor.cadGestor.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Gestor - Sagres 2014", true);
            showJDialog(new CadGestor(dialog), dialog, getClass());
        }
    }

    private void jMIOrdenadorActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Ordenador - Sagres 2014", true);
        showJDialog(new CadOrdenador(dialog), dialog, getClass());
    }

    private void jMIResponsavelTecnicoActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Técnico Responsável - Sagres 2014", true);
        showJDialog(new CadTecnicoResponsavel(dialog), dialog, getClass());
    }

    private void jMIElencoContasActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Conta Contábil - Sagres 2014", true);
        showJDialog(new CadElencoContas(dialog), dialog, getClass());
    }

    private void jMIUnidadeGestoraActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Unidade Gestora - Sagres 2014", true);
        showJDialog(new CadCadastroGeral(dialog), dialog, getClass());
    }

    private void jMIContasBancariasActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Conta Bancária - Sagres 2014", true);
        showJDialog(new CadCadastroConta(dialog), dialog, getClass());
    }

    private void jMIFundamentacaoLegalActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Orçamento - Sagres 2014", true);
        showJDialog(new CadOrcamento(dialog), dialog, getClass());
    }

    private void jMISaldoInicioExercicioActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Saldo Inicial - Sagres 2014", true);
        showJDialog(new CadSaldoInicial(dialog), dialog, getClass());
    }

    private void jMISaldoMesSeguinteActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Saldo Mensal e Conciliação Bancária - Sagres 2014", true);
        showJDialog(new CadSaldoMensalConciliacao(dialog), dialog, getClass());
    }

    private void jMIReceitaExtraActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the same reuse pattern as the other registration windows, keyed on this class's own
        // static field.
        if (CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra != null) {
            CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra.setVisible(true);
            CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Códigos de Receita Extra - Sagres 2014", true);
            showJDialog(new CadRelacionamentoReceitaExtra(dialog), dialog, getClass());
        }
    }

    private void jMIDespesaExtraActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Códigos de Despesa Extra - Sagres 2014", true);
        showJDialog(new CadRelacionamentoDespesaExtra(dialog), dialog, getClass());
    }

    private void jMIAtualizacaoOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadNormaAtualizacao.cadNormaAtualizacao != null) {
            CadNormaAtualizacao.cadNormaAtualizacao.setVisible(true);
            CadNormaAtualizacao.cadNormaAtualizacao.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Norma de Atualização - Sagres 2014");
            showJFrame(new CadNormaAtualizacao(frame), frame, getClass());
        }
    }

    private void jMIFornecedoresActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Fornecedores - Sagres 2014", true);
        showJDialog(new CadFornecedor(dialog), dialog, getClass());
    }

    private void jMIRelacionamentoRecOrcActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Associação de códigos da receita orçamentária do TCE / UG - Sagres 2014", true);
        showJDialog(new CadRelacionamentoReceitaOrcamentaria(dialog), dialog, getClass());
    }

    private void jMIPrevisaoReceitaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Prevista - Sagres 2014", true);
        showJDialog(new CadPrevisaoReceita(dialog), dialog, getClass());
    }

    private void jMIReceitaOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Orçamentária - Sagres 2014", true);
        showJDialog(new CadReceitaOrcamentaria(dialog), dialog, getClass());
    }

    private void jMIReceitaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Extra Orçamentária - Sagres 2014", true);
        showJDialog(new CadReceitaExtra(dialog), dialog, getClass());
    }

    private void jMIDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Despesa Extra Orçamentária - Sagres 2014", true);
        showJDialog(new CadDespesaExtra(dialog), dialog, getClass());
    }

    private void jMIUnidadeOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Unidade Orçamentária - Sagres 2014", true);
        showJDialog(new CadUnidadeOrcamentaria(dialog), dialog, getClass());
    }

    private void jMIProgramaActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadPrograma.cadPrograma != null) {
            CadPrograma.cadPrograma.setVisible(true);
            CadPrograma.cadPrograma.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Programa - Sagres 2014", true);
            showJDialog(new CadPrograma(dialog), dialog, getClass());
        }
    }

    private void jMIAcaoActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Ação (Projeto / Atividade / Op. Especial) - Sagres 2014", true);
        showJDialog(new CadAcao(dialog), dialog, getClass());
    }

    private void jMIDespesaFixadaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Dotação - Sagres 2014", true);
        try {
            showJDialog(new CadDotacao(dialog), dialog, getClass());
        } catch (Exception ignorar) {
            // não faz nada
        }
    }

    private void jMIRestoAPagarActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadRestoInscrito.cadRestoInscrito != null) {
            CadRestoInscrito.cadRestoInscrito.setVisible(true);
            CadRestoInscrito.cadRestoInscrito.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Empenhos de Restos Inscritos - Sagres 2014");
            showJFrame(new CadRestoInscrito(frame), frame, getClass());
        }
    }

    private void jMIArquivosIntermediariosActionPerformed(java.awt.event.ActionEvent evt) {
        // An import window that is already open is reused. Choosing the menu again brings it back
        // instead of starting a second import window.
        if (OpeImportacao.opeImportacao != null) {
            OpeImportacao.opeImportacao.setVisible(true);
            OpeImportacao.opeImportacao.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Importação de Dados - Sagres 2014", true);
            showJDialog(new OpeImportacao(dialog), dialog, getClass());
        }
    }

    //##################################### relatorios #########################################################################################################
    private void jMIUnidadeOrcActionPerformed(java.awt.event.ActionEvent evt) {

        // Every report menu item shares the single static RelGeral.relGeral. While it is non-null,
        // this branch only brings back the report already held there, whichever one that is, and
        // the query below is not built.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Unidade Orçamentária - Sagres 2014");
            // LEFT JOIN keeps budget units whose ID_UGESTORAADM has no matching UGESTORA row.
            // Those rows appear with a null UGESTORA_DE_UGESTORA instead of being dropped.
            String strSql = "SELECT "
                    + "UNIDADEORCAMENTARIA.NU_UNORCAMENTARIA AS UNIDADEORCAMENTARIA_NU_UNORCAMENTARIA, "
                    + "UNIDADEORCAMENTARIA.DE_UORCAMENTARIA AS UNIDADEORCAMENTARIA_DE_UORCAMENTARIA, "
                    + "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
                    + "UNIDADEORCAMENTARIA.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
                    + "UNIDADEORCAMENTARIA.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA "
                    + "FROM TCE.UNIDADEORCAMENTARIA UNIDADEORCAMENTARIA "
                    + "left JOIN TCE.UGESTORA UGESTORA ON UGESTORA.ID_UGESTORA = UNIDADEORCAMENTARIA.ID_UGESTORAADM";

            // The year column comes first and the month column second, and RelGeral receives them
            // in that order. Each is qualified with the table alias used in strSql, so renaming
            // the alias in the query means changing it here too. The double quotes make them
            // quoted SQL identifiers, whose case must match the column names exactly.
            String strinformeAnoMesReferencia1 = "UNIDADEORCAMENTARIA.\"DT_ANOREFERENCIA\"";
            String strinformeAnoMesReferencia2 = "UNIDADEORCAMENTARIA.\"DT_MESREFERENCIA\"";
            // The column aliases in strSql are the names the result set gives each field. Renaming
            // an alias changes what the report named here receives.
            RelGeral relGeral = new RelGeral(frame, "relUnidadeOrcamentaria", null, strSql, strinformeAnoMesReferencia1, strinformeAnoMesReferencia2);
            showJFrame(relGeral, frame, getClass());
        }

    }

    private void jMIProgramasActionPerformed(java.awt.event.ActionEvent evt) {

        // Uses the same shared RelGeral.relGeral as the other reports. While any report is open,
        // the program query below is not built.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Programa - Sagres 2014");
            // INNER JOIN lists only programs whose ID_UGESTORA matches an existing managing unit.
            // Programs without one do not appear in the report.
            String strSql = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS DESCRICAO_UNIDADE, "
                    + "PROGRAMA.DE_PROGRAMA AS DESCRICAO_PROGRAMA, "
                    + "PROGRAMA.NU_PROGRAMA AS NUMERO_PROGRAMA, "
                    + "PROGRAMA.DT_MESREFERENCIA AS MES_REFERENCIA, "
                    + "PROGRAMA.DT_ANOREFERENCIA AS ANO_REFERENCIA "
                    + "FROM TCE.UGESTORA UGESTORA "
                    + "INNER JOIN TCE.PROGRAMA PROGRAMA ON UGESTORA.ID_UGESTORA = PROGRAMA.ID_UGESTORA";
            // The year and month columns are qualified with the PROGRAMA alias from the query
            // above.
            String strinformeAnoMesReferencia1 = "PROGRAMA.\"DT_ANOREFERENCIA\"";
            String strinformeAnoMesReferencia2 = "PROGRAMA.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relPrograma", null, strSql, strinformeAnoMesReferencia1, strinformeAnoMesReferencia2);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIAcoesActionPerformed(java.awt.event.ActionEvent evt) {

        // Uses the same shared RelGeral instance. An open report of any kind is reshown in place
        // of the action report.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Ação - Sagres 2014");
          // INNER JOIN lists only actions tied to an existing managing unit.
          String strSql
                    = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS DESCRICAO_UNIDADE_GESTORA, "
                    + "ACAO.DT_ANOREFERENCIA AS ANO_REFERENCIA, "
                    + "ACAO.DE_ACAO AS DESCRICAO_ACAO, "
                    + "ACAO.DT_MESREFERENCIA AS MES_REFERENCIA, "
                    + "ACAO.NU_ACAO AS CODIGO "
                    + "FROM TCE.UGESTORA UGESTORA "
                    + "INNER JOIN TCE.ACAO ACAO ON UGESTORA.ID_UGESTORA = ACAO.ID_UGESTORA ";

            // The year and month columns are qualified with the ACAO alias from the query above.
            String strinformeAnoMesReferencia1 = "ACAO.\"DT_ANOREFERENCIA\"";
            String strinformeAnoMesReferencia2 = "ACAO.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relAcao", null, strSql, strinformeAnoMesReferencia1, strinformeAnoMesReferencia2);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIRelContaBancariaActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the same shared RelGeral instance. An open report of any kind is reshown in place
        // of the bank-account report.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Conta Bancária - Sagres 2014");
         // Both joins are inner. An account is listed only when its ID_BANCO matches a
         // CODIGO_BANCO row and its ID_UGESTORAADM matches a UGESTORAADM row. Missing either one
         // drops the account.
         String strSql
                    = "SELECT "
                    + "UGESTORAADM.DE_CODUGESTORAADM AS UGESTORA_DE_UGESTORA, "
                    + "CADASTROCONTA.NU_AGENCIA AS CADASTROCONTA_NU_AGENCIA, "
                    + "CADASTROCONTA.NU_CONTA AS CADASTROCONTA_NU_CONTA, "
                    + "CODIGO_BANCO.NU_BANCO AS CODIGO_BANCO_NU_BANCO, "
                    + "CADASTROCONTA.DT_MESREFERENCIA AS CADASTROCONTA_DT_MESREFERENCIA, "
                    + "CADASTROCONTA.DT_ANOREFERENCIA AS CADASTROCONTA_DT_ANOREFERENCIA, "
                    + "CADASTROCONTA.DE_CONTA AS CADASTROCONTA_DE_CONTA "
                    + "FROM TCE.CODIGO_BANCO CODIGO_BANCO "
                    + "INNER JOIN TCE.CADASTROCONTA CADASTROCONTA ON CODIGO_BANCO.ID_BANCO = CADASTROCONTA.ID_BANCO "
                    + "INNER JOIN TCE.UGESTORAADM UGESTORAADM ON CADASTROCONTA.ID_UGESTORAADM = UGESTORAADM.ID_UGESTORAADM";

            // The year and month columns are qualified with the CADASTROCONTA alias, the only
            // joined table that carries reference dates.
            String strinformeAnoMesReferencia1 = "CADASTROCONTA.\"DT_ANOREFERENCIA\"";
            String strinformeAnoMesReferencia2 = "CADASTROCONTA.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relContaBancaria", null, strSql, strinformeAnoMesReferencia1, strinformeAnoMesReferencia2);
            showJFrame(relGeral, frame, getClass());
        }
    }
    
    private void jMIRelReceitaOrcActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the same shared RelGeral instance. An open report of any kind is reshown in place
        // of the revenue-code report.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Código Receita Orçamentária - Sagres 2014");
          // A mapping row appears only when both its managing unit and its TCE revenue code exist.
          // Each mapping yields one line pairing the TCE code with the unit's own code.
          String strSql
                    = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
                    + "RELACIONAMENTORECEITAORCAMENTARIA.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
                    + "RELACIONAMENTORECEITAORCAMENTARIA.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "
                    + "CODIGO_RECEITAORCAMENTARIA.NU_RECEITAORCTCE AS CODIGO_RECEITAORCAMENTARIA_NU_RECEITAORCTCE, "
                    + "CODIGO_RECEITAORCAMENTARIA.DE_RECEITAORCTCE AS CODIGO_RECEITAORCAMENTARIA_DE_RECEITAORCTCE, "
                    + "RELACIONAMENTORECEITAORCAMENTARIA.NU_RECORCAMENTARIAUG AS CODIGO_UG, "
                    + "RELACIONAMENTORECEITAORCAMENTARIA.DE_RECEITAORCUG AS DESCRICAO_CODIGO_UG "
                    + "FROM TCE.UGESTORA UGESTORA "
                    + "INNER JOIN TCE.RELACIONAMENTORECEITAORCAMENTARIA RELACIONAMENTORECEITAORCAMENTARIA ON UGESTORA.ID_UGESTORA = RELACIONAMENTORECEITAORCAMENTARIA.ID_UGESTORA "
                    + "INNER JOIN TCE.CODIGO_RECEITAORCAMENTARIA CODIGO_RECEITAORCAMENTARIA ON RELACIONAMENTORECEITAORCAMENTARIA.ID_CODRECORCAMENTARIA = CODIGO_RECEITAORCAMENTARIA.ID_CODRECORCAMENTARIA";

            // The reference dates come from the mapping table, not from the managing unit, even
            // though the column aliases above carry the UGESTORA prefix.
            String strinformeAnoMesReferencia1 = "RELACIONAMENTORECEITAORCAMENTARIA.\"DT_ANOREFERENCIA\"";
            String strinformeAnoMesReferencia2 = "RELACIONAMENTORECEITAORCAMENTARIA.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relCodigoReceitaOrcamentaria", null, strSql, strinformeAnoMesReferencia1, strinformeAnoMesReferencia2);
            showJFrame(relGeral, frame, getClass());
        }
    }

}
