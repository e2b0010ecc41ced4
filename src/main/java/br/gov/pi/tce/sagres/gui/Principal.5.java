package br.gov.pi.tce.sagres.gui;
import br.gov.pi.tce.sagres.gui.reports.RelFornecedor;
import br.gov.pi.tce.sagres.gui.reports.RelGeral;
import br.gov.pi.tce.sagres.gui.reports.RelReceitaArrecDespEmpenhada;
import br.gov.pi.tce.sagres.utils.ExibeRelThread;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 
 * Classe que controla a GUI principal do sistema. 
 */
public class Principal extends javax.swing.JFrame {
    
    /**
     * This is the connection URL and driver class for the internal-tables report. Both are static
     * and shared by every Principal instance.
     */
    public static String URL_BANCO_UG;
    public static String DRIVER_BANCO;
    
    /**
     * Exibe o relatório de fornecedores.
     *
     * @param evt Evento que disparou a exibição do relatório
     */
    private void jMIRelFornecedorActionPerformed(java.awt.event.ActionEvent evt) {
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Fornecedores - Sagres 2014");
            
            RelFornecedor relFornecedor = new RelFornecedor(jf);
            showJFrame(relFornecedor, jf, getClass());
        }
    }

    private void jMIRelRestosPagarActionPerformed(java.awt.event.ActionEvent evt) {
        // RelGeral keeps one static window for all report types. While it exists, this item brings
        // that window forward, whatever report it holds, and builds no new frame.
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Restos a Pagar - Sagres 2014");
            
            // The query and the column names are empty, and the month and year entries exist with
            // null values. These go to the seven-argument constructor, which also takes the report
            // name a second time.
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            
            RelGeral relGeral = new RelGeral(jf, "relRestosPagar", parametros, query, atributoAno, atributoMes, "relRestosPagar");
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    private void jMIDemExecucaoDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        // While any RelGeral window exists, it is brought forward instead of opening this
        // demonstrativo.
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Demonstrativo da Execução da Despesa Orçamentária - Sagres 2014");
            
            // This uses the same empty inputs and null month/year entries as Restos a Pagar,
            // through the seven-argument constructor.
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            
            RelGeral relGeral = new RelGeral(jf, "relDemonExecucaoDespesaOrcamentaria", parametros, query, atributoAno, atributoMes, "relDemonExecucaoDespesaOrcamentaria");
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    /**
     * Exibe o formulário de Receita Arrecadada.
     *
     * @param evt Evento que disparou a exibição do formulário
     */
    private void jMIRelReceitaArrecadadaActionPerformed(java.awt.event.ActionEvent evt) {
        // This report has its own static instance, so it opens and reuses independently of any
        // RelGeral window.
        if(RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada != null) {
            RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada.setVisible(true);
            RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Receita Arrecadada e Despesa Lançada - Sagres 2014");
            RelReceitaArrecDespEmpenhada relReceitaArrecDespEmpenhada = new RelReceitaArrecDespEmpenhada(jf);
            showJFrame(relReceitaArrecDespEmpenhada, jf, getClass());
        }
    }
    
    /**
     * Exibe o demonstrativo de agentes políticos.
     *
     * @param evt Evento que disparou a exibição do relatório
     */
    private void jMIRelAgPoliticoActionPerformed(java.awt.event.ActionEvent evt) {
        // While any RelGeral window exists, it is reused and this query is not built.
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Agentes Políticos - Sagres 2014");
            
            // Columns are aliased TABLE_COLUMN. Month and year come from AGENTEPOLITICO but carry
            // the UGESTORA_ prefix.
            String query =  "SELECT "+
                            "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "+
                            "AGENTEPOLITICO.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "+
                            "AGENTEPOLITICO.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "+
                            "AGENTEPOLITICO.NO_AGENTEPOLITICO AS AGENTEPOLITICO_NO_AGENTEPOLITICO, "+
                            "TIPO_AGENTEPOLITICO.DE_TIPOAGENTEPOLITICO AS TIPO_AGENTEPOLITICO_DE_TIPOAGENTEPOLITICO, "+
                            "AGENTEPOLITICO.NU_CPF AS AGENTEPOLITICO_NU_CPF, "+
                            "AGENTEPOLITICO.NU_RG AS AGENTEPOLITICO_NU_RG, "+
                            "AGENTEPOLITICO.NM_EMAIL AS AGENTEPOLITICO_NM_EMAIL "+
                            "FROM "+
                            "TCE.UGESTORA UGESTORA INNER JOIN TCE.AGENTEPOLITICO AGENTEPOLITICO ON UGESTORA.ID_UGESTORA = AGENTEPOLITICO.ID_UGESTORA "+
                            "INNER JOIN TCE.TIPO_AGENTEPOLITICO TIPO_AGENTEPOLITICO ON AGENTEPOLITICO.ID_TIPOAGENTEPOLITICO = TIPO_AGENTEPOLITICO.ID_TIPOAGENTEPOLITICO";
            
            // These use the table alias AGENTEPOLITICO from the FROM clause above. They must
            // change together if that alias is renamed.
            String atributoAno = "AGENTEPOLITICO.\"DT_ANOREFERENCIA\"";
            String atributoMes = "AGENTEPOLITICO.\"DT_MESREFERENCIA\"";
            
            // No parameter map is passed here. Only the query and the two filter columns are
            // supplied, through the six-argument constructor.
            RelGeral relGeral = new RelGeral(jf, "relAgentesPoliticos", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    private void jMIOrdenadorDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        // While any RelGeral window exists, it is reused and this query is not built.
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Ordenadores de Despesa - Sagres 2014");
            
            // UGESTORA is joined to both AGENTEPOLITICO and ORDENADOR. As a result, only
            // ordenadores whose agent belongs to the same UG are listed.
            String query =  "SELECT "+
                            "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "+
                            "ORDENADOR.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "+
                            "ORDENADOR.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA, "+
                            "UNIDADEORCAMENTARIA.DE_UORCAMENTARIA AS UNIDADEORCAMENTARIA_DE_UORCAMENTARIA, "+
                            "AGENTEPOLITICO.NO_AGENTEPOLITICO AS AGENTEPOLITICO_NO_AGENTEPOLITICO, "+
                            "ORDENADOR.DT_INICIO AS ORDENADOR_DT_INICIO, "+
                            "ORDENADOR.DT_FINAL AS ORDENADOR_DT_FINAL, "+
                            "AGENTEPOLITICO.NU_CPF AS AGENTEPOLITICO_NU_CPF "+
                            "FROM "+
                            "TCE.AGENTEPOLITICO AGENTEPOLITICO INNER JOIN TCE.ORDENADOR ORDENADOR ON AGENTEPOLITICO.ID_AGENTESPOLITICOS = ORDENADOR.ID_AGENTEPOLITICO "+
                            "INNER JOIN TCE.UGESTORA UGESTORA ON AGENTEPOLITICO.ID_UGESTORA = UGESTORA.ID_UGESTORA AND UGESTORA.ID_UGESTORA = ORDENADOR.ID_UGESTORA "+
                            "INNER JOIN TCE.UNIDADEORCAMENTARIA UNIDADEORCAMENTARIA ON ORDENADOR.ID_UNORCAMENTARIA = UNIDADEORCAMENTARIA.ID_UNORCAMENTARIA";
            
            // These use the alias ORDENADOR from the query and must stay in step with it.
            String atributoAno = "ORDENADOR.\"DT_ANOREFERENCIA\"";
            String atributoMes = "ORDENADOR.\"DT_MESREFERENCIA\"";
            
            RelGeral relGeral = new RelGeral(jf, "relOrdenadoresDeDespesas", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    private void jMITabelasInternasActionPerformed(java.awt.event.ActionEvent evt) {
         try{
        Map parametros = new HashMap();
        // This uses the same "reports/" prefix as the report path on the call below, so both point
        // at one directory.
        parametros.put("SUBREPORT_DIR", "reports/");
        
        // The report is prepared here and then runs on its own thread after start(). The catch
        // below only sees exceptions thrown before or during start(), not ones raised later inside
        // that thread.
        ExibeRelThread exibeRel = new ExibeRelThread("relListaTabelas");
        // This reads the static connection fields as they are at click time. They must be assigned
        // before this item is used, or null is passed on.
        exibeRel.exibeRelatorioTabelas("reports/relListaTabelas", parametros, URL_BANCO_UG, DRIVER_BANCO, 
                "<DB_USER>", "<DB_PASSWORD>");
        exibeRel.start();
        
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while preparing or starting the report shows this dialog, after the
            // stack trace is printed to the console.
            JOptionPane.showMessageDialog(this, "Não foi possível criar o arquivo com os dados. Verifique a exceção gerada na saída do console.", "Erro...", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Exibe o demonstrativo de previsão de receitas orçamentárias.
     *
     * @param evt Evento que disparou a exibição do relatório
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        // While a RelGeral window exists, it is reused and neither query below is built.
        if(RelGeral.relGeral != null) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Receita Prevista - Sagres 2014");
            
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            
            // The two branches differ in SQL dialect, substr versus substring, and in how
            // deductions are labelled. The embedded branch names prefixes 90/91, 92, 97 and 98
            // separately. The other branch gives every code whose first character is '9' the
            // single label 'Dedução de Receitas'.
            if(Login.configDB.isBancoEmbutido()) {
                // The label comes from the first two characters of the revenue code. For example,
                // code 1112... has prefix '11' and gets 'Receitas Tributárias'. A prefix not
                // listed, such as '18', gets a null descricao.
                query = "select ug.DE_UGESTORA, prevRec.DT_MESREFERENCIA, prevRec.DT_ANOREFERENCIA, "+
                    "substr(codReceita.NU_RECEITAORCTCE,1,2) as prefixo, "+
                    "codReceita.NU_RECEITAORCTCE as codigo, "+
                    "codReceita.DE_RECEITAORCTCE as subItemDesc, "+
                    "(case "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '10' or substr(codReceita.NU_RECEITAORCTCE,1,2) = '11' then 'Receitas Tributárias' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '12' then 'Receita de Contribuições' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '13' then 'Receita Patrimonial' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '14' then 'Receita Agropecuária' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '15' then 'Receita Industrial' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '16' then 'Receita de Serviços' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '17' then 'Transferências Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '19' then 'Outras Receitas Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '20' or substr(codReceita.NU_RECEITAORCTCE,1,2) = '21' then 'Receitas de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '22' then 'Alienação de Bens' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '23' then 'Amortização de Empréstimos' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '24' then 'Transferências de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '25' then 'Outras Receitas de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '70' or substr(codReceita.NU_RECEITAORCTCE,1,2) = '71' then 'Receita Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '72' then 'Receita de Contribuições' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '73' then 'Receita Patrimonial' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '74' then 'Receita Agropecuária' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '75' then 'Receita Industrial' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '76' then 'Receita de Serviços' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '77' then 'Transferências Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '79' then 'Outras Receitas Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '80' or substr(codReceita.NU_RECEITAORCTCE,1,2) = '81' then 'Receitas de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '82' then 'Alienação de Bens' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '83' then 'Amortização de Empréstimos' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '84' then 'Transferências de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '85' then 'Outras Receitas de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '90' or substr(codReceita.NU_RECEITAORCTCE,1,2) = '91' then 'Dedução de Receitas' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '92' then 'Dedução de Receitas de Capital' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '97' then 'Dedução de Receitas Correntes' "+
                    "when substr(codReceita.NU_RECEITAORCTCE,1,2) = '98' then 'Dedução de Receitas de Capital' "+
                    "end) as descricao, "+
                    "sum(prevRec.VL_PREVISTO) valor "+
                    "from tce.PREVISAORECEITA prevRec "+
                    "LEFT join tce.RELACIONAMENTORECEITAORCAMENTARIA relRecOrc on relRecOrc.ID_RELRECEITAORCAMENTARIA = prevRec.ID_RELRECEITAORCAMENTARIA "+
                    "LEFT join tce.CODIGO_RECEITAORCAMENTARIA codReceita on codReceita.ID_CODRECORCAMENTARIA = relRecOrc.ID_CODRECORCAMENTARIA "+
                    "LEFT join tce.UGESTORA ug on ug.ID_UGESTORA = relRecOrc.ID_UGESTORA "+
                    "group by ug.DE_UGESTORA, prevRec.DT_MESREFERENCIA, prevRec.DT_ANOREFERENCIA, substr(codReceita.NU_RECEITAORCTCE,1,2), "+
                    "codReceita.NU_RECEITAORCTCE, codReceita.DE_RECEITAORCTCE";
            
                // These use the alias prevRec declared in the query's FROM clause.
                atributoAno = "prevRec.\"DT_ANOREFERENCIA\"";
                atributoMes = "prevRec.\"DT_MESREFERENCIA\"";
            
                RelGeral relGeral = new RelGeral(jf, "relReceitaPrevista", null, query, atributoAno, atributoMes);
                showJFrame(relGeral, jf, getClass());
            
            } else {
                // The LEFT joins keep forecast rows that have no relationship, code or UG, with
                // nulls in those columns. Because the full code is in the group by, the sum of
                // VL_PREVISTO is per UG, month, year and individual code, not per prefix.
                query = "select ug.DE_UGESTORA, prevRec.DT_MESREFERENCIA, prevRec.DT_ANOREFERENCIA, "+
                    "substring(codReceita.NU_RECEITAORCTCE,1,2) as prefixo, "+
                    "codReceita.NU_RECEITAORCTCE as codigo, "+
                    "codReceita.DE_RECEITAORCTCE as subItemDesc, "+
                    "(case "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '10' or substring(codReceita.NU_RECEITAORCTCE,1,2) = '11' then 'Receitas Tributárias' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '12' then 'Receita de Contribuições' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '13' then 'Receita Patrimonial' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '14' then 'Receita Agropecuária' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '15' then 'Receita Industrial' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '16' then 'Receita de Serviços' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '17' then 'Transferências Correntes' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '19' then 'Outras Receitas Correntes' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '20' or substring(codReceita.NU_RECEITAORCTCE,1,2) = '21' then 'Receitas de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '22' then 'Alienação de Bens' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '23' then 'Amortização de Empréstimos' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '24' then 'Transferências de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '25' then 'Outras Receitas de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '70' or substring(codReceita.NU_RECEITAORCTCE,1,2) = '71' then 'Receita Correntes' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '72' then 'Receita de Contribuições' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '73' then 'Receita Patrimonial' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '74' then 'Receita Agropecuária' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '75' then 'Receita Industrial' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '76' then 'Receita de Serviços' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '77' then 'Transferências Correntes' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '79' then 'Outras Receitas Correntes' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '80' or substring(codReceita.NU_RECEITAORCTCE,1,2) = '81' then 'Receitas de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '82' then 'Alienação de Bens' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '83' then 'Amortização de Empréstimos' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '84' then 'Transferências de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,2) = '85' then 'Outras Receitas de Capital' "+
                    "when substring(codReceita.NU_RECEITAORCTCE,1,1) = '9' then 'Dedução de Receitas'"+
                    "end) as descricao, "+
                    "sum(prevRec.VL_PREVISTO) valor "+
                    "from tce.PREVISAORECEITA prevRec "+
                    "LEFT join tce.RELACIONAMENTORECEITAORCAMENTARIA relRecOrc on relRecOrc.ID_RELRECEITAORCAMENTARIA = prevRec.ID_RELRECEITAORCAMENTARIA "+
                    "LEFT join tce.CODIGO_RECEITAORCAMENTARIA codReceita on codReceita.ID_CODRECORCAMENTARIA = relRecOrc.ID_CODRECORCAMENTARIA "+
                    "LEFT join tce.UGESTORA ug on ug.ID_UGESTORA = relRecOrc.ID_UGESTORA "+
                    "group by ug.DE_UGESTORA, prevRec.DT_MESREFERENCIA, prevRec.DT_ANOREFERENCIA, substring(codReceita.NU_RECEITAORCTCE,1,2), "+
                    "codReceita.NU_RECEITAORCTCE, codReceita.DE_RECEITAORCTCE";
            
                // These use the same prevRec alias as the embedded branch, so both dialects are
                // filtered by the same columns.
                atributoAno = "prevRec.\"DT_ANOREFERENCIA\"";
                atributoMes = "prevRec.\"DT_MESREFERENCIA\"";
            
                RelGeral relGeral = new RelGeral(jf, "relReceitaPrevista", null, query, atributoAno, atributoMes);
                showJFrame(relGeral, jf, getClass());
            }
        }
    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // A URISyntaxException can only come from this fixed literal.
            URI uri = new java.net.URI("http://www.orgao-controle.example");
            Desktop desktop = null;
            // When the desktop API is unavailable, nothing happens and the user sees no message.
            if (Desktop.isDesktopSupported()) {
               desktop = Desktop.getDesktop();
            }

            if (desktop != null) {
                // An IOException from browse is caught and ignored below, so a failed launch also
                // gives no feedback.
                desktop.browse(uri);
            }

        } catch (IOException ignorar) {
        } catch (URISyntaxException ignorar) {
        }
    }
    
}
