package br.gov.pi.tce.sagres.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Main application window, made of a toolbar, a centred logo area, a read-only status strip and
 * the menu bar. All listeners only forward to handler methods of this class.
 */
public class Principal extends JFrame {

    /**
     * Creates every component first, then configures each one and attaches it to its parent. The
     * order of the add calls fixes both the layout order and the menu order. As with any Swing
     * construction, this should run on the event dispatch thread.
     */
    private void initComponents() {
        jToolBar1 = new JToolBar();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton1 = new JButton();
        jPnPrincipal = new JPanel();
        jLbLogoTce = new JLabel();
        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jTFCodigoUG = new JTextField();
        jTFNomeUG = new JTextField();
        jLabel2 = new JLabel();
        jTFUsuario = new JTextField();
        jLabel3 = new JLabel();
        jTFCompetencia = new JTextField();
        jLabel4 = new JLabel();
        jTFVersao = new JTextField();
        jMbMenuPrincipal = new JMenuBar();
        jMNSistema = new JMenu();
        jMIAlteracaoUsuarioUG = new JMenuItem();
        jMISairSistema = new JMenuItem();
        jMNInformes = new JMenu();
        jMNInformesGerais = new JMenu();
        jMIUnidadeGestora = new JMenuItem();
        jMIAgentePolitico = new JMenuItem();
        jMIResponsavelTecnico = new JMenuItem();
        jMIGestor = new JMenuItem();
        jMIOrdenador = new JMenuItem();
        jMIElencoContas = new JMenuItem();
        jMNOrcamento = new JMenu();
        jMIFundamentacaoLegal = new JMenuItem();
        jMIRelacionamentoRecOrc = new JMenuItem();
        jMIPrevisaoReceita = new JMenuItem();
        jSeparator7 = new JSeparator();
        jMIUnidadeOrcamentaria = new JMenuItem();
        jMIPrograma = new JMenuItem();
        jMIAcao = new JMenuItem();
        jMIDespesaFixada = new JMenuItem();
        jMITransferenciaRecebida = new JMenuItem();
        jMITransferenciaConcedida = new JMenuItem();
        jMNRelecionarCodigos = new JMenu();
        jMIReceitaExtra = new JMenuItem();
        jMIDespesaExtra = new JMenuItem();
        jSeparator1 = new JSeparator();
        jMIContasBancarias = new JMenuItem();
        jMISaldoInicioExercicio = new JMenuItem();
        jMISaldoMesSeguinte = new JMenuItem();
        jSeparator2 = new JSeparator();
        jMIAtualizacaoOrcamentaria = new JMenuItem();
        jMIReceitaOrcamentaria = new JMenuItem();
        jMIFornecedores = new JMenuItem();
        jMIEmpenho = new JMenuItem();
        jSeparator3 = new JSeparator();
        jMNMovtoExtraOrcamento = new JMenu();
        jMIReceita = new JMenuItem();
        jMIDespesa = new JMenuItem();
        jMIRestoAPagar = new JMenuItem();
        jMIContribuicaoPrevidenciaria = new JMenuItem();
        jMIDividaFundada = new JMenuItem();
        jMIDividaFundadaOutraOpCredito = new JMenuItem();
        jMIRelacionamentoFonteRecurso = new JMenuItem();
        jMIRemuneracaoAgentesEletivos = new JMenuItem();
        jMISaldosContabeis = new JMenuItem();
        jMISaldosCorrentes = new JMenuItem();
        jMNDados = new JMenu();
        jMIArquivosIntermediarios = new JMenuItem();
        jSeparator4 = new JSeparator();
        jMIGerarInformacoesTCE = new JMenuItem();
        jSeparator5 = new JSeparator();
        jMenuItem14 = new JMenuItem();
        jMITratamentoDados = new JMenuItem();
        jMIBackup = new JMenuItem();
        jMenuItem5 = new JMenuItem();
        // This item is hidden as soon as it is created, yet it is still added to the Dados menu
        // with a working listener. A hidden menu item takes no space and cannot be clicked, so
        // setVisible(true) alone would bring it back.
        jMenuItem5.setVisible(false);
        jMenuItem2 = new JMenuItem();
        jMNRelatorios = new JMenu();
        jMNRelEspeciais = new JMenu();
        jMIUnidadeOrc = new JMenuItem();
        jMIProgramas = new JMenuItem();
        jMIAcoes = new JMenuItem();
        jMIRelContaBancaria = new JMenuItem();
        jMIRelReceitaOrc = new JMenuItem();
        jMIRelReceitaExtra = new JMenuItem();
        jMIRelDespesaExtra = new JMenuItem();
        jMIRelFornecedor = new JMenuItem();
        jMIRelAgPolitico = new JMenuItem();
        jMIOrdenadorDespesa = new JMenuItem();
        jMITabelasInternas = new JMenuItem();
        jMenuItem1 = new JMenuItem();
        jMenuItem7 = new JMenuItem();
        jMNRelMensais = new JMenu();
        jMIRelReceitaOrcamentaria = new JMenuItem();
        // A JMenuItem is visible by default, so the setVisible(true) calls in this block change
        // nothing and only the false calls have an effect. In the monthly reports menu, the
        // extra-budget receita and despesa items are the ones kept hidden.
        jMIRelReceitaOrcamentaria.setVisible(true);
        jMIRelReceitaExtraOrc = new JMenuItem();
        jMIRelReceitaExtraOrc.setVisible(false);
        jMIRelDespesaExtraOrc = new JMenuItem();
        jMIRelDespesaExtraOrc.setVisible(false);
        jMIRelEmpenhos = new JMenuItem();
        jMIRelEmpenhos.setVisible(true);
        jMIRelSaldoMensal = new JMenuItem();
        jMIRelReceitaArrecadada = new JMenuItem();
        jMIRelDespesaPagaFonte = new JMenuItem();
        jMIRelAtualizacoesOrc = new JMenuItem();
        jMIRelDespesaEmpenhada = new JMenuItem();
        jMIRelRestosPagar = new JMenuItem();
        jMIRelRestosPagar.setVisible(true);
        jMIDemExecucaoDespesa = new JMenuItem();
        jMIDemExecucaoDespesa.setVisible(true);
        jMIDemAnalitico = new JMenuItem();
        jMenuItem8 = new JMenuItem();
        jMNAjuda = new JMenu();
        jMenuItem3 = new JMenuItem();
        // Closing the window disposes only this frame. Swing first sends windowClosing to the
        // listener added below and disposes afterwards. So formWindowClosing runs on every close
        // but cannot cancel it, and the process keeps running while other displayable windows or
        // non-daemon threads remain.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("SAGRES 2014 - Tribunal de Contas do Estado de Pernambuco");
        // White background, the same as the centre panel set below.
        setBackground(new Color(255, 255, 255));
        // Every icon in this method comes from getResource with a leading slash, so it resolves
        // from the classpath root. A missing file makes getResource return null, the ImageIcon
        // constructor then throws, and the window fails to build. Each /img path used here must be
        // present in the packaged resources.
        setIconImage(new ImageIcon(getClass().getResource("/img/iconeTCE.jpg")).getImage());
        // Like every listener in this method, this one only forwards to a method of this class
        // through Principal.this. It runs on the event dispatch thread, so long work in the
        // handler freezes the window.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                Principal.this.formWindowClosing(evt);
            }
        });
        // Children stack top to bottom in the order they are added further down: toolbar, then the
        // white centre panel, then the status strip. Changing the add order changes the stacking.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.PAGE_AXIS));
        // A non-floatable toolbar cannot be dragged out of the frame, which would leave a gap in
        // the vertical stack.
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jButton2.setIcon(new ImageIcon(getClass().getResource("/img/sair.png")));
        jButton2.setText("Sair do Sistema");
        // Toolbar buttons do not take focus, so clicking one leaves keyboard focus where it was.
        // The same holds for the other two buttons.
        jButton2.setFocusable(false);
        // Text sits to the right of the icon, with its bottom edge level with the icon's bottom
        // edge.
        jButton2.setHorizontalTextPosition(SwingConstants.RIGHT);
        jButton2.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // This exit button calls jButton2ActionPerformed and the Sistema menu exit calls
                // jMISairSistemaActionPerformed. Neither goes through windowClosing, so exit logic
                // placed only in formWindowClosing does not run from these.
                Principal.this.jButton2ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton2);
        jButton3.setIcon(new ImageIcon(getClass().getResource("/img/trocausuario.png")));
        jButton3.setText("Trocar Usu\u00e1rio");
        jButton3.setFocusable(false);
        jButton3.setHorizontalTextPosition(SwingConstants.RIGHT);
        jButton3.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The toolbar's Trocar Usuário and the Sistema menu's Trocar usuário / Unidade Gestora
        // call different handlers.
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jButton3ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton3);
        jButton1.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        // Labelled Empenho, this button calls jButton1ActionPerformed, not the handler of the
        // Empenhos menu item. The two are wired separately, so a change to one does not carry over
        // to the other.
        jButton1.setText("Empenho");
        jButton1.setFocusable(false);
        jButton1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jButton1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jButton1ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton1);
        getContentPane().add(jToolBar1);
        jPnPrincipal.setBackground(new Color(255, 255, 255));
        // This fixed preferred size largely decides the packed window size, so the logo area stays
        // 1024x800 even when its contents are smaller.
        jPnPrincipal.setPreferredSize(new Dimension(1024, 800));
        jPnPrincipal.setLayout(new GridBagLayout());
        jLbLogoTce.setIcon(new ImageIcon(getClass().getResource("/img/logoTCEPEInterno.png")));
        // Default GridBagConstraints place the logo and jPanel2 side by side in one row with zero
        // weight. GridBagLayout therefore keeps them centred at their preferred sizes as the
        // window grows instead of stretching them.
        jPnPrincipal.add(jLbLogoTce, new GridBagConstraints());
        jPnPrincipal.add(jPanel2, new GridBagConstraints());
        getContentPane().add(jPnPrincipal);
        // A left-aligned FlowLayout places labels and fields in add order and wraps to a new row
        // when the window is narrower than their total width.
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jLabel1.setText("Unidade Gestora:");
        jPanel1.add(jLabel1);
        jTFCodigoUG.setColumns(7);
        // The status fields only display values and cannot be typed into. Apart from the version,
        // they start blank here, so their values must be set elsewhere with setText. Column counts
        // set only the preferred width, so a longer value is clipped on screen, not rejected.
        jTFCodigoUG.setEditable(false);
        jPanel1.add(jTFCodigoUG);
        jTFNomeUG.setColumns(20);
        jTFNomeUG.setEditable(false);
        jPanel1.add(jTFNomeUG);
        jLabel2.setText("Usu\u00e1rio:");
        jPanel1.add(jLabel2);
        jTFUsuario.setColumns(10);
        jTFUsuario.setEditable(false);
        jPanel1.add(jTFUsuario);
        jLabel3.setText("Compet\u00eancia:");
        jPanel1.add(jLabel3);
        jTFCompetencia.setColumns(7);
        jTFCompetencia.setEditable(false);
        jPanel1.add(jTFCompetencia);
        jLabel4.setText("Vers\u00e3o:");
        jPanel1.add(jLabel4);
        jTFVersao.setColumns(5);
        jTFVersao.setEditable(false);
        // Centres the short version text inside its five-column field.
        jTFVersao.setHorizontalAlignment(SwingConstants.CENTER);
        // The version shown in the status strip is this literal, so a new release needs the text
        // changed here.
        jTFVersao.setText("1.0");
        jPanel1.add(jTFVersao);
        getContentPane().add(jPanel1);
        // The top-level mnemonics are S, I, D, R and A, each a letter in its menu's text. They
        // must stay distinct among the five menus, or one keyboard shortcut would shadow another.
        jMNSistema.setMnemonic('S');
        jMNSistema.setText("Sistema");
        jMIAlteracaoUsuarioUG.setIcon(new ImageIcon(getClass().getResource("/img/trocausuario.png")));
        jMIAlteracaoUsuarioUG.setText("Trocar usu\u00e1rio / Unidade Gestora");
        jMIAlteracaoUsuarioUG.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIAlteracaoUsuarioUGActionPerformed(evt);
            }
        });
        jMNSistema.add(jMIAlteracaoUsuarioUG);
        jMISairSistema.setIcon(new ImageIcon(getClass().getResource("/img/sair.png")));
        jMISairSistema.setText("Sair do Sistema");
        jMISairSistema.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISairSistemaActionPerformed(evt);
            }
        });
        jMNSistema.add(jMISairSistema);
        jMbMenuPrincipal.add(jMNSistema);
        jMNInformes.setMnemonic('I');
        jMNInformes.setText("Informes");
        jMNInformesGerais.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMNInformesGerais.setText("Informes Gerais");
        jMIUnidadeGestora.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIUnidadeGestora.setText("Unidade Gestora");
        jMIUnidadeGestora.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIUnidadeGestoraActionPerformed(evt);
            }
        });
        jMNInformesGerais.add(jMIUnidadeGestora);
        jMIAgentePolitico.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIAgentePolitico.setText("Agente Pol\u00edtico");
        jMIAgentePolitico.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIAgentePoliticoActionPerformed(evt);
            }
        });
        jMNInformesGerais.add(jMIAgentePolitico);
        jMIResponsavelTecnico.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIResponsavelTecnico.setText("Respons\u00e1vel T\u00e9cnico");
        jMIResponsavelTecnico.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIResponsavelTecnicoActionPerformed(evt);
            }
        });
        jMNInformesGerais.add(jMIResponsavelTecnico);
        jMIGestor.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIGestor.setText("Gestor");
        jMIGestor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIGestorActionPerformed(evt);
            }
        });
        jMNInformesGerais.add(jMIGestor);
        jMIOrdenador.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIOrdenador.setText("Ordenador");
        jMIOrdenador.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIOrdenadorActionPerformed(evt);
            }
        });
        jMNInformesGerais.add(jMIOrdenador);
        // A submenu is nested by adding the JMenu itself. Its position among its siblings depends
        // on when it is added here, not on when its own items were filled.
        jMNInformes.add(jMNInformesGerais);
        jMIElencoContas.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIElencoContas.setText("Elenco Contas");
        jMIElencoContas.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIElencoContasActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIElencoContas);
        jMNOrcamento.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMNOrcamento.setText("Or\u00e7amento");
        jMIFundamentacaoLegal.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIFundamentacaoLegal.setText("Fundamenta\u00e7\u00e3o Legal");
        jMIFundamentacaoLegal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIFundamentacaoLegalActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIFundamentacaoLegal);
        jMIRelacionamentoRecOrc.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        // The visible text speaks of associating TCE codes with the UG, while the field and
        // handler keep the RelacionamentoRecOrc name. Search by the field name to find this item.
        jMIRelacionamentoRecOrc.setText("Associa\u00e7\u00e3o C\u00f3digos TCE -> UG");
        jMIRelacionamentoRecOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelacionamentoRecOrcActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIRelacionamentoRecOrc);
        jMIPrevisaoReceita.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        // Shows "Receita Fixada", while the field and handler use the PrevisaoReceita name.
        jMIPrevisaoReceita.setText("Receita Fixada");
        jMIPrevisaoReceita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIPrevisaoReceitaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIPrevisaoReceita);
        // This separator splits the receita entries above it from the budget structure and despesa
        // entries below.
        jMNOrcamento.add(jSeparator7);
        jMIUnidadeOrcamentaria.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIUnidadeOrcamentaria.setText("Unidade Or\u00e7ament\u00e1ria");
        jMIUnidadeOrcamentaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIUnidadeOrcamentariaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIUnidadeOrcamentaria);
        jMIPrograma.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIPrograma.setText("Programa");
        jMIPrograma.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIProgramaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIPrograma);
        jMIAcao.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIAcao.setText("A\u00e7\u00e3o (Projeto/Atividade/Op. Especial)");
        jMIAcao.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIAcaoActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIAcao);
        jMIDespesaFixada.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDespesaFixada.setText("Despesa Fixada - Dota\u00e7\u00e3o");
        jMIDespesaFixada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDespesaFixadaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIDespesaFixada);
        jMITransferenciaRecebida.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMITransferenciaRecebida.setText("Transfer\u00eancia Recebida");
        jMITransferenciaRecebida.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMITransferenciaRecebidaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMITransferenciaRecebida);
        jMITransferenciaConcedida.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMITransferenciaConcedida.setText("Transfer\u00eancia Concedida");
        jMITransferenciaConcedida.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMITransferenciaConcedidaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMITransferenciaConcedida);
        jMNInformes.add(jMNOrcamento);
        jMNRelecionarCodigos.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMNRelecionarCodigos.setText("Relacionar C\u00f3digos");
        jMIReceitaExtra.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIReceitaExtra.setText("Receita Extra - Or\u00e7ament\u00e1ria");
        jMIReceitaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIReceitaExtraActionPerformed(evt);
            }
        });
        jMNRelecionarCodigos.add(jMIReceitaExtra);
        jMIDespesaExtra.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDespesaExtra.setText("Despesa Extra - Or\u00e7ament\u00e1ria");
        jMIDespesaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDespesaExtraActionPerformed(evt);
            }
        });
        jMNRelecionarCodigos.add(jMIDespesaExtra);
        jMNInformes.add(jMNRelecionarCodigos);
        // The separators in Informes split it into three groups: code setup, bank balances, and
        // the budget and movement entries.
        jMNInformes.add(jSeparator1);
        jMIContasBancarias.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIContasBancarias.setText("Contas Banc\u00e1rias");
        jMIContasBancarias.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIContasBancariasActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIContasBancarias);
        jMISaldoInicioExercicio.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMISaldoInicioExercicio.setText("Saldo do In\u00edcio do Exerc\u00edcio");
        jMISaldoInicioExercicio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISaldoInicioExercicioActionPerformed(evt);
            }
        });
        jMNInformes.add(jMISaldoInicioExercicio);
        jMISaldoMesSeguinte.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMISaldoMesSeguinte.setText("Saldo para o M\u00eas Seguinte");
        jMISaldoMesSeguinte.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISaldoMesSeguinteActionPerformed(evt);
            }
        });
        jMNInformes.add(jMISaldoMesSeguinte);
        jMNInformes.add(jSeparator2);
        jMIAtualizacaoOrcamentaria.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIAtualizacaoOrcamentaria.setText("Norma Atualiza\u00e7\u00e3o / Atualiza\u00e7\u00e3o Or\u00e7ament\u00e1ria");
        jMIAtualizacaoOrcamentaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIAtualizacaoOrcamentariaActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIAtualizacaoOrcamentaria);
        jMIReceitaOrcamentaria.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIReceitaOrcamentaria.setText("Lan\u00e7amento da Receita Or\u00e7ament\u00e1ria");
        jMIReceitaOrcamentaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIReceitaOrcamentariaActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIReceitaOrcamentaria);
        jMIFornecedores.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIFornecedores.setText("Fornecedor");
        jMIFornecedores.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIFornecedoresActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIFornecedores);
        // Plain F3, with no modifier, fires this item from anywhere in the focused window without
        // opening the menu. Any other plain F3 binding in this window would compete with it.
        jMIEmpenho.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        jMIEmpenho.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIEmpenho.setText("Empenhos");
        jMIEmpenho.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIEmpenhoActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIEmpenho);
        jMNInformes.add(jSeparator3);
        jMNMovtoExtraOrcamento.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMNMovtoExtraOrcamento.setText("Movimento Extra-Or\u00e7ament\u00e1rio");
        jMIReceita.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIReceita.setText("Lan\u00e7amento de Receita");
        jMIReceita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIReceitaActionPerformed(evt);
            }
        });
        jMNMovtoExtraOrcamento.add(jMIReceita);
        jMIDespesa.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDespesa.setText("Lan\u00e7amento de Despesa");
        jMIDespesa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDespesaActionPerformed(evt);
            }
        });
        jMNMovtoExtraOrcamento.add(jMIDespesa);
        jMNInformes.add(jMNMovtoExtraOrcamento);
        jMIRestoAPagar.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIRestoAPagar.setText("Restos a Pagar");
        jMIRestoAPagar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRestoAPagarActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIRestoAPagar);
        jMIContribuicaoPrevidenciaria.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIContribuicaoPrevidenciaria.setText("Contribui\u00e7\u00e3o Previdenci\u00e1ria");
        jMIContribuicaoPrevidenciaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIContribuicaoPrevidenciariaActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIContribuicaoPrevidenciaria);
        jMIDividaFundada.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDividaFundada.setText("D\u00edvida Fundada");
        jMIDividaFundada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDividaFundadaActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIDividaFundada);
        jMIDividaFundadaOutraOpCredito.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDividaFundadaOutraOpCredito.setText("D\u00edvida Fundada para Outras Opera\u00e7\u00f5es de Cr\u00e9dito");
        jMIDividaFundadaOutraOpCredito.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDividaFundadaOutraOpCreditoActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIDividaFundadaOutraOpCredito);
        jMIRelacionamentoFonteRecurso.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIRelacionamentoFonteRecurso.setText("Relacionamento Fonte Recurso");
        jMIRelacionamentoFonteRecurso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelacionamentoFonteRecursoActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIRelacionamentoFonteRecurso);
        jMIRemuneracaoAgentesEletivos.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIRemuneracaoAgentesEletivos.setText("Remunera\u00e7\u00e3o de Agentes Eletivos");
        jMIRemuneracaoAgentesEletivos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRemuneracaoAgentesEletivosActionPerformed(evt);
            }
        });
        jMNInformes.add(jMIRemuneracaoAgentesEletivos);
        jMISaldosContabeis.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMISaldosContabeis.setText("Saldos Contas Cont\u00e1beis");
        jMISaldosContabeis.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISaldosContabeisActionPerformed(evt);
            }
        });
        jMNInformes.add(jMISaldosContabeis);
        jMISaldosCorrentes.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMISaldosCorrentes.setText("Saldos Contas Correntes");
        jMISaldosCorrentes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISaldosCorrentesActionPerformed(evt);
            }
        });
        jMNInformes.add(jMISaldosCorrentes);
        jMbMenuPrincipal.add(jMNInformes);
        jMNDados.setMnemonic('D');
        jMNDados.setText("Dados");
        jMIArquivosIntermediarios.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMIArquivosIntermediarios.setText("Ler Arquivos Intermedi\u00e1rios");
        jMIArquivosIntermediarios.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIArquivosIntermediariosActionPerformed(evt);
            }
        });
        jMNDados.add(jMIArquivosIntermediarios);
        // Separators set the TCE export apart from reading files and from the validation and
        // maintenance items.
        jMNDados.add(jSeparator4);
        jMIGerarInformacoesTCE.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMIGerarInformacoesTCE.setText("Gerar Informa\u00e7\u00f5es para o TCE");
        jMIGerarInformacoesTCE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIGerarInformacoesTCEActionPerformed(evt);
            }
        });
        jMNDados.add(jMIGerarInformacoesTCE);
        jMNDados.add(jSeparator5);
        jMenuItem14.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMenuItem14.setText("Validar dados cadastrados");
        jMenuItem14.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem14ActionPerformed(evt);
            }
        });
        jMNDados.add(jMenuItem14);
        jMITratamentoDados.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMITratamentoDados.setText("Tratamento de Dados");
        jMITratamentoDados.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMITratamentoDadosActionPerformed(evt);
            }
        });
        jMNDados.add(jMITratamentoDados);
        jMIBackup.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMIBackup.setText("Backup");
        jMIBackup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIBackupActionPerformed(evt);
            }
        });
        jMNDados.add(jMIBackup);
        // Unlike its siblings in Dados, this item has no icon, and it stays hidden as set at
        // creation.
        jMenuItem5.setText("Pessoa");
        jMenuItem5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem5ActionPerformed(evt);
            }
        });
        jMNDados.add(jMenuItem5);
        jMenuItem2.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMenuItem2.setText("Manuten\u00e7\u00e3o (Derby)");
        jMenuItem2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem2ActionPerformed(evt);
            }
        });
        jMNDados.add(jMenuItem2);
        jMbMenuPrincipal.add(jMNDados);
        jMNRelatorios.setMnemonic('R');
        jMNRelatorios.setText("Relat\u00f3rios");
        jMNRelEspeciais.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMNRelEspeciais.setText("Relat\u00f3rios Especiais");
        jMIUnidadeOrc.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIUnidadeOrc.setText("Unidades Or\u00e7ament\u00e1rias");
        jMIUnidadeOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIUnidadeOrcActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIUnidadeOrc);
        jMIProgramas.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIProgramas.setText("Programas");
        jMIProgramas.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIProgramasActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIProgramas);
        jMIAcoes.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIAcoes.setText("A\u00e7\u00f5es");
        jMIAcoes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIAcoesActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIAcoes);
        jMIRelContaBancaria.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelContaBancaria.setText("Contas Banc\u00e1rias");
        jMIRelContaBancaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelContaBancariaActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelContaBancaria);
        jMIRelReceitaOrc.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaOrc.setText("C\u00f3digos de Receita Or\u00e7ament\u00e1ria");
        jMIRelReceitaOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaOrcActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelReceitaOrc);
        jMIRelReceitaExtra.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaExtra.setText("C\u00f3digos de Receita Extra - Or\u00e7ament\u00e1ria");
        jMIRelReceitaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaExtraActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelReceitaExtra);
        jMIRelDespesaExtra.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelDespesaExtra.setText("C\u00f3digos de Despesa Extra - Or\u00e7ament\u00e1ria");
        jMIRelDespesaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelDespesaExtraActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelDespesaExtra);
        jMIRelFornecedor.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelFornecedor.setText("Fornecedores");
        jMIRelFornecedor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelFornecedorActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelFornecedor);
        jMIRelAgPolitico.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelAgPolitico.setText("Agentes Pol\u00edticos");
        jMIRelAgPolitico.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelAgPoliticoActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelAgPolitico);
        jMIOrdenadorDespesa.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIOrdenadorDespesa.setText("Ordenadores de Despesa");
        jMIOrdenadorDespesa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIOrdenadorDespesaActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIOrdenadorDespesa);
        jMITabelasInternas.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMITabelasInternas.setText("Tabelas Internas");
        jMITabelasInternas.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMITabelasInternasActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMITabelasInternas);
        jMenuItem1.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMenuItem1.setText("Receita Prevista");
        jMenuItem1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem1ActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMenuItem1);
        jMenuItem7.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMenuItem7.setText("Quadro de Detalhamento da Despesa");
        jMenuItem7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem7ActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMenuItem7);
        jMNRelatorios.add(jMNRelEspeciais);
        jMNRelMensais.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMNRelMensais.setText("Relat\u00f3rios Mensais");
        // Unlike the other submenus, Relatórios Mensais carries an ActionListener on the JMenu
        // itself. Each item below still has its own listener.
        jMNRelMensais.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMNRelMensaisActionPerformed(evt);
            }
        });
        // The monthly report items are added in the order they appear in the menu. Hidden items
        // keep their slot in that order but take no space.
        jMIRelReceitaOrcamentaria.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaOrcamentaria.setText("Receita Or\u00e7ament\u00e1ria");
        jMIRelReceitaOrcamentaria.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaOrcamentariaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelReceitaOrcamentaria);
        jMIRelReceitaExtraOrc.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaExtraOrc.setText("Receita Extra - Or\u00e7ament\u00e1ria");
        jMIRelReceitaExtraOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaExtraOrcActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelReceitaExtraOrc);
        jMIRelDespesaExtraOrc.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelDespesaExtraOrc.setText("Despesa Extra - Or\u00e7ament\u00e1ria");
        jMIRelDespesaExtraOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelDespesaExtraOrcActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelDespesaExtraOrc);
        jMIRelEmpenhos.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelEmpenhos.setText("Rela\u00e7\u00e3o de Empenhos");
        jMIRelEmpenhos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelEmpenhosActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelEmpenhos);
        jMIRelSaldoMensal.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelSaldoMensal.setText("Saldo Mensal");
        jMIRelSaldoMensal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelSaldoMensalActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelSaldoMensal);
        jMIRelReceitaArrecadada.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaArrecadada.setText("Receita Arrecadada e Despesa Empenhada");
        jMIRelReceitaArrecadada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaArrecadadaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelReceitaArrecadada);
        jMIRelDespesaPagaFonte.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelDespesaPagaFonte.setText("Despesa Paga por Fonte de Recurso");
        jMIRelDespesaPagaFonte.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelDespesaPagaFonteActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelDespesaPagaFonte);
        jMIRelAtualizacoesOrc.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelAtualizacoesOrc.setText("Atualiza\u00e7\u00f5es Or\u00e7ament\u00e1rias");
        jMIRelAtualizacoesOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelAtualizacoesOrcActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelAtualizacoesOrc);
        jMIRelDespesaEmpenhada.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelDespesaEmpenhada.setText("Despesa Empenhada Paga no M\u00eas");
        jMIRelDespesaEmpenhada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelDespesaEmpenhadaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelDespesaEmpenhada);
        jMIRelRestosPagar.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelRestosPagar.setText("Restos a Pagar");
        jMIRelRestosPagar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelRestosPagarActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelRestosPagar);
        jMIDemExecucaoDespesa.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIDemExecucaoDespesa.setText("Demonstrativo da Execu\u00e7\u00e3o da Despesa Or\u00e7ament\u00e1ria");
        jMIDemExecucaoDespesa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDemExecucaoDespesaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIDemExecucaoDespesa);
        jMIDemAnalitico.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIDemAnalitico.setText("Demonstrativo Anal\u00edtico");
        jMIDemAnalitico.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDemAnaliticoActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIDemAnalitico);
        jMenuItem8.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMenuItem8.setText("Receita Arrecadada");
        jMenuItem8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem8ActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMenuItem8);
        jMNRelatorios.add(jMNRelMensais);
        jMbMenuPrincipal.add(jMNRelatorios);
        jMNAjuda.setMnemonic('A');
        jMNAjuda.setText("Ajuda");
        jMenuItem3.setIcon(new ImageIcon(getClass().getResource("/img/browser.png")));
        jMenuItem3.setText("Site do TCE");
        jMenuItem3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMenuItem3ActionPerformed(evt);
            }
        });
        jMNAjuda.add(jMenuItem3);
        jMbMenuPrincipal.add(jMNAjuda);
        // The menu bar sits outside the content pane, so it is not part of the vertical BoxLayout
        // stack.
        setJMenuBar(jMbMenuPrincipal);
        // pack sizes the frame from preferred sizes, which the 1024x800 centre panel mostly sets.
        // It must stay after every add, or components added later are left out of the computed
        // size. This method does not make the frame visible.
        pack();
    }

    // Variables declaration - do not modify
    private JButton jButton1;
    /**
     * These fields are assigned only in initComponents and are null until it has run. After it
     * runs, each one refers to the component shown in the window.
     */
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLbLogoTce;
    private JMenuItem jMIAcao;
    private JMenuItem jMIAcoes;
    private JMenuItem jMIAgentePolitico;
    private JMenuItem jMIAlteracaoUsuarioUG;
    private JMenuItem jMIArquivosIntermediarios;
    private JMenuItem jMIAtualizacaoOrcamentaria;
    private JMenuItem jMIBackup;
    private JMenuItem jMIContasBancarias;
    private JMenuItem jMIContribuicaoPrevidenciaria;
    private JMenuItem jMIDemAnalitico;
    private JMenuItem jMIDemExecucaoDespesa;
    private JMenuItem jMIDespesa;
    private JMenuItem jMIDespesaExtra;
    private JMenuItem jMIDespesaFixada;
    private JMenuItem jMIDividaFundada;
    private JMenuItem jMIDividaFundadaOutraOpCredito;
    private JMenuItem jMIElencoContas;
    private JMenuItem jMIEmpenho;
    private JMenuItem jMIFornecedores;
    private JMenuItem jMIFundamentacaoLegal;
    private JMenuItem jMIGerarInformacoesTCE;
    private JMenuItem jMIGestor;
    private JMenuItem jMIOrdenador;
    private JMenuItem jMIOrdenadorDespesa;
    private JMenuItem jMIPrevisaoReceita;
    private JMenuItem jMIPrograma;
    private JMenuItem jMIProgramas;
    private JMenuItem jMIReceita;
    private JMenuItem jMIReceitaExtra;
    private JMenuItem jMIReceitaOrcamentaria;
    private JMenuItem jMIRelAgPolitico;
    private JMenuItem jMIRelAtualizacoesOrc;
    private JMenuItem jMIRelContaBancaria;
    private JMenuItem jMIRelDespesaEmpenhada;
    private JMenuItem jMIRelDespesaExtra;
    private JMenuItem jMIRelDespesaExtraOrc;
    private JMenuItem jMIRelDespesaPagaFonte;
    private JMenuItem jMIRelEmpenhos;
    private JMenuItem jMIRelFornecedor;
    private JMenuItem jMIRelReceitaArrecadada;
    private JMenuItem jMIRelReceitaExtra;
    private JMenuItem jMIRelReceitaExtraOrc;
    private JMenuItem jMIRelReceitaOrc;
    private JMenuItem jMIRelReceitaOrcamentaria;
    private JMenuItem jMIRelRestosPagar;
    private JMenuItem jMIRelSaldoMensal;
    private JMenuItem jMIRelacionamentoFonteRecurso;
    private JMenuItem jMIRelacionamentoRecOrc;
    private JMenuItem jMIRemuneracaoAgentesEletivos;
    private JMenuItem jMIResponsavelTecnico;
    private JMenuItem jMIRestoAPagar;
    private JMenuItem jMISairSistema;
    private JMenuItem jMISaldoInicioExercicio;
    private JMenuItem jMISaldoMesSeguinte;
    private JMenuItem jMISaldosContabeis;
    private JMenuItem jMISaldosCorrentes;
    private JMenuItem jMITabelasInternas;
    private JMenuItem jMITransferenciaConcedida;
    private JMenuItem jMITransferenciaRecebida;
    private JMenuItem jMITratamentoDados;
    private JMenuItem jMIUnidadeGestora;
    private JMenuItem jMIUnidadeOrc;
    private JMenuItem jMIUnidadeOrcamentaria;
    private JMenu jMNAjuda;
    private JMenu jMNDados;
    private JMenu jMNInformes;
    private JMenu jMNInformesGerais;
    private JMenu jMNMovtoExtraOrcamento;
    private JMenu jMNOrcamento;
    private JMenu jMNRelEspeciais;
    private JMenu jMNRelMensais;
    private JMenu jMNRelatorios;
    private JMenu jMNRelecionarCodigos;
    private JMenu jMNSistema;
    private JMenuBar jMbMenuPrincipal;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem14;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem5;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItem8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPnPrincipal;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator7;
    private JTextField jTFCodigoUG;
    private JTextField jTFCompetencia;
    private JTextField jTFNomeUG;
    private JTextField jTFUsuario;
    private JTextField jTFVersao;
    // End of variables declaration

}
