package br.gov.pi.tce.sagres.importacao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Campo transiente lido das posições inicio..fim (1-based, inclusivas) da linha do arquivo
 * intermediário. O texto é procurado em classeAlvo pelo caminho mapeamento, e a linha encontrada
 * vai para o campo {@link MapeamentoIndireto} desse tipo.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AtributoChave {

    int inicio();

    int fim();

    Class<?> classeAlvo();

    String mapeamento();

    String nomeCampo();
}
