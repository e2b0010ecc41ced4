package br.gov.pi.tce.sagres.gui;
import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestora;
import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestoraAdm;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import br.gov.pi.tce.sagres.entity.v2014.VersaoBanco;
import br.gov.pi.tce.sagres.gui.cadastros.CadContribuicaoPrevidenciaria;
import br.gov.pi.tce.sagres.gui.cadastros.CadDividaFundada;
import br.gov.pi.tce.sagres.gui.cadastros.CadDividaFundadaOutraOperacao;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoFonteRecurso;
import br.gov.pi.tce.sagres.gui.cadastros.CadRemuneracaoAgentesEletivos;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldosContasContabeis;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldosContasCorrentes;
import br.gov.pi.tce.sagres.gui.cadastros.CadTransferenciaConcedida;
import br.gov.pi.tce.sagres.gui.cadastros.CadTransferenciaRecebida;
import br.gov.pi.tce.sagres.gui.operacional.OpeManutencaoDerbyDB;
import br.gov.pi.tce.sagres.gui.reports.RelDemAnalitico;
import br.gov.pi.tce.sagres.gui.reports.RelGeral;
import br.gov.pi.tce.sagres.utils.ManipulaBD;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Principal extends JFrame {

    public static EntityManagerFactory entityManagerFactory;
    public static UnidadeGestora unidadeGestora;
    public static String VERSAO_SAGRES = "1.16";
    private JTextField jTFCompetencia;

    private void jMIDemAnaliticoActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelDemAnalitico.relDemAnalitico != null) {
            RelDemAnalitico.relDemAnalitico.setVisible(true);
            RelDemAnalitico.relDemAnalitico.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Demonstrativo Analítico - Sagres 2014");
            RelDemAnalitico relDemAnalitico = new RelDemAnalitico(frame);
            showJFrame(relDemAnalitico, frame, getClass());

        }
    }

    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        // RelGeral.relGeral is a single instance shared by every report menu item. While any one
        // of these reports is open, choosing another brings the open one to the front instead of
        // building a new one.
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Quadro de Detalhamento da Despesa - Sagres 2014");
            String query = "select uo.NU_UNORCAMENTARIA codUO, uo.DE_UORCAMENTARIA descUO, ug.NU_UGESTORA codUG, ug.DE_UGESTORA descUG, do.DT_ANOREFERENCIA anoRef, do.DT_MESREFERENCIA mesRef, "
                    + "cf.NU_FUNCAO as funcao, csf.NU_SUBFUNCAO as subfuncao, pr.NU_PROGRAMA as programa, ac.NU_ACAO as acao, ac.DE_ACAO as descAcao, "
                    + "cce.NU_CATECONOMICA as catEconomica, cnd.NU_NATDESPESA as natDespesa, cmd.NU_MODALIDADEDESPESA as modDespesa, ced.NU_ELEMENTODESPESA as eleDespesa, ced.DE_ELEMENTO as descEleDespesa, do.VL_ORCADO as vlDotacao "
                    + "from tce.UNIDADEORCAMENTARIA uo join tce.DOTACAO do on uo.ID_UNORCAMENTARIA = do.ID_UNORCAMENTARIA left join tce.UGESTORA ug on do.ID_UGESTORA = ug.ID_UGESTORA "
                    + "join tce.CODIGO_FUNCAO cf on do.ID_CODFUNCAO = cf.ID_CODFUNCAO join tce.CODIGO_SUBFUNCAO csf on do.ID_CODSUBFUNCAO = csf.ID_CODSUBFUNCAO join tce.PROGRAMA pr on do.ID_PROGRAMA = pr.ID_PROGRAMA join tce.ACAO ac on do.ID_ACAO = ac.ID_ACAO "
                    + "join tce.CODIGO_CATEGORIAECONOMICA cce on do.ID_CODCATECONOMICA = cce.ID_CODCATECONOMICA join tce.CODIGO_NATUREZADESPESA cnd on do.ID_CODNATDESPESA = cnd.ID_CODNATDESPESA "
                    + "join tce.CODIGO_MODALIDADEDESPESA cmd on do.ID_MODALIDADEDESPESA = cmd.ID_MODALIDADEDESPESA join tce.CODIGO_ELEMENTODESPESA ced on do.ID_CODELEMENTODESPESA = ced.ID_CODELEMENTODESPESA";
            // The alias "do" must match the alias of tce.DOTACAO in the query.
            String atributoAno = "do.\"DT_ANOREFERENCIA\"";
            String atributoMes = "do.\"DT_MESREFERENCIA\"";
            RelGeral relGeral = new RelGeral(frame, "relQDD", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMenuItem8ActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Receita Arrecadada - Sagres 2014");
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            // Month and year are passed as null, as are an empty query and empty attributes. The
            // extra last argument selects the constructor that takes a report name.
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            RelGeral relGeral = new RelGeral(frame, "relReceitaArrecadada", parametros, query, atributoAno, atributoMes, "relReceitaArrecadada");
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {

        // Maintenance is offered only for the embedded database. Otherwise the user is told the
        // DBA is responsible, and nothing opens.
        if (!Login.configDB.isBancoEmbutido()) {
            JOptionPane.showMessageDialog(this, "A manutenção do banco de dados para usuários do Sagres 2014 em Sql Server\n"
                    + "é de responsabilidade do DBA da instituição onde o sistema está instalado.",
                    "Operação não disponível...", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        JDialog dialog = new JDialog(this, "Manutenção - Sagres 2014", true);
        showJDialog(new OpeManutencaoDerbyDB(dialog), dialog, getClass());

    }

    private void jMITransferenciaRecebidaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Tranferência Recebida - Sagres 2014", true);
        showJDialog(new CadTransferenciaRecebida(dialog), dialog, getClass());
    }

    private void jMITransferenciaConcedidaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Tranferência Concedida - Sagres 2014", true);
        showJDialog(new CadTransferenciaConcedida(dialog), dialog, getClass());
    }

    private void jMIRelacionamentoFonteRecursoActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Relacionamento Fonte de Recurso - Sagres 2014", true);
        showJDialog(new CadRelacionamentoFonteRecurso(dialog), dialog, getClass());
    }

    private void jMISaldosContabeisActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Saldos Contas Contábeis - Sagres 2014", true);
        showJDialog(new CadSaldosContasContabeis(dialog), dialog, getClass());
    }

    private void jMISaldosCorrentesActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Saldos Contas Correntes - Sagres 2014", true);
        showJDialog(new CadSaldosContasCorrentes(dialog), dialog, getClass());
    }

    private void jMIContribuicaoPrevidenciariaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Contribuição Previdenciária - Sagres 2014", true);
        showJDialog(new CadContribuicaoPrevidenciaria(dialog), dialog, getClass());
    }

    private void jMIDividaFundadaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Dívida Fundada - Sagres 2014", true);
        showJDialog(new CadDividaFundada(dialog), dialog, getClass());
    }

    private void jMIRemuneracaoAgentesEletivosActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro da Remuneração de Agentes Eletivos - Sagres 2014", true);
        showJDialog(new CadRemuneracaoAgentesEletivos(dialog), dialog, getClass());
    }

    private void jMIDividaFundadaOutraOpCreditoActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Dívida Fundada Outra Operação Crédito - Sagres 2014", true);
        showJDialog(new CadDividaFundadaOutraOperacao(dialog), dialog, getClass());
    }

    private void jMIRelSaldoMensalActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Saldo Mensal - Sagres 2014");
            // CONCILIACOES adds every reconciliation but subtracts types 4 and 5. It becomes 0.00
            // when the LEFT JOIN finds none. For example, entries of 200 (type 1) and 50 (type 4)
            // give 150.
            String query = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
                    + "SALDOMENSAL.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
                    + "SALDOMENSAL.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "
                    + "CODIGO_BANCO.NU_BANCO AS CODIGO_BANCO_NU_BANCO, "
                    + "CADASTROCONTA.NU_CONTA AS CADASTROCONTA_NU_CONTA, "
                    + "CADASTROCONTA.DE_CONTA AS CADASTROCONTA_DE_CONTA, "
                    + "SALDOMENSAL.VL_SALDO AS SALDO_DO_EXTRATO, "
                    + "(CASE WHEN SUM(CONCILIACAOBANCARIA.VL_CONCILIADO) IS NULL THEN 0.00 "
                    + "ELSE SUM("
                    + "(case when tipo_conciliacao.NU_TIPOCONCILIACAO in (4,5) then CONCILIACAOBANCARIA.VL_CONCILIADO * -1 "
                    + "ELSE CONCILIACAOBANCARIA.VL_CONCILIADO "
                    + "end))"
                    + "END) AS CONCILIACOES "
                    + "FROM "
                    + "TCE.SALDOMENSAL SALDOMENSAL "
                    + "LEFT JOIN TCE.CONCILIACAOBANCARIA CONCILIACAOBANCARIA ON SALDOMENSAL.ID_SALDOMENSAL = CONCILIACAOBANCARIA.ID_SALDOMENSAL "
                    + "LEFT JOIN TCE.TIPO_CONCILIACAO TIPO_CONCILIACAO ON CONCILIACAOBANCARIA.ID_TIPOCONCILIACAO = TIPO_CONCILIACAO.ID_TIPOCONCILIACAO "
                    + "INNER JOIN TCE.UGESTORA UGESTORA ON SALDOMENSAL.ID_UGESTORA = UGESTORA.ID_UGESTORA "
                    + "LEFT JOIN TCE.CADASTROCONTA CADASTROCONTA ON SALDOMENSAL.ID_CADASTROCONTAS = CADASTROCONTA.ID_CADASTROCONTAS "
                    + "LEFT JOIN TCE.CODIGO_BANCO CODIGO_BANCO ON CADASTROCONTA.ID_BANCO = CODIGO_BANCO.ID_BANCO "
                    + "GROUP BY "
                    + "UGESTORA.DE_UGESTORA, SALDOMENSAL.DT_MESREFERENCIA, SALDOMENSAL.DT_ANOREFERENCIA, CODIGO_BANCO.NU_BANCO, CADASTROCONTA.NU_CONTA, "
                    + "CADASTROCONTA.DE_CONTA, SALDOMENSAL.VL_SALDO ";

            // The alias SALDOMENSAL and the quoted column names must stay in step with the query
            // above. The quotes keep the upper-case names exact.
            String atributoAno = "SALDOMENSAL.\"DT_ANOREFERENCIA\"";
            String atributoMes = "SALDOMENSAL.\"DT_MESREFERENCIA\"";
            RelGeral relGeral = new RelGeral(frame, "relSaldoMensal", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    /**
     * The title gets the version suffix, e.g. "Manutenção - Sagres 2014 v.1.16". For the modal
     * dialogs created in this class, setVisible(true) blocks, so this method returns only after
     * the dialog is closed.
     */
    public static JDialog showJDialog(JPanel jPanel, JDialog dialog, Class<?> classe) {
        dialog.setContentPane(jPanel);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setTitle(dialog.getTitle() + " v." + VERSAO_SAGRES);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * The frame is not modal, so this returns right away. DISPOSE_ON_CLOSE frees only this window
     * when it is closed. The icon is read from the classpath through the given class.
     */
    public static JFrame showJFrame(JPanel jPanel, JFrame frame, Class<?> classe) {
        frame.setContentPane(jPanel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setTitle(frame.getTitle() + " v." + VERSAO_SAGRES);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        frame.setIconImage(new ImageIcon(classe.getResource("/img/iconeTCE.jpg")).getImage());
        return frame;
    }

    public JTextField getJTFCompetencia() {

        return jTFCompetencia;
    }

    /**
     * Brings the schema version up to VERSAO_SAGRES. The loaded VersaoBanco is managed by em, so
     * number and description changes are written at commit.
     */
    private void verificaAtualizacaoBanco() {
        EntityManager em = entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        // Takes the newest version row by descending id. An empty table is treated as a fresh
        // install at "1.0".
        List<VersaoBanco> listaVersao = em.createQuery("From VersaoBanco ORDER BY idversaoBanco DESC").getResultList();
        VersaoBanco versaoBanco;

        try {
            if (listaVersao.size() > 0) {
                versaoBanco = (VersaoBanco) listaVersao.get(0);
            } else {
                versaoBanco = new VersaoBanco();
                versaoBanco.setNumero("1.0");
                versaoBanco.setDescricao("Instalação do Sistema.");
            }

            // Both "1.0" and "1.15" end at "1.16". Because the first block already sets "1.16",
            // the "1.15" check below cannot fire a second time in the same run.
            if (versaoBanco.getNumero().equals("1.0")) {

                versaoBanco.setNumero("1.16");
                versaoBanco.setDescricao("Atualização do Sistema.");
                corrigirDuplicidade();

            }

            if (versaoBanco.getNumero().equals("1.15")) {
                versaoBanco.setNumero("1.16");
                versaoBanco.setDescricao("Atualização do Sistema.");
                corrigirDuplicidade();
            }
        } catch (Exception e) {
            em.getTransaction().rollback();
            em.close();
            return;
        }
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Merges administrative UGs that share the same code, using its own JDBC connection built from
     * the login configuration.
     */
    public void corrigirDuplicidade() {
        String sqlFormat = "UPDATE TCE.LOTACAO SET ID_UGESTORAADM = %d WHERE ID_UGESTORAADM = %d";
        EntityManager em = entityManagerFactory.createEntityManager();
        List<Object[]> lista = em.createNativeQuery(
                "SELECT MIN(ID_UGESTORAADM), MAX(ID_UGESTORAADM) FROM tce.UGESTORAADM "
                + "GROUP BY NU_CODUGESTORAADM HAVING COUNT(NU_CODUGESTORAADM) > 1 "
        ).getResultList();
        if (lista != null) {
            ManipulaBD mBD = null;
            try {
                mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
                // Aponta as lotações para a UG administrativa de menor id e remove a duplicada
                for (Object l : lista) {
                    // Each row pairs the lowest and highest ID_UGESTORAADM sharing one
                    // NU_CODUGESTORAADM. For ids 7 and 12, lotações on 12 are moved to 7 and then
                    // row 12 is deleted. The UPDATE must run before the DELETE so no lotação still
                    // points at the removed row. With three or more duplicates, only the highest
                    // id is handled.
                    mBD.executeUpdate(String.format(sqlFormat, ((Object[]) l)[0], ((Object[]) l)[1]));
                    mBD.executeUpdate(" DELETE FROM tce.UGESTORAADM WHERE ID_UGESTORAADM = " + ((Object[]) l)[1]);
                }
                // All updates and deletes are committed together at the end. An exception is only
                // printed, so nothing is committed from that point on.
                mBD.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void atualizaSistemaVersao1_1() {
    }

    public void atualizaSistemaVersao1_2() {
    }

    public void atualizaSistemaVersao1_3() {
    }

    public void atualizaSistemaVersao1_4() {
    }

    public void atualizaSistemaVersao1_5() {
    }

    public void atualizaSistemaVersao1_6() {
    }

    public void atualizaSistemaVersao1_7() {
    }

    public void atualizaSistemaVersao1_8() {
    }

    public void atualizaSistemaVersao1_9() {
    }

    public void atualizaSistemaVersao1_10() {
    }

    public void atualizaSistemaVersao1_11() {
    }

    public void atualizaSistemaVersao1_12() {
    }

    public void atualizaSistemaVersao1_13() {
    }

    public void atualizaSistemaVersao1_14() {
    }

    /**
     * The order matters: code tables and the plan of accounts are refreshed before UG codes, and
     * UG codes are refreshed before the administrative UGs that depend on them.
     */
    public void atualizaSistemaVersao1_15() {

        if (codigoSubFuncaoDesatualizado()) {
            atualizaCodigoSubFuncao();
        }

        atualizaPlanoConta();

        if (codigoSubElementoDespesaDesatualizado()) {
            atualizaCodigoSubElementoDespesa();
        }

        atualizaCodigoUGestora();
        atualizaUGsAdministrativas();
        atualizaUGsAdministrativasBDPrincipal();
        atualizaContribuicaoPrevidenciaria();
    }

    /**
     * Copies CodigoUGestora and CodigoUGestoraAdm rows, leaving existing ones untouched.
     */
    private void atualizaCodigoUGestora() {

        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        List<CodigoUGestoraAdm> lista2 = emPrinc.createQuery(
                "From CodigoUGestoraAdm where codigoUnidadeGestora.codigoUG like :prefixo")
                .setParameter("prefixo", unidadeGestora.getCodigoUG().substring(0, 3) + "%").getResultList();

        try {

            em.getTransaction().begin();

            CodigoUGestoraAdm unidadeGestoraAdm = null;
            CodigoUGestora codigoUGestora = null;
            for (CodigoUGestoraAdm c : lista2) {
                unidadeGestoraAdm = new CodigoUGestoraAdm();
                unidadeGestoraAdm.setDescricao(c.getDescricao());
                unidadeGestoraAdm.setNumeroUGAdm(c.getNumeroUGAdm());
                unidadeGestoraAdm.setStatus(c.getStatus());
                unidadeGestoraAdm.setCodigoUnidadeGestora(c.getCodigoUnidadeGestora());
                unidadeGestoraAdm.setIdCodUGestora(c.getIdCodUGestora());

                codigoUGestora = new CodigoUGestora();
                codigoUGestora.setCodigoUG(c.getCodigoUnidadeGestora().getCodigoUG());
                codigoUGestora.setDescricao(c.getCodigoUnidadeGestora().getDescricao());
                codigoUGestora.setLiberada(c.getCodigoUnidadeGestora().getLiberada());
                codigoUGestora.setMesReferencia(c.getCodigoUnidadeGestora().getMesReferencia());
                codigoUGestora.setAnoInicial(c.getCodigoUnidadeGestora().getAnoInicial());
                codigoUGestora.setIdCodUGestora(c.getCodigoUnidadeGestora().getIdCodUGestora());
                codigoUGestora.setSerial(c.getCodigoUnidadeGestora().getSerial());

                // The UG is written before its administrative UG, which references it through
                // codigoUnidadeGestora in the same transaction. Ids are copied as-is, so merge
                // keeps the main database's keys.
                if (!existeUG(em, codigoUGestora)) {
                    em.merge(codigoUGestora);
                }
                // Existence is judged by numeroUGAdm alone, not by id, so a matching number blocks
                // the copy even if the other fields differ.
                if (!existeUGAdm(em, unidadeGestoraAdm)) {
                    em.merge(unidadeGestoraAdm);
                }

            }
            em.getTransaction().commit();
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
        }
    }

    private boolean existeUGAdm(EntityManager em, CodigoUGestoraAdm c) {

        // True when any CodigoUGestoraAdm already has this numeroUGAdm.
        return !em.createQuery("From CodigoUGestoraAdm where numeroUGAdm = :numero")
                .setParameter("numero", c.getNumeroUGAdm()).getResultList().isEmpty();
    }

    private boolean existeUG(EntityManager em, CodigoUGestora c) {

        // True when any CodigoUGestora already has this codigoUG.
        return !em.createQuery("From CodigoUGestora where codigoUG = :codigo")
                .setParameter("codigo", c.getCodigoUG()).getResultList().isEmpty();
    }

}
