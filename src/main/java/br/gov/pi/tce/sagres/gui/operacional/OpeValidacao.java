/*
 * Validates every row of the current management unit and competence, one entity type at a time,
 * and returns a summary followed by one log line per message. Types come from the JPA metamodel
 * sorted by name, and only those with a month field and a UG filter are queried through
 * daCompetencia. Balance rows go through the saldos controller, and all other rows through a plain
 * ControllerTCE over the same manager. Both managers are rolled back and closed in finally, so the
 * pass writes nothing.
 */
package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.controller.SaldosContasCorrentesController;
import br.gov.pi.tce.sagres.entity.v2014.SaldosContasCorrentes;
import br.gov.pi.tce.sagres.gui.Principal;
import br.gov.pi.tce.sagres.gui.cadastros.CadastroTCE;
import br.gov.pi.tce.sagres.utils.ControllerTCE;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.metamodel.EntityType;
import javax.swing.JDialog;
import org.hibernate.Hibernate;

/**
 * Validação dos dados cadastrados: cada linha da UG e da competência em uso passa pela validação
 * da entidade (os saldos das contas correntes pelo SaldosContasCorrentesController), e cada
 * mensagem é listada com a sua linha.
 */
public class OpeValidacao extends OperacaoTCE {

    public OpeValidacao(JDialog dialog) {
        super(dialog);
        botao("Validar", "validar", this::valida);
    }

    /**
     * Valida as linhas e devolve as mensagens.
     */
    public String valida() {
        EntityManager em = Principal.entityManagerFactory.createEntityManager();
        // Building the controller begins a transaction on em, which the finally block rolls back.
        ControllerTCE<Object> controller = new ControllerTCE<>(em);
        SaldosContasCorrentesController saldos = new SaldosContasCorrentesController();
        StringBuilder log = new StringBuilder();
        int total = 0;
        try {
            List<EntityType<?>> tipos = new ArrayList<>(em.getMetamodel().getEntities());
            // Sorting by entity name keeps the log order the same from run to run.
            tipos.sort(Comparator.comparing(EntityType::getName));
            for (EntityType<?> tipo : tipos) {
                Class<?> classe = tipo.getJavaType();
                // Types without mesReferencia cannot take daCompetencia's month condition, and an
                // empty UG filter would not limit rows to the current unit, so both kinds are
                // skipped.
                if (CadastroTCE.campo(classe, "mesReferencia") == null || CadastroTCE.filtroUG(classe).isEmpty()) {
                    continue;
                }
                boolean saldo = classe == SaldosContasCorrentes.class;
                // Balance rows are read through the saldos controller's own manager.
                for (Object linha : daCompetencia(saldo ? saldos.getEntityManager() : em, classe)) {
                    // Linha já referida por outra entidade: um proxy, cujos campos a validação não vê.
                    Object registro = Hibernate.unproxy(linha);
                    total++;
                    String mensagens;
                    if (saldo) {
                        saldos.setSaldosContasCorrentes((SaldosContasCorrentes) registro);
                        mensagens = saldos.validateEntity();
                    } else {
                        mensagens = controller.validateEntity(registro);
                    }
                    if (mensagens != null) {
                        // validateEntity joins messages with newlines, so two messages on one row
                        // become two log lines, each prefixed with the type name and the row's
                        // toString.
                        for (String mensagem : mensagens.split("\n")) {
                            log.append(tipo.getName()).append(" [").append(registro).append("]: ").append(mensagem).append('\n');
                        }
                    }
                }
            }
        } finally {
            for (EntityManager aberto : new EntityManager[]{em, saldos.getEntityManager()}) {
                aberto.getTransaction().rollback();
                aberto.close();
            }
        }
        return total + " registro(s) da competência " + Principal.unidadeGestora.getMesReferencia() + "/"
                + Principal.unidadeGestora.getAnoReferencia() + " validado(s).\n"
                + (log.length() == 0 ? "Nenhuma mensagem." : log.toString());
    }
}
