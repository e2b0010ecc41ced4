package br.gov.pi.tce.sagres.entity.v2014;

import java.beans.PropertyChangeSupport;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Superclasse de todas as entidades: o changeSupport que os setters disparam e os ganchos que a
 * importação e a exportação chamam.
 */
public abstract class EntityTCE {

    protected transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * Consulta que conta as linhas já gravadas com a chave de obj; null quando a entidade não tem
     * chave a conferir.
     */
    public Query getNamedQuery(Object obj, EntityManager em) {
        return null;
    }

    /**
     * Preenche os campos transientes da importação a partir das associações carregadas.
     */
    public void inicializaTransientes() {
    }

    /**
     * Nome de uma linha do arquivo rejeitada na importação.
     */
    public String montaIdentificadorRegistro(String row) {
        return "Linha do Arquivo [" + row + "]";
    }
}
