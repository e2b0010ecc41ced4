/*
 * Reads fixed-width text files into entities. The file name picks the entity class, and each line
 * fills the fields annotated with AtributoSimples or AtributoChave from their positions; key
 * fields also look up the referenced row to fill MapeamentoIndireto fields. Each line is then
 * validated and checked against rows already in the database, and accepted lines equal to an
 * earlier one are merged by adding their Somar fields. All accepted records of a file are
 * persisted in one transaction on a fresh EntityManager, and a text summary is returned for each
 * file.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.entity.v2014.EntityTCE;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.cadastros.CadastroTCE;
import br.gov.pi.tce.sagres.importacao.AtributoChave;
import br.gov.pi.tce.sagres.importacao.AtributoSimples;
import br.gov.pi.tce.sagres.importacao.MapeamentoIndireto;
import br.gov.pi.tce.sagres.importacao.Somar;
import br.gov.pi.tce.sagres.utils.ControllerTCE;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.metamodel.EntityType;
import javax.swing.JDialog;

/**
 * Leitura dos arquivos intermediários: cada linha de um arquivo &lt;Entidade&gt;.txt vira uma linha
 * da entidade cujos campos têm {@link AtributoSimples}/{@link AtributoChave} (posições 1-based,
 * inclusivas), carimbada com a competência em uso. Linhas iguais (equals) têm os campos
 * {@link Somar} somados; uma chave não achada, um registro já gravado ou inválido rejeita a linha.
 */
public class OpeImportacao extends OperacaoTCE {

    /**
     * Points to the open screen and is reset to null when its dialog closes.
     */
    public static OpeImportacao opeImportacao;

    public OpeImportacao(JDialog dialog) {
        super(dialog);
        botao("Selecionar arquivos e importar", "importar", () -> {
            File[] arquivos = escolhe(false);
            return arquivos == null ? null : importa(arquivos);
        });
        opeImportacao = this;
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                opeImportacao = null;
            }
        });
    }

    /**
     * Entidades que têm arquivo intermediário.
     */
    static List<Class<?>> importaveis() {
        // Lists every mapped entity with at least one annotated declared field; it is called again
        // for each file.
        List<Class<?>> classes = new ArrayList<>();
        for (EntityType<?> tipo : Principal.entityManagerFactory.getMetamodel().getEntities()) {
            if (!campos(tipo.getJavaType()).isEmpty()) {
                classes.add(tipo.getJavaType());
            }
        }
        return classes;
    }

    /**
     * Campos do arquivo: os que têm {@link AtributoSimples} ou {@link AtributoChave}.
     */
    static List<Field> campos(Class<?> classe) {
        // Only fields declared in the class itself count.
        List<Field> campos = new ArrayList<>();
        for (Field f : classe.getDeclaredFields()) {
            if (f.isAnnotationPresent(AtributoSimples.class) || f.isAnnotationPresent(AtributoChave.class)) {
                f.setAccessible(true);
                campos.add(f);
            }
        }
        return campos;
    }

    /**
     * Posições inicial e final (1-based, inclusivas) do campo na linha.
     */
    static int[] posicoes(Field campo) {
        AtributoChave chave = campo.getAnnotation(AtributoChave.class);
        AtributoSimples simples = campo.getAnnotation(AtributoSimples.class);
        // When a field has both annotations, the AtributoChave positions are used.
        return chave != null ? new int[]{chave.inicio(), chave.fim()} : new int[]{simples.inicio(), simples.fim()};
    }

    /**
     * Importa os arquivos e devolve, de cada um, as linhas lidas, gravadas e rejeitadas (com o
     * motivo).
     */
    public String importa(File... arquivos) throws Exception {
        StringBuilder log = new StringBuilder();
        for (File arquivo : arquivos) {
            Class<?> classe = null;
            // File names match without regard to case; the loop keeps the last matching class.
            for (Class<?> c : importaveis()) {
                if (arquivo.getName().equalsIgnoreCase(c.getSimpleName() + ".txt")) {
                    classe = c;
                }
            }
            // Unrecognised files are reported and skipped; the others are imported one at a time,
            // each in its own transaction.
            log.append(classe == null ? arquivo.getName() + ": arquivo não reconhecido.\n" : importa(arquivo, classe));
        }
        return log.toString();
    }

    private String importa(File arquivo, Class<?> classe) throws Exception {
        // The file is read as ISO-8859-1, the charset OpeExportacao writes.
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        // A separate EntityManager for each file, closed in the finally block.
        ControllerTCE<EntityTCE> controller = new ControllerTCE<>(Principal.entityManagerFactory.createEntityManager());
        EntityManager em = controller.getEntityManager();
        List<EntityTCE> registros = new ArrayList<>();
        StringBuilder rejeitadas = new StringBuilder();
        int nRejeitadas = 0;
        try {
            for (String linha : linhas) {
                EntityTCE registro = (EntityTCE) classe.getDeclaredConstructor().newInstance();
                // For each line the steps are: fill the fields, validate, then look for an
                // existing row in the database; the first failure becomes the reason and the later
                // steps are skipped.
                String motivo = preenche(registro, linha, em);
                if (motivo == null) {
                    motivo = controller.validateEntity(registro);
                }
                Query query = motivo == null ? registro.getNamedQuery(registro, em) : null;
                // This check sees only rows in the database, not earlier lines of the same file,
                // which are handled by the merge below.
                if (query != null && ((Number) query.getSingleResult()).longValue() > 0) {
                    motivo = "Registro já cadastrado.";
                }
                if (motivo != null) {
                    nRejeitadas++;
                    rejeitadas.append(registro.montaIdentificadorRegistro(linha)).append(": ")
                            .append(motivo.replace("\n", " ")).append('\n');
                } else if (registros.contains(registro)) {
                    soma(registros.get(registros.indexOf(registro)), registro);
                } else {
                    registros.add(registro);
                }
            }
            for (EntityTCE registro : registros) {
                em.persist(registro);
            }
            // All records of the file are committed together; if persisting or committing fails,
            // the finally block rolls back and the exception propagates, so no summary is
            // returned.
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
        // The saved count is the number of distinct records after merging: 5 lines with 1 rejected
        // and 2 equal report 5 read, 3 saved and 1 rejected.
        return arquivo.getName() + ": " + linhas.size() + " linha(s) lida(s), " + registros.size() + " registro(s) gravado(s), "
                + nRejeitadas + " linha(s) rejeitada(s).\n" + rejeitadas;
    }

    /**
     * Preenche o registro com os campos da linha, as linhas achadas pelas chaves e a competência
     * em uso; devolve o motivo da rejeição, ou null.
     */
    private static String preenche(EntityTCE registro, String linha, EntityManager em) throws IllegalAccessException {
        for (Field campo : campos(registro.getClass())) {
            int[] p = posicoes(campo);
            // Padding with p[1] spaces keeps substring within bounds on short lines: positions 5
            // to 8 of "abcdef" give "ef" after the trim.
            String texto = (linha + " ".repeat(p[1])).substring(p[0] - 1, p[1]).trim();
            AtributoChave chave = campo.getAnnotation(AtributoChave.class);
            Object valor;
            try {
                // Blank text gives null; Short and BigDecimal fields are parsed (BigDecimal
                // expects a dot as the decimal point), and any other field receives the text.
                valor = texto.isEmpty() ? null : campo.getType() == Short.class ? Short.valueOf(texto)
                        : campo.getType() == BigDecimal.class ? new BigDecimal(texto) : texto;
            } catch (NumberFormatException e) {
                // The message names the field by the annotation's nomeCampo and shows the raw
                // text.
                return (chave != null ? chave.nomeCampo() : campo.getAnnotation(AtributoSimples.class).nomeCampo())
                        + " [" + texto + "] inválido.";
            }
            campo.set(registro, valor);
            if (chave != null) {
                // The key value is looked up in classeAlvo through the mapeamento path, and only
                // the first match is taken.
                List<?> achados = consulta(em, chave.classeAlvo(), "o." + chave.mapeamento() + " = :valor")
                        .setParameter("valor", valor).setMaxResults(1).getResultList();
                if (achados.isEmpty()) {
                    return chave.nomeCampo() + " [" + texto + "] não encontrado.";
                }
                // Each declared MapeamentoIndireto field whose type is the key's target class
                // receives the row that was found.
                for (Field indireto : registro.getClass().getDeclaredFields()) {
                    if (indireto.isAnnotationPresent(MapeamentoIndireto.class) && indireto.getType() == chave.classeAlvo()) {
                        indireto.setAccessible(true);
                        indireto.set(registro, achados.get(0));
                    }
                }
            }
        }
        // Stamps the UG and competence in use, as the screens do on save.
        CadastroTCE.carimba(registro);
        return null;
    }

    /**
     * Soma ao registro os campos {@link Somar} da linha igual a ele.
     */
    private static void soma(EntityTCE registro, EntityTCE igual) throws IllegalAccessException {
        // Both records need non-null BigDecimal values in every Somar field; for example 100.00
        // and 25.50 give 125.50.
        for (Field campo : registro.getClass().getDeclaredFields()) {
            if (campo.isAnnotationPresent(Somar.class)) {
                campo.setAccessible(true);
                campo.set(registro, ((BigDecimal) campo.get(registro)).add((BigDecimal) campo.get(igual)));
            }
        }
    }
}
