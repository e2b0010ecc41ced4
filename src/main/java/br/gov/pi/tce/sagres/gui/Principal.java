/*
 * Main window of a desktop application that records and reports the accounts of one UnidadeGestora
 * kept in its own database, while administrative unit codes are read from the database behind
 * Login.entityManagerFactory. Construction stores the unit's factory and UnidadeGestora in static
 * fields, upgrades the stored VersaoBanco row (merging duplicate administrative units on the way)
 * and copies missing administrative units into the unit database. Menu handlers then open entry
 * forms either as modal dialogs, which block until closed, or as separate frames, and build report
 * SQL plus year and month column names for RelGeral. Schema and code-table updates go through
 * ManipulaBD JDBC connections built from Login.configDB credentials and the unit database URL and
 * driver.
 */
package br.gov.pi.tce.sagres.gui;

import br.gov.pi.tce.sagres.entity.v2014.CodigoSubelemento;
import br.gov.pi.tce.sagres.entity.v2014.CodigoSubFuncao;
import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestora;
import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestoraAdm;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestoraAdm;
import br.gov.pi.tce.sagres.entity.v2014.VersaoBanco;
import br.gov.pi.tce.sagres.gui.cadastros.CadAcao;
import br.gov.pi.tce.sagres.gui.cadastros.CadAgentePolitico;
import br.gov.pi.tce.sagres.gui.cadastros.CadCadastroConta;
import br.gov.pi.tce.sagres.gui.cadastros.CadCadastroGeral;
import br.gov.pi.tce.sagres.gui.cadastros.CadContribuicaoPrevidenciaria;
import br.gov.pi.tce.sagres.gui.cadastros.CadDespesaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadDividaFundada;
import br.gov.pi.tce.sagres.gui.cadastros.CadDividaFundadaOutraOperacao;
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
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoFonteRecurso;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoReceitaExtra;
import br.gov.pi.tce.sagres.gui.cadastros.CadRelacionamentoReceitaOrcamentaria;
import br.gov.pi.tce.sagres.gui.cadastros.CadRemuneracaoAgentesEletivos;
import br.gov.pi.tce.sagres.gui.cadastros.CadRestoInscrito;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldoInicial;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldoMensalConciliacao;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldosContasContabeis;
import br.gov.pi.tce.sagres.gui.cadastros.CadSaldosContasCorrentes;
import br.gov.pi.tce.sagres.gui.cadastros.CadTecnicoResponsavel;
import br.gov.pi.tce.sagres.gui.cadastros.CadTransferenciaConcedida;
import br.gov.pi.tce.sagres.gui.cadastros.CadTransferenciaRecebida;
import br.gov.pi.tce.sagres.gui.cadastros.CadUnidadeOrcamentaria;
import br.gov.pi.tce.sagres.gui.operacional.OpeBackup;
import br.gov.pi.tce.sagres.gui.operacional.OpeExportacao;
import br.gov.pi.tce.sagres.gui.operacional.OpeImportacao;
import br.gov.pi.tce.sagres.gui.operacional.OpeManutencaoDerbyDB;
import br.gov.pi.tce.sagres.gui.operacional.OpeTratamentoDados;
import br.gov.pi.tce.sagres.gui.operacional.OpeValidacao;
import br.gov.pi.tce.sagres.gui.reports.RelDemAnalitico;
import br.gov.pi.tce.sagres.gui.reports.RelFornecedor;
import br.gov.pi.tce.sagres.gui.reports.RelGeral;
import br.gov.pi.tce.sagres.gui.reports.RelReceitaArrecDespEmpenhada;
import br.gov.pi.tce.sagres.utils.ExibeRelThread;
import br.gov.pi.tce.sagres.utils.ManipulaBD;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Main application window. The constructor fills the header fields from the
 * selected management unit and then refreshes the database and administrative
 * unit data.
 * <p>
 * The window is made of a toolbar, a centred logo area, a read-only status strip and
 * the menu bar. All listeners only forward to handler methods of this class. The menu
 * handlers open registration, report and import windows,
 * bringing an already open instance to the front when one exists.
 * <p>
 * The static entityManagerFactory is shared by the forms opened from here
 * and is closed by the handlers that change the unit or leave the system. It and
 * unidadeGestora must be set before the other methods run; they dereference both
 * without null checks.
 */
public class Principal extends JFrame {

	/**
	 * Platform path separator read once when the class loads, for example "/" on Unix-like systems
	 * and "\" on Windows.
	 */
	public static final String SEPARADOR_DIRETORIO = System
			.getProperty("file.separator");

	/**
	 * Static, so every Principal shares it and each new instance replaces the factory stored by an
	 * earlier one.
	 * EntityManagerFactory usado pelos forms.
	 * Used for UnidadeGestoraAdm and the code tables of this UG. CodigoUGestoraAdm is read through
	 * Login.entityManagerFactory instead.
	 */
	public static EntityManagerFactory entityManagerFactory;

	/**
	 * Unit chosen at login, set by the constructor and read without null checks by
	 * atualizaCodigoUGestora, atualizaUGsAdministrativas and existeCodigoUgAdm to filter code rows
	 * by its UG code; a later Principal overwrites it for every user of the static field.
	 */
	public static UnidadeGestora unidadeGestora;

	/**
	 * Connection URL handed to the Tabelas Internas report together with DRIVER_BANCO and the
	 * Login.configDB user and password; this class only reads it, so it must hold a value before
	 * that menu item is used.
	 */
	public static String URL_BANCO_UG;

	/**
	 * Driver class name passed with URL_BANCO_UG to ExibeRelThread; like the URL, this class never
	 * assigns it.
	 */
	public static String DRIVER_BANCO;

	/**
	 * Not final: it is appended to every dialog and frame title by showJDialog and showJFrame,
	 * shown in the status strip, and written into the VersaoBanco row by verificaAtualizacaoBanco,
	 * which only renumbers rows stored as "1.0" or "1.15". A database stamped with any other
	 * value, such as "1.16" once this constant is raised, keeps its stored number.
	 */
	public static String VERSAO_SAGRES = "1.16";

	private JToolBar jToolBar1;

	/**
	 * Builds the window and then runs two database steps before the constructor returns, so a slow
	 * database delays the window appearing. factory and ug must be non-null: ug is dereferenced
	 * for the header fields and both reach the synchronisation calls.
	 */
	public Principal(EntityManagerFactory factory, UnidadeGestora ug,
			String pNomeLogin) {
		// Assigned before anything else so that verificaAtualizacaoBanco and
		// atualizaUGsAdministrativas, which read the static field rather than the parameter, work
		// on this unit's factory.
		entityManagerFactory = factory;
		initComponents();

		jTFCodigoUG.setText(ug.getCodigoUG());
		jTFNomeUG.setText(ug.getDescricao());
		// Month and year are joined with a slash, so a month of 3 and a year of 2014 display as
		// 3/2014; no padding is added here.
		jTFCompetencia.setText(ug.getMesReferencia() + "/"
				+ ug.getAnoReferencia());
		// The login name is only displayed; nothing else in this class keeps it.
		jTFUsuario.setText(pNomeLogin);
		jTFVersao.setText(VERSAO_SAGRES);

		// Maximising after initComponents has packed the window to its preferred size (the logo
		// panel asks for 1024 by 800) makes the frame fill the screen instead.
		setExtendedState(MAXIMIZED_BOTH);

		// Must be stored before the two calls below: atualizaUGsAdministrativas filters by
		// unidadeGestora.getCodigoUG() and links new UnidadeGestoraAdm rows to it, so without this
		// line they would see null or the unit of an earlier Principal.
		unidadeGestora = ug;

		// Runs first, so any version upgrade and duplicate merge are committed before
		// administrative units are copied; each of the two steps uses its own EntityManager and
		// transaction.
		verificaAtualizacaoBanco();
		atualizaUGsAdministrativas();
	}

    /**
     * Creates every component, wires each listener, stacks the three content rows and installs the
     * menu bar, then packs. It builds only the UI and touches no database, so the static factory
     * is not needed yet. The on-screen order of menus and items follows the order of the add
     * calls, not the field declarations.
     */
    private void initComponents() {
        jToolBar1 = new JToolBar();
        jBSairSistema = new JButton();
        jBTrocarUsuario = new JButton();
        jBEmpenho = new JButton();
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
        jMNRelacionarCodigos = new JMenu();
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
        jMIValidarDados = new JMenuItem();
        jMITratamentoDados = new JMenuItem();
        jMIBackup = new JMenuItem();
        jMIPessoa = new JMenuItem();
        jMIPessoa.setVisible(false);
        jMIManutencaoDerby = new JMenuItem();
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
        jMIRelReceitaPrevista = new JMenuItem();
        jMIRelQDD = new JMenuItem();
        jMNRelMensais = new JMenu();
        jMIRelReceitaOrcamentaria = new JMenuItem();
        jMIRelReceitaOrcamentaria.setVisible(true);
        jMIRelReceitaExtraOrc = new JMenuItem();
        // Hidden items keep their listeners, so calling setVisible(true) on jMIRelReceitaExtraOrc
        // or jMIRelDespesaExtraOrc is enough to expose their report handlers; the setVisible(true)
        // calls on the neighbouring items only restate the default.
        jMIRelReceitaExtraOrc.setVisible(false);
        jMIRelDespesaExtraOrc = new JMenuItem();
        jMIRelDespesaExtraOrc.setVisible(false);
        jMIRelEmpenhos = new JMenuItem();
        jMIRelEmpenhos.setVisible(true);
        jMIRelSaldoMensal = new JMenuItem();
        jMIRelReceitaArrecDespEmpenhada = new JMenuItem();
        jMIRelDespesaPagaFonte = new JMenuItem();
        jMIRelAtualizacoesOrc = new JMenuItem();
        jMIRelDespesaEmpenhada = new JMenuItem();
        jMIRelRestosPagar = new JMenuItem();
        jMIRelRestosPagar.setVisible(true);
        jMIDemExecucaoDespesa = new JMenuItem();
        jMIDemExecucaoDespesa.setVisible(true);
        jMIDemAnalitico = new JMenuItem();
        jMIRelReceitaArrecadada = new JMenuItem();
        jMNAjuda = new JMenu();
        jMISiteTCE = new JMenuItem();
        // DISPOSE_ON_CLOSE alone would only release this window; the windowClosing listener
        // registered below runs first and routes the close box into the exit handler, which ends
        // the whole JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("SAGRES 2014 - Tribunal de Contas do Estado de Pernambuco");
        setBackground(Color.WHITE);
        // getResource returns null when an image is missing from the classpath and the ImageIcon
        // URL constructor then throws, aborting construction; every icon in this method depends on
        // the /img resources being packaged with the classes.
        setIconImage(new ImageIcon(getClass().getResource("/img/iconeTCE.jpg")).getImage());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                Principal.this.formWindowClosing(evt);
            }
        });
        // PAGE_AXIS stacks children top to bottom in the order they are added: toolbar, logo
        // panel, then the status strip.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.PAGE_AXIS));
        // A non-floatable toolbar cannot be dragged out of the window; rollover draws button
        // borders only while the mouse is over them.
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jBSairSistema.setIcon(new ImageIcon(getClass().getResource("/img/sair.png")));
        jBSairSistema.setText("Sair do Sistema");
        // Non-focusable toolbar buttons leave keyboard focus where it was when clicked; the same
        // is set on all three buttons.
        jBSairSistema.setFocusable(false);
        jBSairSistema.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBSairSistema.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBSairSistema.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // This exit button calls jBSairSistemaActionPerformed and the Sistema menu exit calls
                // jMISairSistemaActionPerformed. Neither goes through windowClosing, so exit logic
                // placed only in formWindowClosing does not run from these.
                Principal.this.jBSairSistemaActionPerformed(evt);
            }
        });
        jToolBar1.add(jBSairSistema);
        // Shares its icon with the Sistema menu item that switches user or unit; both end in
        // jMIAlteracaoUsuarioUGActionPerformed.
        jBTrocarUsuario.setIcon(new ImageIcon(getClass().getResource("/img/trocausuario.png")));
        jBTrocarUsuario.setText("Trocar Usu\u00e1rio");
        jBTrocarUsuario.setFocusable(false);
        jBTrocarUsuario.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBTrocarUsuario.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBTrocarUsuario.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jBTrocarUsuarioActionPerformed(evt);
            }
        });
        jToolBar1.add(jBTrocarUsuario);
        jBEmpenho.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        // Labelled Empenho, this button calls jBEmpenhoActionPerformed, not the handler of the
        // Empenhos menu item. The two are wired separately, so a change to one does not carry over
        // to the other.
        jBEmpenho.setText("Empenho");
        jBEmpenho.setFocusable(false);
        jBEmpenho.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBEmpenho.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBEmpenho.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jBEmpenhoActionPerformed(evt);
            }
        });
        jToolBar1.add(jBEmpenho);
        getContentPane().add(jToolBar1);
        jPnPrincipal.setBackground(Color.WHITE);
        // This preferred size is what pack() uses to size the frame, before the constructor
        // maximises it.
        jPnPrincipal.setPreferredSize(new Dimension(1024, 800));
        jPnPrincipal.setLayout(new GridBagLayout());
        jLbLogoTce.setIcon(new ImageIcon(getClass().getResource("/img/logoTCEPEInterno.png")));
        // A GridBagConstraints with default values places the logo in the centre of the free
        // space; jPanel2 follows with defaults too and has nothing added to it.
        jPnPrincipal.add(jLbLogoTce, new GridBagConstraints());
        jPnPrincipal.add(jPanel2, new GridBagConstraints());
        getContentPane().add(jPnPrincipal);
        // Left-aligned flow keeps the label and field pairs on one row, wrapping only when the
        // window is narrower than their total width.
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        jLabel1.setText("Unidade Gestora:");
        jPanel1.add(jLabel1);
        jTFCodigoUG.setColumns(7);
        // All five status fields are non-editable, so their text changes only through setText
        // calls, such as those in the constructor or by a caller of getJTFCompetencia.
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
        // Five columns fit version strings such as 1.16, shown centred.
        jTFVersao.setColumns(5);
        jTFVersao.setEditable(false);
        jTFVersao.setHorizontalAlignment(SwingConstants.CENTER);
        // The constructor replaces this text with VERSAO_SAGRES.
        jTFVersao.setText("1.0");
        jPanel1.add(jTFVersao);
        getContentPane().add(jPanel1);
        // Mnemonics S, I, D, R and A open the top menus Sistema, Informes, Dados, Relatórios and
        // Ajuda from the keyboard with the platform's menu modifier.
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
        // Informes mixes nested JMenus (Informes Gerais, Orçamento, Relacionar Códigos, Movimento
        // Extra-Orçamentário) with plain items; each nested menu is filled before being added to
        // its parent.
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
        // Although it sits under Orçamento, this item opens the revenue-code relationship form
        // CadRelacionamentoReceitaOrcamentaria.
        jMIRelacionamentoRecOrc.setText("Associa\u00e7\u00e3o C\u00f3digos TCE -> UG");
        jMIRelacionamentoRecOrc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelacionamentoRecOrcActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIRelacionamentoRecOrc);
        jMIPrevisaoReceita.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        // Labelled Receita Fixada, the item opens CadPrevisaoReceita in a dialog titled Cadastro
        // de Receita Prevista.
        jMIPrevisaoReceita.setText("Receita Fixada");
        jMIPrevisaoReceita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIPrevisaoReceitaActionPerformed(evt);
            }
        });
        jMNOrcamento.add(jMIPrevisaoReceita);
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
        jMNRelacionarCodigos.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMNRelacionarCodigos.setText("Relacionar C\u00f3digos");
        jMIReceitaExtra.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIReceitaExtra.setText("Receita Extra - Or\u00e7ament\u00e1ria");
        jMIReceitaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIReceitaExtraActionPerformed(evt);
            }
        });
        jMNRelacionarCodigos.add(jMIReceitaExtra);
        jMIDespesaExtra.setIcon(new ImageIcon(getClass().getResource("/img/menuInformes.png")));
        jMIDespesaExtra.setText("Despesa Extra - Or\u00e7ament\u00e1ria");
        jMIDespesaExtra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIDespesaExtraActionPerformed(evt);
            }
        });
        jMNRelacionarCodigos.add(jMIDespesaExtra);
        jMNInformes.add(jMNRelacionarCodigos);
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
        // F3 with no modifier fires this item while the window has focus, reaching the same
        // handler as a click, with a real event rather than the null passed by the toolbar button.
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
        jMIValidarDados.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMIValidarDados.setText("Validar dados cadastrados");
        jMIValidarDados.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIValidarDadosActionPerformed(evt);
            }
        });
        jMNDados.add(jMIValidarDados);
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
        jMIPessoa.setText("Pessoa");
        jMIPessoa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIPessoaActionPerformed(evt);
            }
        });
        jMNDados.add(jMIPessoa);
        // The maintenance item stays visible whatever the database type;
        // jMIManutencaoDerbyActionPerformed checks the type and refuses with a message.
        jMIManutencaoDerby.setIcon(new ImageIcon(getClass().getResource("/img/menuDados.png")));
        jMIManutencaoDerby.setText("Manuten\u00e7\u00e3o (Derby)");
        jMIManutencaoDerby.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIManutencaoDerbyActionPerformed(evt);
            }
        });
        jMNDados.add(jMIManutencaoDerby);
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
        jMIRelReceitaPrevista.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaPrevista.setText("Receita Prevista");
        jMIRelReceitaPrevista.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaPrevistaActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelReceitaPrevista);
        jMIRelQDD.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelQDD.setText("Quadro de Detalhamento da Despesa");
        jMIRelQDD.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelQDDActionPerformed(evt);
            }
        });
        jMNRelEspeciais.add(jMIRelQDD);
        jMNRelatorios.add(jMNRelEspeciais);
        jMNRelMensais.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMNRelMensais.setText("Relat\u00f3rios Mensais");
        jMNRelMensais.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMNRelMensaisActionPerformed(evt);
            }
        });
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
        jMIRelReceitaArrecDespEmpenhada.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaArrecDespEmpenhada.setText("Receita Arrecadada e Despesa Empenhada");
        jMIRelReceitaArrecDespEmpenhada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaArrecDespEmpenhadaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelReceitaArrecDespEmpenhada);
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
        jMIRelReceitaArrecadada.setIcon(new ImageIcon(getClass().getResource("/img/graficos.png")));
        jMIRelReceitaArrecadada.setText("Receita Arrecadada");
        jMIRelReceitaArrecadada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMIRelReceitaArrecadadaActionPerformed(evt);
            }
        });
        jMNRelMensais.add(jMIRelReceitaArrecadada);
        jMNRelatorios.add(jMNRelMensais);
        jMbMenuPrincipal.add(jMNRelatorios);
        jMNAjuda.setMnemonic('A');
        jMNAjuda.setText("Ajuda");
        jMISiteTCE.setIcon(new ImageIcon(getClass().getResource("/img/browser.png")));
        jMISiteTCE.setText("Site do TCE");
        jMISiteTCE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Principal.this.jMISiteTCEActionPerformed(evt);
            }
        });
        jMNAjuda.add(jMISiteTCE);
        jMbMenuPrincipal.add(jMNAjuda);
        // The menu bar is installed before pack() so the packed height includes it.
        setJMenuBar(jMbMenuPrincipal);
        pack();
    }

    // Variables declaration - do not modify
    private JButton jBEmpenho;
    private JButton jBSairSistema;
    private JButton jBTrocarUsuario;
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
    private JMenuItem jMIRelReceitaArrecDespEmpenhada;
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
    private JMenu jMNRelacionarCodigos;
    private JMenu jMNSistema;
    private JMenuBar jMbMenuPrincipal;
    private JMenuItem jMIRelReceitaPrevista;
    private JMenuItem jMIValidarDados;
    private JMenuItem jMIManutencaoDerby;
    private JMenuItem jMISiteTCE;
    private JMenuItem jMIPessoa;
    private JMenuItem jMIRelQDD;
    private JMenuItem jMIRelReceitaArrecadada;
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

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // Passes null because jMISairSistemaActionPerformed never reads its event; closing the
        // window therefore also closes the shared factory and calls System.exit(0), which takes
        // every other open window with it.
        jMISairSistemaActionPerformed(null);
    }

    /**
     * The Empenhos form opens as an independent JFrame, not a modal dialog, so the main window
     * stays usable while it is open; the non-null check on CadEmpenho.cadEmpenho is what stops a
     * second copy being built.
     */
    private void jMIEmpenhoActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadEmpenho.cadEmpenho != null) {
            CadEmpenho.cadEmpenho.setVisible(true);
            CadEmpenho.cadEmpenho.getJFrame().toFront();
        } else {
            // The frame has no owner, so disposing Principal does not dispose it.
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Empenho - Sagres 2014");
            showJFrame(new CadEmpenho(frame), frame, getClass());
        }
    }

    private void jMIAgentePoliticoActionPerformed(java.awt.event.ActionEvent evt) {
        // Modal dialog owned by this frame: with modal set to true Swing uses application
        // modality, so the main window takes no input and showJDialog does not return until the
        // user closes the dialog. That blocking is why plain handlers like this one can build a
        // new form on every click without an already-open check.
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Agente Político - Sagres 2014", true);
        showJDialog(new CadAgentePolitico(dialog), dialog, getClass());
    }

    /**
     * When CadGestor.cadGestor is non-null the existing form is reshown and the window from its
     * getJFrame() raised; only otherwise is a new modal dialog built.
     */
    private void jMIGestorActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadGestor.cadGestor != null) {
            CadGestor.cadGestor.setVisible(true);
            CadGestor.cadGestor.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Gestor - Sagres 2014", true);
            showJDialog(new CadGestor(dialog), dialog, getClass());
        }
    }

    /**
     * Ordenador form in a modal dialog; a new CadOrdenador is built on every click.
     */
    private void jMIOrdenadorActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Ordenador - Sagres 2014", true);
        showJDialog(new CadOrdenador(dialog), dialog, getClass());
    }

    /**
     * Técnico Responsável form, same plain modal pattern as the Ordenador item.
     */
    private void jMIResponsavelTecnicoActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Técnico Responsável - Sagres 2014", true);
        showJDialog(new CadTecnicoResponsavel(dialog), dialog, getClass());
    }

    /**
     * Elenco Contas opens CadElencoContas, titled as the accounting account registration.
     */
    private void jMIElencoContasActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Conta Contábil - Sagres 2014", true);
        showJDialog(new CadElencoContas(dialog), dialog, getClass());
    }

    /**
     * The item labelled Unidade Gestora opens CadCadastroGeral; the header fields of this window
     * are not refreshed when that dialog closes.
     */
    private void jMIUnidadeGestoraActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Unidade Gestora - Sagres 2014", true);
        showJDialog(new CadCadastroGeral(dialog), dialog, getClass());
    }

    /**
     * Contas Bancárias opens CadCadastroConta in a modal dialog, a new one each time.
     */
    private void jMIContasBancariasActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Conta Bancária - Sagres 2014", true);
        showJDialog(new CadCadastroConta(dialog), dialog, getClass());
    }

    /**
     * Fundamentação Legal opens CadOrcamento, titled Cadastro de Orçamento.
     */
    private void jMIFundamentacaoLegalActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Orçamento - Sagres 2014", true);
        showJDialog(new CadOrcamento(dialog), dialog, getClass());
    }

    /**
     * Saldo do Início do Exercício opens CadSaldoInicial modally.
     */
    private void jMISaldoInicioExercicioActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Saldo Inicial - Sagres 2014", true);
        showJDialog(new CadSaldoInicial(dialog), dialog, getClass());
    }

    /**
     * Saldo para o Mês Seguinte opens CadSaldoMensalConciliacao, the form titled for monthly
     * balance and bank reconciliation.
     */
    private void jMISaldoMesSeguinteActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Saldo Mensal e Conciliação Bancária - Sagres 2014", true);
        showJDialog(new CadSaldoMensalConciliacao(dialog), dialog, getClass());
    }

    /**
     * Receita Extra under Relacionar Códigos reuses an open CadRelacionamentoReceitaExtra through
     * its static field; the Despesa Extra item next to it has no such check and always builds a
     * new dialog.
     */
    private void jMIReceitaExtraActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra != null) {
            CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra.setVisible(true);
            CadRelacionamentoReceitaExtra.cadRelacionamentoReceitaExtra.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Códigos de Receita Extra - Sagres 2014", true);
            showJDialog(new CadRelacionamentoReceitaExtra(dialog), dialog, getClass());
        }
    }

    /**
     * Always builds a fresh CadRelacionamentoDespesaExtra in a modal dialog.
     */
    private void jMIDespesaExtraActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Códigos de Despesa Extra - Sagres 2014", true);
        showJDialog(new CadRelacionamentoDespesaExtra(dialog), dialog, getClass());
    }

    /**
     * Norma de Atualização opens as a separate frame, like Empenhos and Restos a Pagar, and its
     * static field decides between reshowing and creating.
     */
    private void jMIAtualizacaoOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadNormaAtualizacao.cadNormaAtualizacao != null) {
            CadNormaAtualizacao.cadNormaAtualizacao.setVisible(true);
            CadNormaAtualizacao.cadNormaAtualizacao.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Norma de Atualização - Sagres 2014");
            showJFrame(new CadNormaAtualizacao(frame), frame, getClass());
        }
    }

    /**
     * Fornecedor opens CadFornecedor modally; the supplier report under Relatórios uses a
     * different class.
     */
    private void jMIFornecedoresActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Fornecedores - Sagres 2014", true);
        showJDialog(new CadFornecedor(dialog), dialog, getClass());
    }

    /**
     * Modal dialog for CadRelacionamentoReceitaOrcamentaria, titled for associating TCE and UG
     * revenue codes.
     */
    private void jMIRelacionamentoRecOrcActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Associação de códigos da receita orçamentária do TCE / UG - Sagres 2014", true);
        showJDialog(new CadRelacionamentoReceitaOrcamentaria(dialog), dialog, getClass());
    }

    /**
     * Plain modal dialog for CadPrevisaoReceita.
     */
    private void jMIPrevisaoReceitaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Prevista - Sagres 2014", true);
        showJDialog(new CadPrevisaoReceita(dialog), dialog, getClass());
    }

    /**
     * Lançamento da Receita Orçamentária opens CadReceitaOrcamentaria modally.
     */
    private void jMIReceitaOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Orçamentária - Sagres 2014", true);
        showJDialog(new CadReceitaOrcamentaria(dialog), dialog, getClass());
    }

    /**
     * Lançamento de Receita under Movimento Extra-Orçamentário opens CadReceitaExtra, a different
     * form from the code relationship one reached through Relacionar Códigos.
     */
    private void jMIReceitaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Receita Extra Orçamentária - Sagres 2014", true);
        showJDialog(new CadReceitaExtra(dialog), dialog, getClass());
    }

    /**
     * Lançamento de Despesa opens CadDespesaExtra, the entry form beside CadReceitaExtra.
     */
    private void jMIDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Despesa Extra Orçamentária - Sagres 2014", true);
        showJDialog(new CadDespesaExtra(dialog), dialog, getClass());
    }

    /**
     * Unidade Orçamentária opens CadUnidadeOrcamentaria modally.
     */
    private void jMIUnidadeOrcamentariaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Unidade Orçamentária - Sagres 2014", true);
        showJDialog(new CadUnidadeOrcamentaria(dialog), dialog, getClass());
    }

    /**
     * CadPrograma.cadPrograma decides reuse: a non-null instance is reshown and raised, otherwise
     * a new modal dialog is built.
     */
    private void jMIProgramaActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadPrograma.cadPrograma != null) {
            CadPrograma.cadPrograma.setVisible(true);
            CadPrograma.cadPrograma.getJFrame().toFront();
        } else {
            javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Programa - Sagres 2014", true);
            showJDialog(new CadPrograma(dialog), dialog, getClass());
        }
    }

    /**
     * Ação opens CadAcao modally with no reuse check.
     */
    private void jMIAcaoActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Ação (Projeto / Atividade / Op. Especial) - Sagres 2014", true);
        showJDialog(new CadAcao(dialog), dialog, getClass());
    }

    private void jMIDespesaFixadaActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.JDialog dialog = new javax.swing.JDialog(this, "Cadastro de Dotação - Sagres 2014", true);
        // Only exceptions thrown while constructing CadDotacao or inside showJDialog reach this
        // catch, and they are dropped without a message, so the user sees nothing open; it is the
        // only Cad form handler here wrapped this way.
        try {
            showJDialog(new CadDotacao(dialog), dialog, getClass());
        } catch (Exception ignorar) {
            // não faz nada
        }
    }

    /**
     * Restos a Pagar opens CadRestoInscrito as a separate frame, reused through its static field
     * when already set.
     */
    private void jMIRestoAPagarActionPerformed(java.awt.event.ActionEvent evt) {
        if (CadRestoInscrito.cadRestoInscrito != null) {
            CadRestoInscrito.cadRestoInscrito.setVisible(true);
            CadRestoInscrito.cadRestoInscrito.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Cadastro de Empenhos de Restos Inscritos - Sagres 2014");
            showJFrame(new CadRestoInscrito(frame), frame, getClass());
        }
    }

    /**
     * OpeImportacao, reached through Ler Arquivos Intermediários, is reused through its static
     * field when set; otherwise it opens in a modal dialog.
     */
    private void jMIArquivosIntermediariosActionPerformed(java.awt.event.ActionEvent evt) {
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

        // Every report menu item shares the single static RelGeral.relGeral. While it holds this
        // report, this branch only brings it back, and the query below is not built.
        if (RelGeral.aberto("relUnidadeOrcamentaria")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Unidade Orçamentária - Sagres 2014");
            // The LEFT JOIN keeps budget units whose ID_UGESTORAADM matches no UGESTORA row, with
            // a null unit description; the month and year columns come from UNIDADEORCAMENTARIA
            // although their aliases start with UGESTORA_.
            String strSql = "SELECT "
                    + "UNIDADEORCAMENTARIA.NU_UNORCAMENTARIA AS UNIDADEORCAMENTARIA_NU_UNORCAMENTARIA, "
                    + "UNIDADEORCAMENTARIA.DE_UORCAMENTARIA AS UNIDADEORCAMENTARIA_DE_UORCAMENTARIA, "
                    + "UGESTORA.DE_UGESTORA AS UGESTORA_DE_UGESTORA, "
                    + "UNIDADEORCAMENTARIA.DT_MESREFERENCIA AS UGESTORA_DT_MESREFERENCIA, "
                    + "UNIDADEORCAMENTARIA.DT_ANOREFERENCIA AS UGESTORA_DT_ANOREFERENCIA "
                    + "FROM TCE.UNIDADEORCAMENTARIA UNIDADEORCAMENTARIA "
                    + "left JOIN TCE.UGESTORA UGESTORA ON UGESTORA.ID_UGESTORA = UNIDADEORCAMENTARIA.ID_UGESTORAADM";

            // Passed as qualified identifiers with the column name double-quoted; the query text
            // uses the same columns unquoted.
            String atributoAno = "UNIDADEORCAMENTARIA.\"DT_ANOREFERENCIA\"";
            String atributoMes = "UNIDADEORCAMENTARIA.\"DT_MESREFERENCIA\"";
            // Six-argument form: a null parameter map, then the report name, the SQL and the year
            // and month column names; the name repeats the one given to RelGeral.aberto above, so
            // a rename has to change both.
            RelGeral relGeral = new RelGeral(frame, "relUnidadeOrcamentaria", null, strSql, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }

    }

    private void jMIProgramasActionPerformed(java.awt.event.ActionEvent evt) {

        // Uses the same shared RelGeral.relGeral as the other reports. While it holds this report,
        // the program query below is not built.
        if (RelGeral.aberto("relPrograma")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Programa - Sagres 2014");
            // INNER JOIN lists only programs whose ID_UGESTORA matches a unit; programs without
            // one are left out, unlike the left join of the budget-unit report.
            String strSql = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS DESCRICAO_UNIDADE, "
                    + "PROGRAMA.DE_PROGRAMA AS DESCRICAO_PROGRAMA, "
                    + "PROGRAMA.NU_PROGRAMA AS NUMERO_PROGRAMA, "
                    + "PROGRAMA.DT_MESREFERENCIA AS MES_REFERENCIA, "
                    + "PROGRAMA.DT_ANOREFERENCIA AS ANO_REFERENCIA "
                    + "FROM TCE.UGESTORA UGESTORA "
                    + "INNER JOIN TCE.PROGRAMA PROGRAMA ON UGESTORA.ID_UGESTORA = PROGRAMA.ID_UGESTORA";
            String atributoAno = "PROGRAMA.\"DT_ANOREFERENCIA\"";
            String atributoMes = "PROGRAMA.\"DT_MESREFERENCIA\"";

            // The year and month handed over come from PROGRAMA, the same table as the displayed
            // period.
            RelGeral relGeral = new RelGeral(frame, "relPrograma", null, strSql, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIAcoesActionPerformed(java.awt.event.ActionEvent evt) {

        // Uses the same shared RelGeral instance. An open action report is reshown.
        if (RelGeral.aberto("relAcao")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Ação - Sagres 2014");
          // Same shape as the program report, for ACAO: inner join on ID_UGESTORA, with year and
          // month taken from ACAO.
          String strSql
                    = "SELECT "
                    + "UGESTORA.DE_UGESTORA AS DESCRICAO_UNIDADE_GESTORA, "
                    + "ACAO.DT_ANOREFERENCIA AS ANO_REFERENCIA, "
                    + "ACAO.DE_ACAO AS DESCRICAO_ACAO, "
                    + "ACAO.DT_MESREFERENCIA AS MES_REFERENCIA, "
                    + "ACAO.NU_ACAO AS CODIGO "
                    + "FROM TCE.UGESTORA UGESTORA "
                    + "INNER JOIN TCE.ACAO ACAO ON UGESTORA.ID_UGESTORA = ACAO.ID_UGESTORA ";

            String atributoAno = "ACAO.\"DT_ANOREFERENCIA\"";
            String atributoMes = "ACAO.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relAcao", null, strSql, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIRelContaBancariaActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the same shared RelGeral instance. An open bank-account report is reshown.
        if (RelGeral.aberto("relContaBancaria")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Conta Bancária - Sagres 2014");
         // The unit description comes from UGESTORAADM.DE_CODUGESTORAADM but is aliased
         // UGESTORA_DE_UGESTORA; an account appears only with both a matching bank and a matching
         // administrative unit, since both joins are inner.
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

            String atributoAno = "CADASTROCONTA.\"DT_ANOREFERENCIA\"";
            String atributoMes = "CADASTROCONTA.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relContaBancaria", null, strSql, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }
    
    private void jMIRelReceitaOrcActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the same shared RelGeral instance. An open revenue-code report is reshown.
        if (RelGeral.aberto("relCodigoReceitaOrcamentaria")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            javax.swing.JFrame frame = new javax.swing.JFrame("Código Receita Orçamentária - Sagres 2014");
          // Each row pairs a UG revenue code with its TCE-side code:
          // RELACIONAMENTORECEITAORCAMENTARIA supplies the UG number, description and period,
          // CODIGO_RECEITAORCAMENTARIA the TCE number and description.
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

            String atributoAno = "RELACIONAMENTORECEITAORCAMENTARIA.\"DT_ANOREFERENCIA\"";
            String atributoMes = "RELACIONAMENTORECEITAORCAMENTARIA.\"DT_MESREFERENCIA\"";

            RelGeral relGeral = new RelGeral(frame, "relCodigoReceitaOrcamentaria", null, strSql, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    /**
     * Método invocado ao acionar a opção de Relatório de Receitas Extras
     * (Código das Receitas Extras Orçamentárias)
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelReceitaExtraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIRelReceitaExtraActionPerformed
	// RelGeral.relGeral is one static slot shared by every report handler in this class. While this
	// report's window is held there, choosing the item re-shows and raises it and builds nothing new.
	if (RelGeral.aberto("relCodigoReceitaExtraOrcamentaria")) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Código Receita Extra Orçamentária - Sagres 2014");
	    // ELENCOCONTA is joined on both the account id and the unit id, so a relationship whose
	    // account row belongs to a different unit yields no row.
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
	// Same reshow check as the revenue counterpart, under the name
	// relCodigoDespesaExtraOrcamentaria.
	if (RelGeral.aberto("relCodigoDespesaExtraOrcamentaria")) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Código Despesa Extra Orçamentaria - Sagres 2014");
	    // The joins run from unit to ELENCOCONTA to relationship, requiring the relationship and
	    // the account to belong to the same unit, then attach the TCE expense code; a relationship
	    // missing any of these links is dropped.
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
	// Backs a menu item hidden in initComponents.
	if (RelGeral.aberto("relReceitaExtraOrcamentaria")) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Receita Extra Orçamentária - Sagres 2014");

	    // Unlike the code reports, every identifier here is double-quoted; the period shown comes
	    // from UGESTORA while RelGeral receives RECEITAEXTRA's year and month columns below.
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

	// Backs the hidden Despesa Extra menu item; its reshow check uses relDespesaExtraOrcamentaria.
	if (RelGeral.aberto("relDespesaExtraOrcamentaria")) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    JFrame jFrame = new JFrame(
		    "Despesa Extra Orçamentária - Sagres 2014");

	    // Each DESPESAEXTRA row must match its relationship and unit, its TIPO_REGISTRO_DESPEXTRA
	    // through ID_ATUALIZACAODESPEXTRA, and an account of the same unit; that last condition is
	    // attached to the type join but, like any inner-join condition, filters the whole result.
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

	    // As in the revenue version, the filter columns come from DESPESAEXTRA while the displayed
	    // period comes from UGESTORA.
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

	if (RelGeral.aberto("relRelacaoEmpenhos")) {
	    RelGeral.relGeral.setVisible(true);
	    RelGeral.relGeral.getJFrame().toFront();
	} else {
	    // This frame title has no Sagres 2014 suffix; showJFrame still appends the version.
	    JFrame jFrame = new JFrame("Relação de Empenhos");

	    // Nothing is built here for this report: the SQL and both column names stay empty and the
	    // seven-argument constructor receives the report name a second time as its last argument.
	    String sql = "";

	    String atributoAno = "";
	    String atributoMes = "";

	    // A raw HashMap holds the two period keys with null values; HashMap accepts nulls, so
	    // containsKey is true for both even before any period is set.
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
	// Backup is offered only for the embedded database; for any other configuration the user gets
	// an information message and no dialog is built.
	if (!Login.configDB.isBancoEmbutido()) {
	    JOptionPane
		    .showMessageDialog(
			    this,
			    "O Backup do banco de dados para usuários do Sagres 2014 em Sql Server\né de responsabilidade do DBA da instituição onde o sistema está instalado.",
			    "Operação não disponível...",
			    JOptionPane.INFORMATION_MESSAGE);
	    return;
	}

	// OpeBackup runs in a modal dialog, so the main window stays blocked until that dialog closes.
	JDialog jDialog = new JDialog(this, "Backup - Sagres 2014", true);
	OpeBackup opeBackup = new OpeBackup(jDialog);
	showJDialog(opeBackup, jDialog, getClass());
    }//GEN-LAST:event_jMIBackupActionPerformed

    /**
     * Método invocado ao acionar a opção de Alterar Unidade Gestora
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIAlteracaoUsuarioUGActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIAlteracaoUsuarioUGActionPerformed

	// Closing the static factory first means nothing opened from this window can create
	// EntityManagers from it afterwards; the next Principal receives a factory through its
	// constructor and stores it in this same static field.
	entityManagerFactory.close();
	this.dispose();

	Login login = new Login();
	login.setVisible(true);
	// A fresh Login is shown before conecta() is called on it; Login.entityManagerFactory is not
	// closed here.
	login.conecta();
    }//GEN-LAST:event_jMIAlteracaoUsuarioUGActionPerformed

    /**
     * Método invocado ao acionar a opção de Sair do Sistema
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMISairSistemaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMISairSistemaActionPerformed

	// Shared by the menu item, the toolbar button and the close box: the factory is closed before
	// dispose, and System.exit(0) then ends the JVM, so code placed after this line never runs.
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
	if (OpeExportacao.opeExportacao != null) {
	    OpeExportacao.opeExportacao.setVisible(true);
	    OpeExportacao.opeExportacao.getJFrame().toFront();
	} else {
	    JDialog jDialog = new JDialog(this,
		    "Exportação dos dados para o TCE - Sagres 2014", true);
	    // OpeExportacao receives this frame as a second argument, as OpeTratamentoDados does,
	    // which gives it access to public members such as getJTFCompetencia.
	    showJDialog(new OpeExportacao(jDialog, this), jDialog, getClass());
	}
    }

    /**
     * Método invocado ao acionar a opção de Tratamento dos Dados.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMITratamentoDadosActionPerformed(ActionEvent evt) {
	JDialog jDialog = new JDialog(this,
		"Tratamento de Dados - Sagres 2014", true);
	// A new OpeTratamentoDados is built on every use; there is no static-field reuse check for it.
	showJDialog(new OpeTratamentoDados(jDialog, this), jDialog, getClass());
    }

    /**
     * Botão para sair do sistema.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jBSairSistemaActionPerformed(ActionEvent evt) {
	// Delegates with a null event, which the exit handler does not read, so behaviour matches the
	// Sistema menu item exactly.
	jMISairSistemaActionPerformed(null);
    }

    /**
     * Opção Alterar da Unidade Gestora.
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jBTrocarUsuarioActionPerformed(ActionEvent evt) {
	// Toolbar path to the same factory shutdown and new Login as the Sistema menu item.
	jMIAlteracaoUsuarioUGActionPerformed(null);
    }

    private void jBEmpenhoActionPerformed(ActionEvent evt) {
	// Delegates to jMIEmpenhoActionPerformed with a null event, which that handler never reads.
	jMIEmpenhoActionPerformed(null);
    }

    /**
     * Método invocado ao acionar a opção de Relatório de Receita Orçamentária
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelReceitaOrcamentariaActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelReceitaOrcamentariaActionPerformed

	// Receita Orçamentária report; the name relReceitaOrcamentaria is used for the reshow test,
	// the report name and the last constructor argument.
	if (RelGeral.aberto("relReceitaOrcamentaria")) {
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

	    // Like the other parameter-driven reports, the map carries MES_REFERENCIA and
	    // ANO_REFERENCIA as null and the SQL is empty.
	    RelGeral relGeral = new RelGeral(jFrame, "relReceitaOrcamentaria",
		    p, sql, atributoAno, atributoMes, "relReceitaOrcamentaria");

	    showJFrame(relGeral, jFrame, getClass());

	}

    }//GEN-LAST:event_jMIRelReceitaOrcamentariaActionPerformed

    /**
     * Método invocado ao acionar a opção de validação dos dados cadastrados
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIValidarDadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jMIValidarDadosActionPerformed
	// The validation dialog is modal, so this handler returns only after it closes.
	JDialog jDialog = new JDialog(this,
		"Validação dos dados cadastrados - Sagres 2014", true);
	showJDialog(new OpeValidacao(jDialog), jDialog, getClass());

    }//GEN-LAST:event_jMIValidarDadosActionPerformed

    /**
     * Método invocado ao acionar a opção de Relatório de Despesa Empenhada
     * @param evt {@link ActionEvent} Evento ao acionar um botão
     */
    private void jMIRelDespesaEmpenhadaActionPerformed(
	    ActionEvent evt) {//GEN-FIRST:event_jMIRelDespesaEmpenhadaActionPerformed

	// Despesa Empenhada Paga no Mês follows the same empty-SQL, null-period pattern as the Relação
	// de Empenhos report.
	if (RelGeral.aberto("relDespesaEmpenhadaPagaNoMes")) {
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

	    // The name relDespesaEmpenhadaPagaNoMes appears three times here and once in the aberto
	    // check; all four must stay equal for a rename.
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

	// Despesa Paga por Fonte de Recurso, reused through RelGeral under
	// relDemonstrativoDespesaPagaFonteRecurso.
	if (RelGeral.aberto("relDemonstrativoDespesaPagaFonteRecurso")) {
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

	if (RelGeral.aberto("relDemonstrativoAtualizacaoOrcamentaria")) {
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

	    // Same construction as the other parameter-driven reports, with
	    // relDemonstrativoAtualizacaoOrcamentaria as both name and last argument.
	    RelGeral relGeral = new RelGeral(jFrame,
		    "relDemonstrativoAtualizacaoOrcamentaria", p, sql,
		    atributoAno, atributoMes,
		    "relDemonstrativoAtualizacaoOrcamentaria");
	    showJFrame(relGeral, jFrame, getClass());
	}
    }//GEN-LAST:event_jMIRelAtualizacoesOrcActionPerformed

    /**
     * Exibe o relatório de fornecedores.
     *
     * @param evt Evento que disparou a exibição do relatório
     */
    private void jMIRelFornecedorActionPerformed(java.awt.event.ActionEvent evt) {
        if(RelGeral.aberto("relFornecedor")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Fornecedores - Sagres 2014");
            
            // The supplier report uses its own panel class RelFornecedor, built from the frame
            // alone with no SQL from this class.
            RelFornecedor relFornecedor = new RelFornecedor(jf);
            showJFrame(relFornecedor, jf, getClass());
        }
    }

    private void jMIRelRestosPagarActionPerformed(java.awt.event.ActionEvent evt) {
        // RelGeral keeps one static window for all report types. While it holds this report, this
        // item brings that window forward and builds no new frame.
        if(RelGeral.aberto("relRestosPagar")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Restos a Pagar - Sagres 2014");
            
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            // Raw Map of the two period keys, both null, as in the other parameter-driven reports.
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            
            RelGeral relGeral = new RelGeral(jf, "relRestosPagar", parametros, query, atributoAno, atributoMes, "relRestosPagar");
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    private void jMIDemExecucaoDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        // While the RelGeral window holds this demonstrativo, it is brought forward.
        if(RelGeral.aberto("relDemonExecucaoDespesaOrcamentaria")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Demonstrativo da Execução da Despesa Orçamentária - Sagres 2014");
            
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            
            // The seven-argument constructor again receives the report name twice, with empty SQL
            // and column names.
            RelGeral relGeral = new RelGeral(jf, "relDemonExecucaoDespesaOrcamentaria", parametros, query, atributoAno, atributoMes, "relDemonExecucaoDespesaOrcamentaria");
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    /**
     * Exibe o formulário de Receita Arrecadada.
     *
     * @param evt Evento que disparou a exibição do formulário
     */
    private void jMIRelReceitaArrecDespEmpenhadaActionPerformed(java.awt.event.ActionEvent evt) {
        // This report is tracked by its own static field in RelReceitaArrecDespEmpenhada,
        // independent of RelGeral.relGeral.
        if(RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada != null) {
            RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada.setVisible(true);
            RelReceitaArrecDespEmpenhada.relReceitaArrecDespEmpenhada.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Receita Arrecadada e Despesa Lançada - Sagres 2014");
            // Built from the frame alone; no query or period columns are supplied from this class.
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
        // While the RelGeral window holds this report, it is reused and this query is not built.
        if(RelGeral.aberto("relAgentesPoliticos")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Agentes Políticos - Sagres 2014");
            
            // Lists agents with their type description, CPF, RG and e-mail; the inner joins drop
            // agents whose unit or type id has no match.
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
            
            String atributoAno = "AGENTEPOLITICO.\"DT_ANOREFERENCIA\"";
            String atributoMes = "AGENTEPOLITICO.\"DT_MESREFERENCIA\"";
            
            // Filter columns come from AGENTEPOLITICO, the same table as the displayed period.
            RelGeral relGeral = new RelGeral(jf, "relAgentesPoliticos", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    private void jMIOrdenadorDespesaActionPerformed(java.awt.event.ActionEvent evt) {
        // While the RelGeral window holds this report, it is reused and this query is not built.
        if(RelGeral.aberto("relOrdenadoresDeDespesas")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Ordenadores de Despesa - Sagres 2014");
            
            // An ordenador appears only when its agent, its unit and its budget unit all match,
            // and the agent and the ordenador belong to the same unit; the start and end dates
            // come from ORDENADOR.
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
            
            String atributoAno = "ORDENADOR.\"DT_ANOREFERENCIA\"";
            String atributoMes = "ORDENADOR.\"DT_MESREFERENCIA\"";
            
            // Year and month for filtering are ORDENADOR's own columns, matching the aliased
            // period in the SELECT.
            RelGeral relGeral = new RelGeral(jf, "relOrdenadoresDeDespesas", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, jf, getClass());
        }
    }
    
    /**
     * Internal tables report: there is no reuse check, so each click configures and starts another
     * ExibeRelThread.
     */
    private void jMITabelasInternasActionPerformed(java.awt.event.ActionEvent evt) {
         try{
        Map parametros = new HashMap();
        // Relative directory given to the report as SUBREPORT_DIR, with a trailing slash,
        // alongside the relative path of the main report below.
        parametros.put("SUBREPORT_DIR", "reports/");
        
        // The name given to the thread object matches the report file name used below.
        ExibeRelThread exibeRel = new ExibeRelThread("relListaTabelas");
        // Database access uses the static URL_BANCO_UG and DRIVER_BANCO plus the Login.configDB
        // user and password.
        exibeRel.exibeRelatorioTabelas("reports/relListaTabelas", parametros, URL_BANCO_UG, DRIVER_BANCO, 
                Login.configDB.getUsuario(), Login.configDB.getSenha());
        // start() comes last, after exibeRelatorioTabelas has received the report path, parameters
        // and connection data.
        exibeRel.start();
        
        } catch (Exception e) {
            // An exception while configuring or starting is printed to the console, and the error
            // dialog points the user there.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Não foi possível criar o arquivo com os dados. Verifique a exceção gerada na saída do console.", "Erro...", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Exibe o demonstrativo de previsão de receitas orçamentárias.
     *
     * @param evt Evento que disparou a exibição do relatório
     */
    private void jMIRelReceitaPrevistaActionPerformed(java.awt.event.ActionEvent evt) {
        // While the RelGeral window holds this report, it is reused and neither query below is built.
        if(RelGeral.aberto("relReceitaPrevista")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame jf = new JFrame("Receita Prevista - Sagres 2014");
            
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            
            // Two versions of the same query, chosen by database type: the embedded branch uses
            // substr and the other substring for the two-character prefix of NU_RECEITAORCTCE;
            // both group by that prefix and sum VL_PREVISTO.
            if(Login.configDB.isBancoEmbutido()) {
                // The CASE turns the prefix into a group label, e.g. a code starting 13 gets
                // Receita Patrimonial and one starting 20 or 21 Receitas de Capital; an unlisted
                // prefix such as 18 has no ELSE and yields a null descricao. LEFT JOINs keep
                // forecast rows without a relationship, grouped under a null code and unit.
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
            
                // The filter columns use the prevRec alias defined in the query text, so they
                // depend on that alias staying the same.
                atributoAno = "prevRec.\"DT_ANOREFERENCIA\"";
                atributoMes = "prevRec.\"DT_MESREFERENCIA\"";
            
                // Six-argument form with a null parameter map, as in the other query-driven
                // reports.
                RelGeral relGeral = new RelGeral(jf, "relReceitaPrevista", null, query, atributoAno, atributoMes);
                showJFrame(relGeral, jf, getClass());
            
            } else {
                // Same query with substring; here any code whose first character is 9 gets the
                // single label Dedução de Receitas, whereas the embedded branch separates 90/91,
                // 92, 97 and 98 and leaves other 9x prefixes null.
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
            
                atributoAno = "prevRec.\"DT_ANOREFERENCIA\"";
                atributoMes = "prevRec.\"DT_MESREFERENCIA\"";
            
                // Identical report name and period columns in both branches; only the SQL text
                // differs.
                RelGeral relGeral = new RelGeral(jf, "relReceitaPrevista", null, query, atributoAno, atributoMes);
                showJFrame(relGeral, jf, getClass());
            }
        }
    }

    /**
     * Opens the public site in the system browser through java.awt.Desktop.
     */
    private void jMISiteTCEActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Building the URI throws URISyntaxException only for malformed text, and the address
            // here is a fixed literal.
            URI uri = new URI("http://www.orgao-controle.example");
            Desktop desktop = null;
            // When the desktop API or its browse action is unavailable, nothing happens and the
            // user sees no message.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
               desktop = Desktop.getDesktop();
            }

            if (desktop != null) {
                // browse hands the address to the default browser; an IOException from that is
                // swallowed with no message.
                desktop.browse(uri);
            }

        } catch (IOException ignorar) {
        } catch (URISyntaxException ignorar) {
        }
    }



    /**
     * Demonstrativo Analítico has its own panel class and static field and opens as a separate
     * frame.
     */
    private void jMIDemAnaliticoActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelDemAnalitico.relDemAnalitico != null) {
            RelDemAnalitico.relDemAnalitico.setVisible(true);
            RelDemAnalitico.relDemAnalitico.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Demonstrativo Analítico - Sagres 2014");
            // Built from the frame alone; RelDemAnalitico receives no query from this class.
            RelDemAnalitico relDemAnalitico = new RelDemAnalitico(frame);
            showJFrame(relDemAnalitico, frame, getClass());

        }
    }

    private void jMIPessoaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jMIRelQDDActionPerformed(java.awt.event.ActionEvent evt) {
        // RelGeral.relGeral is a single instance shared by every report menu item. While it holds
        // this report, choosing it again brings it to the front instead of building a new one.
        if (RelGeral.aberto("relQDD")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Quadro de Detalhamento da Despesa - Sagres 2014");
            // One row per DOTACAO with its unit, function, subfunction, program, action and the
            // economic category, nature, modality and element codes plus VL_ORCADO. Only UGESTORA
            // is left-joined; a dotação missing any other code is dropped by the inner joins.
            String query = "select uo.NU_UNORCAMENTARIA codUO, uo.DE_UORCAMENTARIA descUO, ug.NU_UGESTORA codUG, ug.DE_UGESTORA descUG, do.DT_ANOREFERENCIA anoRef, do.DT_MESREFERENCIA mesRef, "
                    + "cf.NU_FUNCAO as funcao, csf.NU_SUBFUNCAO as subfuncao, pr.NU_PROGRAMA as programa, ac.NU_ACAO as acao, ac.DE_ACAO as descAcao, "
                    + "cce.NU_CATECONOMICA as catEconomica, cnd.NU_NATDESPESA as natDespesa, cmd.NU_MODALIDADEDESPESA as modDespesa, ced.NU_ELEMENTODESPESA as eleDespesa, ced.DE_ELEMENTO as descEleDespesa, do.VL_ORCADO as vlDotacao "
                    + "from tce.UNIDADEORCAMENTARIA uo join tce.DOTACAO do on uo.ID_UNORCAMENTARIA = do.ID_UNORCAMENTARIA left join tce.UGESTORA ug on do.ID_UGESTORA = ug.ID_UGESTORA "
                    + "join tce.CODIGO_FUNCAO cf on do.ID_CODFUNCAO = cf.ID_CODFUNCAO join tce.CODIGO_SUBFUNCAO csf on do.ID_CODSUBFUNCAO = csf.ID_CODSUBFUNCAO join tce.PROGRAMA pr on do.ID_PROGRAMA = pr.ID_PROGRAMA join tce.ACAO ac on do.ID_ACAO = ac.ID_ACAO "
                    + "join tce.CODIGO_CATEGORIAECONOMICA cce on do.ID_CODCATECONOMICA = cce.ID_CODCATECONOMICA join tce.CODIGO_NATUREZADESPESA cnd on do.ID_CODNATDESPESA = cnd.ID_CODNATDESPESA "
                    + "join tce.CODIGO_MODALIDADEDESPESA cmd on do.ID_MODALIDADEDESPESA = cmd.ID_MODALIDADEDESPESA join tce.CODIGO_ELEMENTODESPESA ced on do.ID_CODELEMENTODESPESA = ced.ID_CODELEMENTODESPESA";
            // do is the alias of DOTACAO in the query, so the filter uses the dotação's own
            // period.
            String atributoAno = "do.\"DT_ANOREFERENCIA\"";
            String atributoMes = "do.\"DT_MESREFERENCIA\"";
            RelGeral relGeral = new RelGeral(frame, "relQDD", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIRelReceitaArrecadadaActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelGeral.aberto("relReceitaArrecadada")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Receita Arrecadada - Sagres 2014");
            String query = "";
            String atributoAno = "";
            String atributoMes = "";
            Map parametros = new HashMap();
            parametros.put("MES_REFERENCIA", null);
            parametros.put("ANO_REFERENCIA", null);
            // Parameter-driven like the other monthly reports: empty SQL, null period values and
            // the name passed twice.
            RelGeral relGeral = new RelGeral(frame, "relReceitaArrecadada", parametros, query, atributoAno, atributoMes, "relReceitaArrecadada");
            showJFrame(relGeral, frame, getClass());
        }
    }

    private void jMIManutencaoDerbyActionPerformed(java.awt.event.ActionEvent evt) {

        // Like Backup, maintenance is refused with a message unless the configured database is
        // embedded.
        if (!Login.configDB.isBancoEmbutido()) {
            JOptionPane.showMessageDialog(this, "A manutenção do banco de dados para usuários do Sagres 2014 em Sql Server\n"
                    + "é de responsabilidade do DBA da instituição onde o sistema está instalado.",
                    "Operação não disponível...", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        JDialog dialog = new JDialog(this, "Manutenção - Sagres 2014", true);
        showJDialog(new OpeManutencaoDerbyDB(dialog), dialog, getClass());

    }

    /**
     * The remaining Informes forms follow the plain pattern: a modal dialog, a new form per click,
     * no reuse check.
     */
    private void jMITransferenciaRecebidaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Tranferência Recebida - Sagres 2014", true);
        showJDialog(new CadTransferenciaRecebida(dialog), dialog, getClass());
    }

    /**
     * Transferência Concedida form, built the same way as the received-transfer one above.
     */
    private void jMITransferenciaConcedidaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Tranferência Concedida - Sagres 2014", true);
        showJDialog(new CadTransferenciaConcedida(dialog), dialog, getClass());
    }

    /**
     * Relacionamento Fonte Recurso opens CadRelacionamentoFonteRecurso modally.
     */
    private void jMIRelacionamentoFonteRecursoActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Relacionamento Fonte de Recurso - Sagres 2014", true);
        showJDialog(new CadRelacionamentoFonteRecurso(dialog), dialog, getClass());
    }

    /**
     * Saldos Contas Contábeis opens CadSaldosContasContabeis modally.
     */
    private void jMISaldosContabeisActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Saldos Contas Contábeis - Sagres 2014", true);
        showJDialog(new CadSaldosContasContabeis(dialog), dialog, getClass());
    }

    /**
     * Saldos Contas Correntes opens CadSaldosContasCorrentes modally.
     */
    private void jMISaldosCorrentesActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Saldos Contas Correntes - Sagres 2014", true);
        showJDialog(new CadSaldosContasCorrentes(dialog), dialog, getClass());
    }

    /**
     * Contribuição Previdenciária opens CadContribuicaoPrevidenciaria modally.
     */
    private void jMIContribuicaoPrevidenciariaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Contribuição Previdenciária - Sagres 2014", true);
        showJDialog(new CadContribuicaoPrevidenciaria(dialog), dialog, getClass());
    }

    /**
     * Dívida Fundada opens CadDividaFundada modally.
     */
    private void jMIDividaFundadaActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Dívida Fundada - Sagres 2014", true);
        showJDialog(new CadDividaFundada(dialog), dialog, getClass());
    }

    /**
     * Remuneração de Agentes Eletivos opens CadRemuneracaoAgentesEletivos modally.
     */
    private void jMIRemuneracaoAgentesEletivosActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro da Remuneração de Agentes Eletivos - Sagres 2014", true);
        showJDialog(new CadRemuneracaoAgentesEletivos(dialog), dialog, getClass());
    }

    /**
     * The other-credit-operation variant of Dívida Fundada opens CadDividaFundadaOutraOperacao
     * modally.
     */
    private void jMIDividaFundadaOutraOpCreditoActionPerformed(java.awt.event.ActionEvent evt) {
        JDialog dialog = new JDialog(this, "Cadastro de Dívida Fundada Outra Operação Crédito - Sagres 2014", true);
        showJDialog(new CadDividaFundadaOutraOperacao(dialog), dialog, getClass());
    }

    private void jMIRelSaldoMensalActionPerformed(java.awt.event.ActionEvent evt) {
        if (RelGeral.aberto("relSaldoMensal")) {
            RelGeral.relGeral.setVisible(true);
            RelGeral.relGeral.getJFrame().toFront();
        } else {
            JFrame frame = new JFrame("Saldo Mensal - Sagres 2014");
            // For each monthly balance, CONCILIACOES sums its conciliations and subtracts those
            // whose type number is 4 or 5: conciliations of 100.00 (type 1) and 30.00 (type 4)
            // give 70.00. With no conciliation the SUM is null and the CASE returns 0.00. LEFT
            // JOINs keep balances without account, bank or conciliation, while the inner join
            // requires a unit.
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

            // Filters on SALDOMENSAL's own period, which is also the period displayed.
            String atributoAno = "SALDOMENSAL.\"DT_ANOREFERENCIA\"";
            String atributoMes = "SALDOMENSAL.\"DT_MESREFERENCIA\"";
            RelGeral relGeral = new RelGeral(frame, "relSaldoMensal", null, query, atributoAno, atributoMes);
            showJFrame(relGeral, frame, getClass());
        }
    }

    /**
     * Shows a panel in the given dialog and returns only after a modal dialog is closed, because
     * setVisible(true) blocks for modal dialogs; a non-modal dialog returns at once.
     */
    public static JDialog showJDialog(JPanel jPanel, JDialog dialog, Class<?> classe) {
        dialog.setContentPane(jPanel);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Appends the version to whatever title the caller gave, e.g. Backup - Sagres 2014 becomes
        // Backup - Sagres 2014 v.1.16; calling this twice on one dialog appends it twice.
        dialog.setTitle(dialog.getTitle() + " v." + VERSAO_SAGRES);
        dialog.pack();
        // pack() sizes the dialog to its content first, then a null reference centres it on the
        // screen.
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * Same steps as showJDialog for a top-level frame, which never blocks: the method returns as
     * soon as the frame is shown, and closing the frame disposes only that frame.
     */
    public static JFrame showJFrame(JPanel jPanel, JFrame frame, Class<?> classe) {
        frame.setContentPane(jPanel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setTitle(frame.getTitle() + " v." + VERSAO_SAGRES);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        // The icon is set after the frame becomes visible, looked up through the caller's class; a
        // missing image fails here with the frame already on screen.
        frame.setIconImage(new ImageIcon(classe.getResource("/img/iconeTCE.jpg")).getImage());
        return frame;
    }

    /**
     * Returns the field itself, not its text, so a caller can read or replace the period shown in
     * the header.
     */
    public JTextField getJTFCompetencia() {

        return jTFCompetencia;
    }

    /**
     * Reads the latest VersaoBanco, creating a "1.0" row on a database that has none, then stamps
     * it with VERSAO_SAGRES when it was "1.0" or "1.15", merging duplicate administrative units in
     * the same pass. The version change runs in one transaction: any exception rolls it back, so
     * the upgrade is retried on the next start.
     */
    private void verificaAtualizacaoBanco() {
        EntityManager em = entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        // Newest first by idversaoBanco, so index 0 is the most recent row; older rows are read
        // but ignored.
        List<VersaoBanco> listaVersao = em.createQuery("From VersaoBanco ORDER BY idversaoBanco DESC").getResultList();
        VersaoBanco versaoBanco;

        try {
            if (listaVersao.size() > 0) {
                versaoBanco = listaVersao.get(0);
            } else {
                // A new row starts at "1.0", so the check below upgrades it at once: on a fresh
                // database the row is persisted, renumbered to VERSAO_SAGRES and
                // corrigirDuplicidade runs, all before commit.
                versaoBanco = new VersaoBanco();
                versaoBanco.setNumero("1.0");
                versaoBanco.setDescricao("Instalação do Sistema.");
                em.persist(versaoBanco);
            }

            // The entity is managed by em, loaded or just persisted, so its new number and
            // description are written at commit without a merge call.
            if (versaoBanco.getNumero().equals("1.0")) {

                versaoBanco.setNumero(VERSAO_SAGRES);
                versaoBanco.setDescricao("Atualização do Sistema.");
                corrigirDuplicidade();

            }

            // Checked after the "1.0" branch: a row just renumbered there now holds VERSAO_SAGRES,
            // e.g. 1.16, so this branch does not run a second time for it.
            if (versaoBanco.getNumero().equals("1.15")) {
                versaoBanco.setNumero(VERSAO_SAGRES);
                versaoBanco.setDescricao("Atualização do Sistema.");
                corrigirDuplicidade();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // corrigirDuplicidade wraps its failures in a RuntimeException that lands here, so the
            // stored version keeps its old number.
            em.getTransaction().rollback();
            em.close();
            return;
        }
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Merges administrative units sharing NU_CODUGESTORAADM: the native query returns, per
     * duplicated code, the smallest and largest ID_UGESTORAADM, and each pair is handled through a
     * separate JDBC connection rather than JPA.
     */
    public void corrigirDuplicidade() {
        // Format with two integers: the first %d is the id kept, the second the id removed; ids 3
        // and 7 give UPDATE TCE.LOTACAO SET ID_UGESTORAADM = 3 WHERE ID_UGESTORAADM = 7.
        String sqlFormat = "UPDATE TCE.LOTACAO SET ID_UGESTORAADM = %d WHERE ID_UGESTORAADM = %d";
        EntityManager em = entityManagerFactory.createEntityManager();
        // HAVING COUNT > 1 keeps only codes used more than once, so a table without duplicates
        // returns no pair and the loop does nothing. With three rows of one code, say ids 3, 5 and
        // 7, one call folds only 7 into 3.
        List<Object[]> lista = em.createNativeQuery(
                "SELECT MIN(ID_UGESTORAADM), MAX(ID_UGESTORAADM) FROM tce.UGESTORAADM "
                + "GROUP BY NU_CODUGESTORAADM HAVING COUNT(NU_CODUGESTORAADM) > 1 "
        ).getResultList();
        // The EntityManager is closed before any change, so the updates below are not part of the
        // caller's JPA transaction.
        em.close();
        if (lista != null) {
            ManipulaBD mBD = null;
            try {
                // Credentials come from Login.configDB, and the URL and driver from the Hibernate
                // connection keys of the unit database parameters.
                mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
                // Aponta as lotações para a UG administrativa de menor id e remove a duplicada
                for (Object[] ids : lista) {
                    mBD.executeUpdate(String.format(sqlFormat, ids[0], ids[1]));
                    mBD.executeUpdate(" DELETE FROM tce.UGESTORAADM WHERE ID_UGESTORAADM = " + ids[1]);
                }
                // All updates and deletes are committed together at the end. An exception rolls
                // them all back and reaches the caller.
                mBD.commit();
            } catch (Exception e) {
                e.printStackTrace();
                if (mBD != null) {
                    try {
                        mBD.getConnection().rollback();
                    } catch (SQLException ex) {
                        ex.printStackTrace();
                    }
                }
                // Rethrown unchecked so verificaAtualizacaoBanco rolls back its own version change
                // as well.
                throw new RuntimeException(e);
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
     * Ordered upgrade steps: subfunction and subelement codes are inserted only when their check
     * finds them missing, the account plan update runs every time, then unit codes are copied,
     * administrative units added and extra ones removed, and the contribution column altered. Most
     * steps catch and log their own errors, so one failing step does not stop the later ones.
     */
    public void atualizaSistemaVersao1_15() {

        if (codigoSubFuncaoDesatualizado()) {
            atualizaCodigoSubFuncao();
        }

        // Runs unconditionally; setting ST_ESCRITURADA = 1 on the same accounts again leaves the
        // table as it was.
        atualizaPlanoConta();

        if (codigoSubElementoDespesaDesatualizado()) {
            atualizaCodigoSubElementoDespesa();
        }

        // Unit and administrative codes are copied before atualizaUGsAdministrativas builds
        // UnidadeGestoraAdm rows from the list in the database behind Login.entityManagerFactory.
        atualizaCodigoUGestora();
        atualizaUGsAdministrativas();
        // Runs after the additions: rows just created come from the same number and UG code filter
        // that existeCodigoUgAdm applies, so they are kept and only units with no counterpart are
        // deleted.
        atualizaUGsAdministrativasBDPrincipal();
        atualizaContribuicaoPrevidenciaria();
    }

    /**
     * Copies CodigoUGestora and CodigoUGestoraAdm rows from the database behind
     * Login.entityManagerFactory into this unit's database, for every administrative code whose
     * unit code starts with the same three characters as the current UG code. Rows are rebuilt as
     * new objects and merged, one transaction for all.
     */
    private void atualizaCodigoUGestora() {

        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        // The LIKE pattern is the first three characters plus %, e.g. a UG code 1234567 gives
        // 123%; a code shorter than three characters makes substring throw before the try.
        List<CodigoUGestoraAdm> lista = emPrinc.createQuery(
                "From CodigoUGestoraAdm where codigoUnidadeGestora.codigoUG like :prefixo")
                .setParameter("prefixo", unidadeGestora.getCodigoUG().substring(0, 3) + "%").getResultList();

        try {

            em.getTransaction().begin();

            CodigoUGestoraAdm codigoUGestoraAdm = null;
            CodigoUGestora codigoUGestora = null;
            // Each CodigoUGestoraAdm is paired with its unit code, so a unit code shared by
            // several administrative codes is rebuilt once per administrative code and checked by
            // existeUG each time.
            for (CodigoUGestoraAdm c : lista) {
                codigoUGestoraAdm = new CodigoUGestoraAdm();
                codigoUGestoraAdm.setDescricao(c.getDescricao());
                codigoUGestoraAdm.setNumeroUGAdm(c.getNumeroUGAdm());
                codigoUGestoraAdm.setStatus(c.getStatus());
                codigoUGestoraAdm.setCodigoUnidadeGestora(c.getCodigoUnidadeGestora());
                codigoUGestoraAdm.setIdCodUGestora(c.getIdCodUGestora());

                codigoUGestora = new CodigoUGestora();
                // The unit code copy takes every field read from the source, including
                // IdCodUGestora and serial.
                codigoUGestora.setCodigoUG(c.getCodigoUnidadeGestora().getCodigoUG());
                codigoUGestora.setDescricao(c.getCodigoUnidadeGestora().getDescricao());
                codigoUGestora.setLiberada(c.getCodigoUnidadeGestora().getLiberada());
                codigoUGestora.setMesReferencia(c.getCodigoUnidadeGestora().getMesReferencia());
                codigoUGestora.setAnoInicial(c.getCodigoUnidadeGestora().getAnoInicial());
                codigoUGestora.setIdCodUGestora(c.getCodigoUnidadeGestora().getIdCodUGestora());
                codigoUGestora.setSerial(c.getCodigoUnidadeGestora().getSerial());

                // Existence is tested by code, not by id: a unit code already present is skipped
                // even when its stored data differs, so existing rows are never updated by this
                // method.
                if (!existeUG(em, codigoUGestora)) {
                    em.merge(codigoUGestora);
                }
                // Administrative codes are likewise matched by number only, across all units.
                if (!existeUGAdm(em, codigoUGestoraAdm)) {
                    em.merge(codigoUGestoraAdm);
                }

            }
            // One commit for all merges; on failure the catch rolls back every merge of this call
            // and closes both EntityManagers.
            em.getTransaction().commit();
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
            em.close();
            emPrinc.close();
        }
    }

    /**
     * True when at least one CodigoUGestoraAdm in the given EntityManager's database has this
     * number; several matches are fine because getResultList is used.
     */
    private boolean existeUGAdm(EntityManager em, CodigoUGestoraAdm c) {

        return !em.createQuery("From CodigoUGestoraAdm where numeroUGAdm = :numero")
                .setParameter("numero", c.getNumeroUGAdm()).getResultList().isEmpty();
    }

    /**
     * Same test for CodigoUGestora by codigoUG, also tolerant of several matches.
     */
    private boolean existeUG(EntityManager em, CodigoUGestora c) {

        return !em.createQuery("From CodigoUGestora where codigoUG = :codigo")
                .setParameter("codigo", c.getCodigoUG()).getResultList().isEmpty();
    }

    /**
     * Creates a UnidadeGestoraAdm in this unit's database for each administrative code of the
     * exact current UG code, read from the database behind Login.entityManagerFactory, that is not
     * yet present by number. Existing rows are not updated and nothing is deleted here; removals
     * happen in atualizaUGsAdministrativasBDPrincipal.
     */
    private void atualizaUGsAdministrativas() {
        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        // Exact match on the current code, unlike the three-character prefix of
        // atualizaCodigoUGestora.
        List<CodigoUGestoraAdm> lista = emPrinc.createQuery("From CodigoUGestoraAdm where codigoUnidadeGestora.codigoUG = :codigoUG")
                .setParameter("codigoUG", unidadeGestora.getCodigoUG()).getResultList();
        try {
            em.getTransaction().begin();
            for (CodigoUGestoraAdm c : lista) {
                // existeUgAdm uses getSingleResult: if the unit database already holds two rows
                // with this number it throws NonUniqueResultException, which the catch below turns
                // into a rollback of every insert of this call.
                if (!existeUgAdm(c.getNumeroUGAdm(), em)) {
                    UnidadeGestoraAdm unidadeGestoraAdm = new UnidadeGestoraAdm();
                    unidadeGestoraAdm.setDescricao(c.getDescricao());
                    unidadeGestoraAdm.setNumeroUGAdm(c.getNumeroUGAdm());
                    unidadeGestoraAdm.setStatus(c.getStatus());
                    // New rows point to the static unidadeGestora, so the constructor must have
                    // set it first.
                    unidadeGestoraAdm.setUnidadeGestora(unidadeGestora);
                    em.persist(unidadeGestoraAdm);
                }
            }
            em.getTransaction().commit();
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
            em.close();
            emPrinc.close();
        }
    }

    /**
     * Deletes from this unit's database each UnidadeGestoraAdm whose number no longer appears
     * among the administrative codes of the current UG in the database behind
     * Login.entityManagerFactory. Reads go through JPA, but each deletion uses
     * removeUGAdministrativa and its own JDBC connection.
     */
    private void atualizaUGsAdministrativasBDPrincipal() {
        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        // The query has no unit filter: every UnidadeGestoraAdm in this database is compared with
        // the current UG code's list.
        List<UnidadeGestoraAdm> lista = em.createQuery("From UnidadeGestoraAdm").getResultList();
        try {
            for (UnidadeGestoraAdm c : lista) {
                if (!existeCodigoUgAdm(c.getNumeroUGAdm(), emPrinc)) {
                    // Deletion is by number, removing every row whose nu_CodUGestoraAdm equals it,
                    // not only the entity in hand.
                    removeUGAdministrativa(c.getNumeroUGAdm());
                }
            }
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            // em begins no transaction in this method, so isActive guards the rollback.
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
            emPrinc.close();
        }
    }

    /**
     * Returns true when exactly one UnidadeGestoraAdm has this number and false on
     * NoResultException; a second match makes getSingleResult throw NonUniqueResultException,
     * which is not caught here.
     */
    private boolean existeUgAdm(String numeroUGAdm, EntityManager em) {
        boolean existeUgAdm = false;

        try {
            em.createQuery("From UnidadeGestoraAdm where numeroUGAdm = :numeroUGAdm")
                    .setParameter("numeroUGAdm", numeroUGAdm).getSingleResult();

            existeUgAdm = true;
        } catch (NoResultException e) {
            existeUgAdm = false;
        }
        return existeUgAdm;
    }

    /**
     * Looks in the database behind em for one CodigoUGestoraAdm with this number under the current
     * UG code; none gives false, and two raise NonUniqueResultException to
     * atualizaUGsAdministrativasBDPrincipal, whose catch then skips the remaining rows.
     */
    private boolean existeCodigoUgAdm(String numeroUGAdm, EntityManager em) {
        boolean existeCodigoUgAdm = false;

        try {
            em.createQuery(new StringBuilder().
                    append("From CodigoUGestoraAdm where numeroUGAdm = :numeroUGAdm").
                    append(" and ").
                    append(" codigoUnidadeGestora.codigoUG = :codigoUG").toString())
                    .setParameter("numeroUGAdm", numeroUGAdm)
                    .setParameter("codigoUG", unidadeGestora.getCodigoUG()).getSingleResult();

            existeCodigoUgAdm = true;
        } catch (NoResultException e) {
            existeCodigoUgAdm = false;
        }
        return existeCodigoUgAdm;
    }

    /**
     * Deletes UGestoraAdm rows by code through a prepared statement on a new connection to the
     * unit database, with the code bound as a parameter. Errors are logged at SEVERE and not
     * rethrown, so the caller's loop continues with the next row.
     */
    private void removeUGAdministrativa(String codigoUGAdm) {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            PreparedStatement pstm = mBD.getConnection().prepareStatement("DELETE FROM tce.UGestoraAdm WHERE nu_CodUGestoraAdm = ?");
            stm = pstm;
            pstm.setString(1, codigoUGAdm);
            pstm.executeUpdate();
            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                stm.close();
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Marks a fixed list of accounts in PLANO_CONTA as escriturada by setting ST_ESCRITURADA to 1,
     * matching on NU_CONTA_SEM_PONTOS. Numbers absent from the table simply match nothing; SQL
     * errors are logged at SEVERE.
     */
    private void atualizaPlanoConta() {
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            // A single UPDATE with an IN list of string literals, so values compare as whole text:
            // '78' matches only an account stored exactly as 78, not accounts beginning with 78.
            mBD.executeUpdate("UPDATE TCE.PLANO_CONTA SET ST_ESCRITURADA = 1 WHERE NU_CONTA_SEM_PONTOS IN ( "
                    + "'1111119',"
                    + "'11235',"
                    + "'11421',"
                    + "'11571',"
                    + "'11581',"
                    + "'11911',"
                    + "'11921',"
                    + "'11931',"
                    + "'11941',"
                    + "'11951',"
                    + "'11961',"
                    + "'11971',"
                    + "'11981',"
                    + "'12431',"
                    + "'21235',"
                    + "'21255',"
                    + "'21285',"
                    + "'21503',"
                    + "'21504',"
                    + "'21753',"
                    + "'21754',"
                    + "'21761',"
                    + "'21811',"
                    + "'21821',"
                    + "'21892',"
                    + "'22144',"
                    + "'22145',"
                    + "'22233',"
                    + "'22234',"
                    + "'22235',"
                    + "'22253',"
                    + "'22254',"
                    + "'22255',"
                    + "'22283',"
                    + "'22284',"
                    + "'22285',"
                    + "'22753',"
                    + "'22754',"
                    + "'22755',"
                    + "'22761',"
                    + "'22811',"
                    + "'22821',"
                    + "'22831',"
                    + "'22841',"
                    + "'22891',"
                    + "'22911',"
                    + "'22921',"
                    + "'23111',"
                    + "'23121',"
                    + "'23122',"
                    + "'23123',"
                    + "'23124',"
                    + "'23125',"
                    + "'23201',"
                    + "'23202',"
                    + "'23203',"
                    + "'23204',"
                    + "'23205',"
                    + "'23311',"
                    + "'23312',"
                    + "'23313',"
                    + "'23314',"
                    + "'23315',"
                    + "'23321',"
                    + "'23322',"
                    + "'23323',"
                    + "'23324',"
                    + "'23325',"
                    + "'23331',"
                    + "'23332',"
                    + "'23333',"
                    + "'23334',"
                    + "'23335',"
                    + "'23341',"
                    + "'23342',"
                    + "'23343',"
                    + "'23344',"
                    + "'23345',"
                    + "'23393',"
                    + "'23394',"
                    + "'23395',"
                    + "'23411',"
                    + "'23421',"
                    + "'23511',"
                    + "'23512',"
                    + "'23513',"
                    + "'23514',"
                    + "'23515',"
                    + "'23521',"
                    + "'23522',"
                    + "'23523',"
                    + "'23524',"
                    + "'23525',"
                    + "'23531',"
                    + "'23532',"
                    + "'23533',"
                    + "'23534',"
                    + "'23535',"
                    + "'23541',"
                    + "'23542',"
                    + "'23543',"
                    + "'23544',"
                    + "'23545',"
                    + "'23551',"
                    + "'23552',"
                    + "'23553',"
                    + "'23554',"
                    + "'23555',"
                    + "'23561',"
                    + "'23562',"
                    + "'23563',"
                    + "'23564',"
                    + "'23565',"
                    + "'23571',"
                    + "'23572',"
                    + "'23573',"
                    + "'23574',"
                    + "'23575',"
                    + "'23591',"
                    + "'23592',"
                    + "'23593',"
                    + "'23594',"
                    + "'23595',"
                    + "'23611',"
                    + "'23612',"
                    + "'23613',"
                    + "'23614',"
                    + "'23615',"
                    + "'23691',"
                    + "'23692',"
                    + "'23693',"
                    + "'23694',"
                    + "'23695',"
                    + "'23911',"
                    + "'23912',"
                    + "'23913',"
                    + "'23914',"
                    + "'23915',"
                    + "'23921',"
                    + "'23922',"
                    + "'23923',"
                    + "'23924',"
                    + "'23925',"
                    + "'31222',"
                    + "'31224',"
                    + "'31225',"
                    + "'31293',"
                    + "'31295',"
                    + "'31311',"
                    + "'31321',"
                    + "'31331',"
                    + "'31911',"
                    + "'31921',"
                    + "'32121',"
                    + "'32191',"
                    + "'32211',"
                    + "'32221',"
                    + "'32231',"
                    + "'32291',"
                    + "'32391',"
                    + "'32411',"
                    + "'32421',"
                    + "'32431',"
                    + "'32441',"
                    + "'32491',"
                    + "'32501',"
                    + "'32921',"
                    + "'32991',"
                    + "'33241',"
                    + "'34131',"
                    + "'34181',"
                    + "'34183',"
                    + "'34184',"
                    + "'34185',"
                    + "'34191',"
                    + "'34291',"
                    + "'34292',"
                    + "'34293',"
                    + "'34294',"
                    + "'34295',"
                    + "'34401',"
                    + "'34911',"
                    + "'34921',"
                    + "'34991',"
                    + "'35211',"
                    + "'35213',"
                    + "'35214',"
                    + "'35224',"
                    + "'35231',"
                    + "'35241',"
                    + "'35243',"
                    + "'35244',"
                    + "'35245',"
                    + "'35401',"
                    + "'35501',"
                    + "'35601',"
                    + "'36121',"
                    + "'36131',"
                    + "'36391',"
                    + "'36401',"
                    + "'37212',"
                    + "'37214',"
                    + "'37215',"
                    + "'37221',"
                    + "'37231',"
                    + "'37812',"
                    + "'37813',"
                    + "'37814',"
                    + "'37815',"
                    + "'37822',"
                    + "'37823',"
                    + "'37824',"
                    + "'37825',"
                    + "'37832',"
                    + "'37833',"
                    + "'37834',"
                    + "'37835',"
                    + "'39111',"
                    + "'39121',"
                    + "'39131',"
                    + "'39141',"
                    + "'39151',"
                    + "'39191',"
                    + "'39211',"
                    + "'39212',"
                    + "'39213',"
                    + "'39214',"
                    + "'39215',"
                    + "'39491',"
                    + "'39611',"
                    + "'39621',"
                    + "'39631',"
                    + "'39641',"
                    + "'39651',"
                    + "'39711',"
                    + "'39721',"
                    + "'39731',"
                    + "'39741',"
                    + "'39755',"
                    + "'39761',"
                    + "'39791',"
                    + "'39811',"
                    + "'39821',"
                    + "'39831',"
                    + "'39912',"
                    + "'39913',"
                    + "'39914',"
                    + "'39915',"
                    + "'39923',"
                    + "'39924',"
                    + "'39925',"
                    + "'39931',"
                    + "'39941',"
                    + "'39942',"
                    + "'39943',"
                    + "'39944',"
                    + "'39945',"
                    + "'41111',"
                    + "'41141',"
                    + "'41191',"
                    + "'42113',"
                    + "'42121',"
                    + "'42122',"
                    + "'42123',"
                    + "'42124',"
                    + "'42125',"
                    + "'42131',"
                    + "'42141',"
                    + "'42151',"
                    + "'42161',"
                    + "'42191',"
                    + "'42201',"
                    + "'42401',"
                    + "'43211',"
                    + "'44111',"
                    + "'44113',"
                    + "'44114',"
                    + "'44115',"
                    + "'44121',"
                    + "'44131',"
                    + "'44133',"
                    + "'44134',"
                    + "'44135',"
                    + "'44141',"
                    + "'44211',"
                    + "'44213',"
                    + "'44214',"
                    + "'44215',"
                    + "'44221',"
                    + "'44231',"
                    + "'44291',"
                    + "'44311',"
                    + "'44313',"
                    + "'44314',"
                    + "'44315',"
                    + "'44321',"
                    + "'44331',"
                    + "'44333',"
                    + "'44334',"
                    + "'44335',"
                    + "'44341',"
                    + "'44391',"
                    + "'44393',"
                    + "'44394',"
                    + "'44395',"
                    + "'44401',"
                    + "'44511',"
                    + "'44521',"
                    + "'44901',"
                    + "'45211',"
                    + "'45223',"
                    + "'45224',"
                    + "'45231',"
                    + "'45241',"
                    + "'45243',"
                    + "'45244',"
                    + "'45245',"
                    + "'45501',"
                    + "'45601',"
                    + "'45801',"
                    + "'46121',"
                    + "'46191',"
                    + "'46311',"
                    + "'46321',"
                    + "'46331',"
                    + "'46391',"
                    + "'46401',"
                    + "'49211',"
                    + "'49212',"
                    + "'49213',"
                    + "'49214',"
                    + "'49215',"
                    + "'49221',"
                    + "'49713',"
                    + "'49714',"
                    + "'49715',"
                    + "'49722',"
                    + "'49723',"
                    + "'49724',"
                    + "'49725',"
                    + "'49912',"
                    + "'49913',"
                    + "'49914',"
                    + "'49915',"
                    + "'49923',"
                    + "'49924',"
                    + "'49925',"
                    + "'49931',"
                    + "'49941',"
                    + "'49942',"
                    + "'49943',"
                    + "'49944',"
                    + "'49945',"
                    + "'49951',"
                    + "'49991',"
                    + "'78',"
                    + "'81191',"
                    + "'81291',"
                    + "'88'"
                    + ")");
            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Inserts a CODIGO_SUBELEMENTO row numbered 999, described SEM SUBELEMENTO with an empty
     * DE_CONTEUDO, under each CODIGO_ELEMENTODESPESA numbered '06'; atualizaSistemaVersao1_15
     * calls it only when codigoSubElementoDespesaDesatualizado finds no subelement under that
     * element.
     */
    private void atualizaCodigoSubElementoDespesa() {
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            // The id is computed here as the current maximum plus one, e.g. a maximum of 412 gives
            // 413; with an empty table or a failed lookup the helper returns 0 and the new row
            // gets id 1.
            int ultimoCodigo = ultimoIdentificadorCodigoSubElementoDespesa();
            // INSERT ... SELECT writes one row per matching element; if no element is numbered
            // '06', nothing is inserted and no error is raised.
            mBD.executeUpdate("INSERT INTO TCE.CODIGO_SUBELEMENTO (ID_CODSUBELEMENTO, DE_CONTEUDO, DE_SUBELEMENTO, NU_SUBELEMENTO, ID_CODELEMENTODESPESA) "
                    + "SELECT " + (++ultimoCodigo) + ", '','SEM SUBELEMENTO','999', "
                    + "E.ID_CODELEMENTODESPESA FROM  TCE.CODIGO_ELEMENTODESPESA E "
                    + "WHERE E.NU_ELEMENTODESPESA = '06'");

            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Adds subfunctions 608 and 609 and removes 601 to 604, run by atualizaSistemaVersao1_15 only
     * while no subfunction 608 exists. The statements run in order on one connection, and an
     * exception at any of them skips the rest and is logged.
     */
    private void atualizaCodigoSubFuncao() {
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            ultimoIdentificadorCodigoSubElementoDespesa();

            // No ID_CODSUBFUNCAO value is supplied in either insert.
            mBD.executeUpdate("INSERT INTO TCE.CODIGO_SUBFUNCAO (DE_SUBFUNCAO, NU_SUBFUNCAO)"
                    + " VALUES ('Promoção da Produção Agropecuária',608)");
            mBD.executeUpdate("INSERT INTO TCE.CODIGO_SUBFUNCAO (DE_SUBFUNCAO, NU_SUBFUNCAO)"
                    + " VALUES ('Defesa Agropecuária',609)");
            // Deletion runs last, only after both inserts have succeeded.
            mBD.executeUpdate("DELETE FROM TCE.CODIGO_SUBFUNCAO WHERE NU_SUBFUNCAO IN (601,602,603, 604)");

            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Alters DT_REPASSE of CONTRIBUICAOPREVIDENCIARIA to accept null. It runs every time
     * atualizaSistemaVersao1_15 runs; an error is logged at SEVERE and does not propagate.
     */
    private void atualizaContribuicaoPrevidenciaria() {
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            mBD.executeUpdate("ALTER TABLE TCE.CONTRIBUICAOPREVIDENCIARIA ALTER COLUMN DT_REPASSE  null");
            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Highest ID_CODSUBELEMENTO, read on a separate connection. getInt returns 0 for SQL NULL, so
     * an empty table gives 0, and any exception is logged and also yields 0.
     */
    private int ultimoIdentificadorCodigoSubElementoDespesa() {
        ManipulaBD mBD = null;
        ResultSet rs;
        int ultimoCodigo = 0;

        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            rs = mBD.consulta("SELECT MAX(S.ID_CODSUBELEMENTO) as ultimoCodigo FROM TCE.CODIGO_SUBELEMENTO S ");
            // MAX without GROUP BY returns exactly one row, so next() is true whenever the query
            // ran.
            if (rs.next()) {
                ultimoCodigo = rs.getInt("ultimoCodigo");
            }
            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
        return ultimoCodigo;
    }

    private int ultimoIdentificadorCodigoSubFuncao() {
        ManipulaBD mBD = null;
        ResultSet rs;
        int ultimoCodigo = 0;

        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            rs = mBD.consulta("SELECT MAX(S.ID_CODSUBFUNCAO) as ultimoCodigo FROM TCE.CODIGO_SUBFUNCAO S ");
            if (rs.next()) {
                ultimoCodigo = rs.getInt("ultimoCodigo");
            }
            mBD.desconecta();
        } catch (SQLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
        return ultimoCodigo;
    }

    /**
     * True when no CodigoSubelemento belongs to an element numbered '06', the state
     * atualizaCodigoSubElementoDespesa changes; any existing subelement under that element counts
     * as up to date.
     */
    private boolean codigoSubElementoDespesaDesatualizado() {
        EntityManager em = entityManagerFactory.createEntityManager();
        List<CodigoSubelemento> lista = em.createQuery("FROM CodigoSubelemento where codigoElementoDespesa.numero = '06'").getResultList();
        if (lista != null && !lista.isEmpty()) {
            em.close();
            return false;
        } else {
            em.close();
            return true;
        }
    }

    /**
     * True when no subfunction numbered 608 exists; one such row is enough to skip
     * atualizaCodigoSubFuncao, whether or not 609 is present or 601 to 604 were removed.
     */
    private boolean codigoSubFuncaoDesatualizado() {
        EntityManager em = entityManagerFactory.createEntityManager();
        List<CodigoSubFuncao> lista = em.createQuery("FROM CodigoSubFuncao where numero = 608").getResultList();
        if (lista != null && !lista.isEmpty()) {
            em.close();
            return false;
        } else {
            em.close();
            return true;
        }
    }
}
