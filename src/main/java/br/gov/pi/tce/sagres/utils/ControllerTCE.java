package br.gov.pi.tce.sagres.utils;

import java.util.Collection;
import java.util.Set;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Base dos controllers das telas: guarda o EntityManager com uma transação já aberta, que cada
 * gravação confirma e reabre.
 */
public class ControllerTCE<T> {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private final EntityManager entityManager;

    public ControllerTCE(EntityManager entityManager) {
        this.entityManager = entityManager;
        entityManager.getTransaction().begin();
    }

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public Collection atualizarLista(Query query) {
        return query.getResultList();
    }

    /**
     * Mensagens da validação (bean validation) da entidade, uma por linha, ou null quando é válida.
     */
    public String validateEntity(T entity) {
        Set<ConstraintViolation<T>> violacoes = VALIDATOR.validate(entity);
        if (violacoes.isEmpty()) {
            return null;
        }
        StringBuilder mensagens = new StringBuilder();
        for (ConstraintViolation<T> violacao : violacoes) {
            if (mensagens.length() != 0) {
                mensagens.append("\n");
            }
            mensagens.append(violacao.getMessage());
        }
        return mensagens.toString();
    }
}
