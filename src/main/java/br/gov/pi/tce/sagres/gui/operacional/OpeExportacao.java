package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.entity.v2014.EntityTCE;
import br.gov.pi.tce.sagres.gui.Principal;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.EntityManager;
import javax.swing.JDialog;

/**
 * Geração das informações para o TCE: as linhas da competência em uso de cada entidade que tem
 * arquivo intermediário, gravadas em &lt;Entidade&gt;.txt na pasta escolhida, no leiaute que
 * {@link OpeImportacao} lê.
 */
public class OpeExportacao extends OperacaoTCE {

    public static OpeExportacao opeExportacao;

    public OpeExportacao(JDialog dialog, Principal principal) {
        super(dialog);
        botao("Selecionar pasta e gerar", "gerar", () -> {
            File[] pasta = escolhe(true);
            return pasta == null ? null : exporta(pasta[0]);
        });
        opeExportacao = this;
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                opeExportacao = null;
            }
        });
    }

    /**
     * Grava os arquivos na pasta e devolve quantas linhas cada um recebeu.
     */
    public String exporta(File pasta) throws Exception {
        StringBuilder log = new StringBuilder();
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        try {
            for (Class<?> classe : OpeImportacao.importaveis()) {
                List<String> linhas = new ArrayList<>();
                for (Object registro : daCompetencia(em, classe)) {
                    ((EntityTCE) registro).inicializaTransientes();
                    StringBuilder linha = new StringBuilder();
                    for (Field campo : OpeImportacao.campos(classe)) {
                        int[] p = OpeImportacao.posicoes(campo);
                        while (linha.length() < p[1]) {
                            linha.append(' ');
                        }
                        linha.replace(p[0] - 1, p[1], formata(campo.get(registro), p[1] - p[0] + 1));
                    }
                    linhas.add(linha.toString());
                }
                File arquivo = new File(pasta, classe.getSimpleName() + ".txt");
                Files.write(arquivo.toPath(), linhas, StandardCharsets.ISO_8859_1);
                log.append(arquivo.getPath()).append(": ").append(linhas.size()).append(" linha(s) gravada(s).\n");
            }
        } finally {
            em.close();
        }
        return log.toString();
    }

    /**
     * Texto do campo com a largura dada: números alinhados à direita (valores com duas casas e
     * ponto decimal), o resto à esquerda.
     */
    private static String formata(Object valor, int largura) {
        if (valor instanceof BigDecimal) {
            valor = ((BigDecimal) valor).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } else if (valor == null) {
            valor = "";
        } else if (!(valor instanceof Number)) {
            return String.format("%-" + largura + "s", valor);
        }
        return String.format("%" + largura + "s", valor);
    }
}
