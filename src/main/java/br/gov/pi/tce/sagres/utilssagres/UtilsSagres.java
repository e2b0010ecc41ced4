package br.gov.pi.tce.sagres.utilssagres;

import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestora;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import br.gov.pi.tce.sagres.gui.Login;
import java.util.List;
import javax.persistence.EntityManager;

/**
 * Regras sobre a Unidade Gestora em uso, tiradas dela e da sua linha no catálogo.
 */
public class UtilsSagres {

    /**
     * Prefeitura é a UG cujo nome começa por "Prefeitura".
     */
    public static boolean isPrefeitura(UnidadeGestora ug) {
        return ug.getDescricao() != null && ug.getDescricao().trim().toUpperCase().startsWith("PREFEITURA");
    }

    /**
     * Mês inicial é a competência em que a UG começou a prestar contas pelo sistema: o mês e o ano
     * iniciais da sua linha no catálogo.
     */
    public static boolean isMesInicial(UnidadeGestora ug) {
        EntityManager em = Login.entityManagerFactory.createEntityManager();
        try {
            List<CodigoUGestora> lista = em.createQuery("From CodigoUGestora where codigoUG = :codigo", CodigoUGestora.class)
                    .setParameter("codigo", ug.getCodigoUG()).getResultList();
            return !lista.isEmpty() && ug.getMesReferencia().equals(lista.get(0).getMesReferencia())
                    && ug.getAnoReferencia().equals(lista.get(0).getAnoInicial());
        } finally {
            em.close();
        }
    }
}
