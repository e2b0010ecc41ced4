package br.gov.pi.tce.sagres.gui;

import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import javax.persistence.EntityManagerFactory;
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

/**
 * Main application window. The constructor fills the header fields from the
 * selected management unit and then refreshes the database and administrative
 * unit data.
 */
public class Principal extends JFrame {

	/**
	 * Platform path separator, "/" on Unix-like systems and "\" on Windows, for building file
	 * paths portably.
	 */
	public static final String SEPARADOR_DIRETORIO = System
			.getProperty("file.separator");

	/**
	 * Static, so every Principal shares it and each new instance replaces the factory stored by an
	 * earlier one.
	 */
	public static EntityManagerFactory entityManagerFactory;

	public static UnidadeGestora unidadeGestora;

	public static String URL_BANCO_UG;

	public static String DRIVER_BANCO	;

	/**
	 * Copied into the version field only when the window is built, so changing it later does not
	 * update an open window.
	 */
	public static String VERSAO_SAGRES = "1.16";

	private JButton jButton1;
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
	private JToolBar jToolBar1;

	/**
	 * A null ug throws NullPointerException when the header fields are filled, after the shared
	 * factory has already been replaced and the components built.
	 */
	public Principal(EntityManagerFactory entity, UnidadeGestora ug,
			String pNomeLogin) {
		entityManagerFactory = entity;
		initComponents();

		jTFCodigoUG.setText(ug.getCodigoUG());
		jTFNomeUG.setText(ug.getDescricao());
		// Month and year are joined with a slash, so a month of 3 and a year of 2014 show as
		// "3/2014".
		jTFCompetencia.setText(ug.getMesReferencia() + "/"
				+ ug.getAnoReferencia());
		jTFUsuario.setText(pNomeLogin);
		jTFVersao.setText(VERSAO_SAGRES);

		// Maximizes the window both horizontally and vertically.
		setExtendedState(MAXIMIZED_BOTH);

		// Stored after the header fields are filled but before the two refresh calls, so the
		// static field already holds this unit while they run.
		unidadeGestora = ug;

		verificaAtualizacaoBanco();
		atualizaUGsAdministrativas();
	}

}
