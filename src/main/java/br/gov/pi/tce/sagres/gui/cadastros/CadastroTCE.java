/*
 * Generic Swing screen that edits one JPA entity class through reflection: each "field:Label"
 * string becomes a form row, a table column and a Field that is read or written directly on the
 * entity. recarrega queries the rows of the UG in use, and for the table also its competence and
 * parent record. seleciona copies one row into the editors, and salvar and excluir write back
 * through the screen's own EntityManager, committing and then opening a new transaction at once. A
 * screen can host a detail screen whose list follows the record selected here, and the
 * EntityManager is closed when the window closes.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.EntityTCE;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.utils.ControllerTCE;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Query;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Tela de cadastro comum às telas do menu Informes: lista os registros da entidade da Unidade
 * Gestora e da competência em uso (Principal.unidadeGestora) e permite incluir, alterar, salvar e
 * excluir um deles, escolhendo as associações em listas. Cada campo é dado como "campo:Rótulo".
 */
public class CadastroTCE<T extends EntityTCE> extends JPanel {

    /**
     * The same pattern is used to show dates in editors and table cells and to parse typed dates.
     */
    private static final String FORMATO_DATA = "dd/MM/yyyy";

    /**
     * Holds the EntityManager used for every query, save and delete on this screen; it is closed
     * in fecha.
     */
    protected final ControllerTCE<T> controller;
    private final Window janela;
    private final Class<T> classe;
    /**
     * campos, rotulos and editores are parallel arrays indexed by the field's position in the
     * constructor arguments; table column i also reads campos[i].
     */
    private final Field[] campos;
    private final String[] rotulos;
    private final JComponent[] editores;
    private final JTable jTable = new JTable();
    private final JTextArea jTAMensagens = new JTextArea(3, 50);
    /**
     * Rows shown in the table, in table row order; registro is the selected one, or null for a new
     * record.
     */
    private final List<T> registros = new ArrayList<>();
    private T registro;
    /**
     * Set only on a detail screen: campoPai names the entity field that points to the parent, and
     * pai is the parent record selected above (null when none is selected).
     */
    private String campoPai;
    private Object pai;
    /**
     * Detail screen whose parent follows this screen's selection; null when none was added.
     */
    private CadastroTCE<?> detalhe;

    /**
     * Gives the screen its own EntityManager from the shared factory.
     */
    public CadastroTCE(Window janela, Class<T> classe, String... campos) {
        this(janela, new ControllerTCE<T>(Principal.entityManagerFactory.createEntityManager()), classe, campos);
    }

    public CadastroTCE(Window janela, ControllerTCE<T> controller, Class<T> classe, String... campos) {
        this.janela = janela;
        this.controller = controller;
        this.classe = classe;
        this.campos = new Field[campos.length];
        this.rotulos = new String[campos.length];
        this.editores = new JComponent[campos.length];
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        JPanel formulario = new JPanel(new GridLayout(0, 2, 4, 4));
        for (int i = 0; i < campos.length; i++) {
            // Each argument must contain a colon, and its left part must name a field of the class
            // or of a superclass, or campo returns null.
            String[] partes = campos[i].split(":");
            this.campos[i] = campo(classe, partes[0]);
            rotulos[i] = partes[1];
            // ManyToOne fields are chosen from a combo of rows of the target type; all other
            // fields are typed as text and converted on save.
            editores[i] = this.campos[i].isAnnotationPresent(ManyToOne.class) ? new JComboBox<Object>() : new JTextField(20);
            editores[i].setName(partes[0]);
            // Date fields show the expected format in their label.
            formulario.add(new JLabel(rotulos[i] + (this.campos[i].getType() == Date.class ? " (dd/mm/aaaa):" : ":")));
            formulario.add(editores[i]);
        }
        formulario.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(formulario);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Novo only clears the selection and the editors; salvar then sees registro == null and
        // builds a new instance.
        botoes.add(botao("Novo", "novo", () -> seleciona(null)));
        botoes.add(botao("Salvar", "salvar", this::salvar));
        botoes.add(botao("Excluir", "excluir", this::excluir));
        add(botoes);
        jTable.setName("tabela");
        jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTable.setModel(new ModeloTabela());
        // Ignores intermediate events and the row that is already selected: seleciona itself sets
        // the table selection, and without the identity check that change would call seleciona
        // again.
        jTable.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && jTable.getSelectedRow() >= 0 && registros.get(jTable.getSelectedRow()) != registro) {
                seleciona(registros.get(jTable.getSelectedRow()));
            }
        });
        JScrollPane rolagem = new JScrollPane(jTable);
        rolagem.setPreferredSize(new Dimension(700, 180));
        add(rolagem);
        jTAMensagens.setName("mensagens");
        jTAMensagens.setEditable(false);
        jTAMensagens.setLineWrap(true);
        jTAMensagens.setWrapStyleWord(true);
        jTAMensagens.setForeground(new Color(160, 0, 0));
        add(new JScrollPane(jTAMensagens));
        // Closing the window rolls back and closes this screen's EntityManager.
        janela.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                fecha();
            }
        });
        // On a detail screen campoPai is still null at this point, so this first load is not
        // filtered by parent until adicionaDetalhe calls setPai.
        recarrega();
    }

    /**
     * O campo da classe ou de uma superclasse, acessível; null quando não existe.
     */
    public static Field campo(Class<?> classe, String nome) {
        // Walks from the class up through its superclasses, so a field declared in the subclass
        // wins over a field of the same name higher up; the match is made accessible so private
        // fields work.
        for (Class<?> c = classe; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(nome)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Field campoId(Class<?> classe) {
        // Only fields declared in the class itself are checked, not inherited ones.
        for (Field f : classe.getDeclaredFields()) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
        }
        return null;
    }

    private JButton botao(String texto, String nome, Runnable acao) {
        JButton botao = new JButton(texto);
        botao.setName(nome);
        botao.addActionListener(e -> acao.run());
        return botao;
    }

    /**
     * A janela em que a tela está.
     */
    public Window getJFrame() {
        return janela;
    }

    /**
     * Mostra abaixo desta tela a tela dos itens do registro selecionado, ligados a ele pelo campo
     * campoPai do item.
     */
    protected void adicionaDetalhe(CadastroTCE<?> detalhe, String campoPai, String titulo) {
        // campoPai must be set before setPai so that the reload filters by the parent.
        this.detalhe = detalhe;
        detalhe.campoPai = campoPai;
        detalhe.setBorder(BorderFactory.createTitledBorder(titulo));
        add(detalhe);
        detalhe.setPai(registro);
    }

    /**
     * Clears the selection because a record that belonged to the previous parent no longer fits
     * the list.
     */
    private void setPai(Object pai) {
        this.pai = pai;
        registro = null;
        recarrega();
    }

    private EntityManager em() {
        return controller.getEntityManager();
    }

    /**
     * Lê de novo as listas de escolha e os registros da UG e competência em uso.
     */
    protected void recarrega() {
        // Each combo is refilled with a leading null entry, which lets the user leave the
        // association empty, followed by every row of the target type for the UG in use.
        for (int i = 0; i < campos.length; i++) {
            if (editores[i] instanceof JComboBox) {
                JComboBox<Object> combo = (JComboBox<Object>) editores[i];
                combo.removeAllItems();
                combo.addItem(null);
                for (Object item : consulta(campos[i].getType(), false)) {
                    combo.addItem(item);
                }
            }
        }
        registros.clear();
        // A detail screen with no parent selected shows an empty list instead of all rows.
        if (campoPai == null || pai != null) {
            registros.addAll((List<T>) consulta(classe, true));
        }
        ((AbstractTableModel) jTable.getModel()).fireTableDataChanged();
        // Keeps the current record selected if it is still among the rows (compared with equals);
        // otherwise the form is cleared.
        seleciona(registros.contains(registro) ? registro : null);
    }

    /**
     * Condição que restringe a entidade às linhas da UG em uso (a sua ou a da sua UG
     * administrativa); vazia quando ela não é de uma UG.
     */
    public static String filtroUG(Class<?> entidade) {
        // A direct unidadeGestora field takes precedence; the UG is reached through
        // unidadeGestoraAdm only when that field is absent.
        if (campo(entidade, "unidadeGestora") != null) {
            return " and o.unidadeGestora = :ug";
        }
        return campo(entidade, "unidadeGestoraAdm") != null ? " and o.unidadeGestoraAdm.unidadeGestora = :ug" : "";
    }

    /**
     * Linhas de uma entidade: as da UG em uso e, para a lista da tela, as da competência e do
     * registro pai.
     */
    private List<?> consulta(Class<?> entidade, boolean daTela) {
        // The "where 1 = 1" lets every filter start with " and". For an entity with unidadeGestora
        // and mesReferencia listed on a screen, the text becomes "select o from X o where 1 = 1
        // and o.unidadeGestora = :ug and o.mesReferencia = :mes and o.anoReferencia = :ano order
        // by o.<id>".
        StringBuilder hql = new StringBuilder("select o from " + entidade.getSimpleName() + " o where 1 = 1" + filtroUG(entidade));
        // The competence and parent filters apply only to the table list; combo choices span every
        // competence of the UG.
        boolean competencia = daTela && campo(entidade, "mesReferencia") != null;
        if (competencia) {
            hql.append(" and o.mesReferencia = :mes and o.anoReferencia = :ano");
        }
        if (daTela && campoPai != null) {
            hql.append(" and o.").append(campoPai).append(" = :pai");
        }
        // Rows are ordered by the entity's @Id field, which campoId must find declared in that
        // class.
        Query query = em().createQuery(hql.append(" order by o.").append(campoId(entidade).getName()).toString());
        // The query text starts with "select", so any ":ug" lies past index 0; the parameter is
        // bound only when filtroUG added it.
        if (hql.indexOf(":ug") > 0) {
            query.setParameter("ug", Principal.unidadeGestora);
        }
        if (competencia) {
            query.setParameter("mes", Principal.unidadeGestora.getMesReferencia());
            query.setParameter("ano", Principal.unidadeGestora.getAnoReferencia());
        }
        if (daTela && campoPai != null) {
            query.setParameter("pai", pai);
        }
        return new ArrayList<>(controller.atualizarLista(query));
    }

    /**
     * Copies each field of the record into its editor (empty text or a null combo item for a new
     * record), selects its table row and passes it to the detail screen as the parent.
     */
    private void seleciona(T selecionado) {
        registro = selecionado;
        for (int i = 0; i < campos.length; i++) {
            Object valor = selecionado == null ? null : valor(selecionado, i);
            if (editores[i] instanceof JComboBox) {
                ((JComboBox<?>) editores[i]).setSelectedItem(valor);
            } else {
                ((JTextField) editores[i]).setText(texto(valor));
            }
        }
        // indexOf(null) yields -1, so a new record clears the table selection.
        int linha = registros.indexOf(selecionado);
        if (linha < 0) {
            jTable.clearSelection();
        } else {
            jTable.setRowSelectionInterval(linha, linha);
        }
        if (detalhe != null) {
            detalhe.setPai(selecionado);
        }
    }

    private Object valor(T objeto, int i) {
        try {
            return campos[i].get(objeto);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null shows as empty text; dates use FORMATO_DATA and everything else uses toString.
     */
    private static String texto(Object valor) {
        if (valor == null) {
            return "";
        }
        return valor instanceof Date ? new SimpleDateFormat(FORMATO_DATA).format((Date) valor) : valor.toString();
    }

    /**
     * Converte o texto digitado para o tipo do campo; null para texto vazio.
     */
    private static Object converte(String texto, Class<?> tipo) throws ParseException {
        texto = texto.trim();
        if (texto.isEmpty()) {
            return null;
        }
        if (tipo == Short.class) {
            return Short.valueOf(texto);
        } else if (tipo == Integer.class) {
            return Integer.valueOf(texto);
        } else if (tipo == BigDecimal.class) {
            // A comma marks the decimal point: dots are removed as thousand separators and the
            // comma becomes a dot, so "1.234,56" becomes 1234.56; text without a comma is parsed
            // as it is.
            return new BigDecimal(texto.contains(",") ? texto.replace(".", "").replace(",", ".") : texto);
        } else if (tipo == Date.class) {
            SimpleDateFormat formato = new SimpleDateFormat(FORMATO_DATA);
            // Non-lenient parsing rejects impossible dates, such as day 31 of February, with a
            // ParseException instead of rolling them over.
            formato.setLenient(false);
            return formato.parse(texto);
        }
        // Any other field type receives the trimmed text unchanged.
        return texto;
    }

    private void mostra(String mensagem) {
        jTAMensagens.setText(mensagem);
    }

    private void salvar() {
        T alvo = registro;
        List<String> erros = new ArrayList<>();
        try {
            if (alvo == null) {
                // With no selected record, a new instance is built with the no-argument
                // constructor.
                alvo = classe.getDeclaredConstructor().newInstance();
            }
            for (int i = 0; i < campos.length; i++) {
                // Fields are set one by one on the entity itself; a value that fails to convert
                // leaves that field as it was and adds a message, so all bad fields are reported
                // together.
                try {
                    campos[i].set(alvo, editores[i] instanceof JComboBox ? ((JComboBox<?>) editores[i]).getSelectedItem()
                            : converte(((JTextField) editores[i]).getText(), campos[i].getType()));
                } catch (ParseException | NumberFormatException e) {
                    erros.add(rotulos[i] + ": valor inválido.");
                }
            }
            // UG and competence are overwritten with those in use whenever the entity has those
            // fields.
            carimba(alvo);
            if (campoPai != null) {
                // A detail record is linked to the current parent.
                campo(classe, campoPai).set(alvo, pai);
            }
            // Conversion errors are reported without running validar.
            String mensagens = erros.isEmpty() ? validar(alvo) : String.join("\n", erros);
            if (mensagens != null) {
                // The edits were already written into the entity, so a managed record is refreshed
                // from the database to drop the rejected values; a new instance is simply
                // discarded.
                if (em().contains(alvo)) {
                    em().refresh(alvo);
                }
                mostra(mensagens);
                return;
            }
            grava(alvo);
            // Setting registro before recarrega keeps the saved record selected.
            registro = alvo;
            recarrega();
            mostra("Registro salvo.");
        } catch (Exception e) {
            // Any failure, including reflection or database errors, rolls back and reloads.
            desfaz("Não foi possível salvar o registro: " + e.getMessage());
        }
    }

    /**
     * Grava no registro a UG e a competência em uso, nos campos que ele tem.
     */
    public static void carimba(Object alvo) throws IllegalAccessException {
        // Principal.unidadeGestora must be set; fields the entity lacks are skipped.
        Object[][] valores = {{"unidadeGestora", Principal.unidadeGestora},
            {"mesReferencia", Principal.unidadeGestora.getMesReferencia()},
            {"anoReferencia", Principal.unidadeGestora.getAnoReferencia()}};
        for (Object[] valor : valores) {
            Field campo = campo(alvo.getClass(), (String) valor[0]);
            if (campo != null) {
                campo.set(alvo, valor[1]);
            }
        }
    }

    private void excluir() {
        if (registro == null) {
            mostra("Selecione o registro a excluir.");
            return;
        }
        try {
            String mensagens = validarExclusao(registro);
            if (mensagens != null) {
                mostra(mensagens);
                return;
            }
            // validarExclusao runs first, so a subclass can block the deletion by returning a
            // message.
            apaga(registro);
            registro = null;
            recarrega();
            mostra("Registro excluído.");
        } catch (Exception e) {
            desfaz("Não foi possível excluir o registro: " + e.getMessage());
        }
    }

    /**
     * Desfaz a transação que falhou, abre outra e lê tudo de novo.
     */
    private void desfaz(String mensagem) {
        // The order matters: roll back the open transaction, detach every entity so stale edits
        // vanish, start a fresh transaction as grava and apaga do after committing, then reload
        // the lists from the database.
        if (em().getTransaction().isActive()) {
            em().getTransaction().rollback();
        }
        em().clear();
        em().getTransaction().begin();
        registro = null;
        recarrega();
        mostra(mensagem);
    }

    /**
     * Validação da entidade e, para um registro novo, a sua chave única (getNamedQuery); null
     * quando pode ser gravado.
     */
    protected String validar(T alvo) {
        // The duplicate check runs only when the entity is valid and new (not managed);
        // getNamedQuery must return a count query, and any count above zero rejects the record.
        String mensagens = controller.validateEntity(alvo);
        if (mensagens == null && !em().contains(alvo)) {
            Query query = alvo.getNamedQuery(alvo, em());
            if (query != null && ((Number) query.getSingleResult()).longValue() > 0) {
                mensagens = "Registro já cadastrado.";
            }
        }
        return mensagens;
    }

    protected void grava(T alvo) throws Exception {
        // Managed records already carry the edits, so only new ones are persisted; the commit
        // writes them and a new transaction is opened at once for the next operation.
        if (!em().contains(alvo)) {
            em().persist(alvo);
        }
        em().getTransaction().commit();
        em().getTransaction().begin();
    }

    /**
     * Motivo que impede a exclusão, ou null.
     */
    protected String validarExclusao(T alvo) {
        return null;
    }

    protected void apaga(T alvo) throws Exception {
        // The record must be managed by this EntityManager; the commit applies the removal and a
        // new transaction is started.
        em().remove(alvo);
        em().getTransaction().commit();
        em().getTransaction().begin();
    }

    private void fecha() {
        // The isOpen check lets a repeated close event pass without error, and aoFechar still runs
        // each time.
        if (em().isOpen()) {
            if (em().getTransaction().isActive()) {
                em().getTransaction().rollback();
            }
            em().close();
        }
        aoFechar();
    }

    /**
     * Chamado quando a janela da tela é fechada.
     */
    protected void aoFechar() {
    }

    /**
     * Table model read straight from registros and the field arrays; cells show the same text as
     * the editors.
     */
    private class ModeloTabela extends AbstractTableModel {

        @Override
        public int getRowCount() {
            return registros.size();
        }

        @Override
        public int getColumnCount() {
            return campos.length;
        }

        @Override
        public String getColumnName(int coluna) {
            return rotulos[coluna];
        }

        @Override
        public Object getValueAt(int linha, int coluna) {
            // Cell text comes from the entity field by reflection and is formatted by texto.
            return texto(valor(registros.get(linha), coluna));
        }
    }
}
