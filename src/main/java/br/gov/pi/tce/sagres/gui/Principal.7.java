package br.gov.pi.tce.sagres.gui;

import br.gov.pi.tce.sagres.entity.v2014.CodigoElementoDespesa;
import br.gov.pi.tce.sagres.entity.v2014.CodigoUGestoraAdm;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestora;
import br.gov.pi.tce.sagres.entity.v2014.UnidadeGestoraAdm;
import br.gov.pi.tce.sagres.utils.ManipulaBD;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.swing.JFrame;

/**
 * Frame holding two static fields shared by every instance. Both must be set before any method
 * below runs; the methods dereference them without null checks.
 */
public class Principal extends JFrame {

    /**
     * Used for UnidadeGestoraAdm and the code tables of this UG. CodigoUGestoraAdm is read through
     * Login.entityManagerFactory instead.
     */
    public static EntityManagerFactory entityManagerFactory;
    public static UnidadeGestora unidadeGestora;

    /**
     * Copies each CodigoUGestoraAdm of the current UG from Login's database into UnidadeGestoraAdm
     * rows of this database, skipping numbers already present. All inserts share one transaction.
     * An exception in the loop rolls back every row added by this call.
     */
    private void atualizaUGsAdministrativas() {
        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        // This query runs before the try, so a failure here goes straight to the caller, and no
        // transaction has been begun yet.
        List<CodigoUGestoraAdm> lista = emPrinc.createQuery("From CodigoUGestoraAdm where codigoUnidadeGestora.codigoUG = :codigoUG")
                .setParameter("codigoUG", unidadeGestora.getCodigoUG()).getResultList();
        try {
            em.getTransaction().begin();
            for (CodigoUGestoraAdm c : lista) {
                // The lookup runs on em inside the open transaction. With JPA's default AUTO flush
                // mode, a row persisted earlier in this loop is found, so a number repeated in
                // lista is inserted once.
                if (!existeUgAdm(c.getNumeroUGAdm(), em)) {
                    UnidadeGestoraAdm unidadeGestoraAdm = new UnidadeGestoraAdm();
                    unidadeGestoraAdm.setDescricao(c.getDescricao());
                    unidadeGestoraAdm.setNumeroUGAdm(c.getNumeroUGAdm());
                    unidadeGestoraAdm.setStatus(c.getStatus());
                    // Links the new row to the static unidadeGestora, not to the UG entity loaded
                    // through Login's factory.
                    unidadeGestoraAdm.setUnidadeGestora(unidadeGestora);
                    em.persist(unidadeGestoraAdm);
                }
            }
            // Nothing inserted by this loop is visible to other connections until this commit.
            em.getTransaction().commit();
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
        }
    }

    /**
     * Reverse pass: every UnidadeGestoraAdm in the UG database whose number has no
     * CodigoUGestoraAdm for the current UG in Login's database is deleted. The list is not
     * filtered by UG, so rows of any UG stored here are checked against the current UG's codes.
     */
    private void atualizaUGsAdministrativasBDPrincipal() {
        EntityManager emPrinc = Login.entityManagerFactory.createEntityManager();
        EntityManager em = entityManagerFactory.createEntityManager();

        List<UnidadeGestoraAdm> lista = em.createQuery("From UnidadeGestoraAdm").getResultList();
        try {
            // Deletes go through plain JDBC, not em. The entities already loaded in lista stay in
            // em's context unchanged. No JPA transaction covers the loop, and each removal opens
            // its own ManipulaBD connection.
            for (UnidadeGestoraAdm c : lista) {
                if (!existeCodigoUgAdm(c.getNumeroUGAdm(), emPrinc)) {
                    removeUGAdministrativa(c.getNumeroUGAdm());
                }
            }
            em.close();
            emPrinc.close();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
        }
    }

    /**
     * True when exactly one UnidadeGestoraAdm has this number, in any UG. NoResultException gives
     * false. Two or more matches raise NonUniqueResultException, which is not caught here and
     * reaches the caller. In atualizaUGsAdministrativas, that leads to a rollback.
     */
    private boolean existeUgAdm(String numeroUGAdm, EntityManager em) {
        boolean existeUgAdm = false;

        try {
            UnidadeGestoraAdm ugAdm = (UnidadeGestoraAdm) em.createQuery("From UnidadeGestoraAdm where numeroUGAdm = :numeroUGAdm")
                    .setParameter("numeroUGAdm", numeroUGAdm).getSingleResult();

            existeUgAdm = true;
        } catch (NoResultException e) {
            existeUgAdm = false;
        }
        return existeUgAdm;
    }

    /**
     * Same rule as existeUgAdm, but restricted to codes of the current unidadeGestora. The built
     * query reads "... = :numeroUGAdm and  codigoUnidadeGestora.codigoUG = :codigoUG"; the double
     * space is harmless.
     */
    private boolean existeCodigoUgAdm(String numeroUGAdm, EntityManager em) {
        boolean existeUgAdm = false;

        try {
            CodigoUGestoraAdm codigoUGestoraAdm = (CodigoUGestoraAdm) em.createQuery(new StringBuilder().
                    append("From CodigoUGestoraAdm where numeroUGAdm = :numeroUGAdm").
                    append(" and ").
                    append(" codigoUnidadeGestora.codigoUG = :codigoUG").toString())
                    .setParameter("numeroUGAdm", numeroUGAdm)
                    .setParameter("codigoUG", unidadeGestora.getCodigoUG()).getSingleResult();

            existeUgAdm = true;
        } catch (NoResultException e) {
            existeUgAdm = false;
        }
        return existeUgAdm;
    }

    /**
     * Removes by nu_CodUGestoraAdm with a bound parameter, bypassing the JPA context. Failures are
     * only logged, so the caller cannot tell whether the row was removed.
     */
    private void removeUGAdministrativa(String codigoUGAdm) {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            // User and password come from Login.configDB; URL and driver come from the hibernate
            // properties returned by getParametrosBancoUG().
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            PreparedStatement pstm = mBD.getConnection().prepareStatement("DELETE FROM tce.UGestoraAdm WHERE nu_CodUGestoraAdm = ?");
            // Assigned so that the finally block has a statement to close.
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
     * Sets ST_ESCRITURADA = 1 for a fixed list of accounts. Rerunning is harmless, since it writes
     * the same value. Codes absent from PLANO_CONTA are simply not matched.
     */
    private void atualizaPlanoConta() {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            // The last code has no trailing comma and is followed directly by the closing
            // parenthesis. Keep it that way when adding or removing codes, or the IN list becomes
            // invalid SQL. Codes are compared as text, so each must match NU_CONTA_SEM_PONTOS
            // exactly, whatever its length ('78' as well as '1111119').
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
                stm.close();
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Adds a 'SEM SUBELEMENTO' row numbered '999' under elemento '06'. The id is MAX + 1, read
     * over a separate connection before the insert. Running it twice inserts the row again with
     * the next id. codigoSubElementoDespesaDesatualizado reports whether such a row already
     * exists.
     */
    private void atualizaCodigoSubElementoDespesa() {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            int ultimoCodigo = ultimoIdentificadorCodigoSubElementoDespesa();
            // Single statement, so there is no partial state to clean up if it fails. The
            // exception is logged and the method returns normally.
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
                stm.close();
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Inserts subfunções 608 and 609, then deletes 601 to 604. A failure skips the remaining
     * statements. A second run inserts 608 and 609 again unless the table rejects duplicates.
     * codigoSubFuncaoDesatualizado checks only for 608.
     */
    private void atualizaCodigoSubFuncao() {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            ultimoIdentificadorCodigoSubElementoDespesa();

            mBD.executeUpdate("INSERT INTO TCE.CODIGO_SUBFUNCAO (DE_SUBFUNCAO, NU_SUBFUNCAO)"
                    + " VALUES ('Promoção da Produção Agropecuária',608)");
            mBD.executeUpdate("INSERT INTO TCE.CODIGO_SUBFUNCAO (DE_SUBFUNCAO, NU_SUBFUNCAO)"
                    + " VALUES ('Defesa Agropecuária',609)");
            // Runs after the inserts, so 608 and 609 exist even if the delete fails.
            mBD.executeUpdate("DELETE FROM TCE.CODIGO_SUBFUNCAO WHERE NU_SUBFUNCAO IN (601,602,603, 604)");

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
     * DDL run over the same ManipulaBD connection as the data updates. A failure, including one on
     * a repeated run, is only logged.
     */
    private void atualizaContribuicaoPrevidenciaria() {
        Statement stm = null;
        ManipulaBD mBD = null;
        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            mBD.executeUpdate("ALTER TABLE TCE.CONTRIBUICAOPREVIDENCIARIA ALTER COLUMN DT_REPASSE  null");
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
     * Returns the highest ID_CODSUBELEMENTO, or 0 when the table is empty or the query fails,
     * because errors are only logged. The result is read on its own connection, so a concurrent
     * insert between this read and the caller's INSERT can produce the same id.
     */
    private int ultimoIdentificadorCodigoSubElementoDespesa() {
        Statement stm = null;
        ManipulaBD mBD = null;
        ResultSet rs;
        int ultimoCodigo = 0;

        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
            rs = mBD.consulta("SELECT MAX(S.ID_CODSUBELEMENTO) as ultimoCodigo FROM TCE.CODIGO_SUBELEMENTO S ");
            // Only the first row is read. MAX always yields exactly one row, even on an empty
            // table.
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
                stm.close();
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
        return ultimoCodigo;
    }

    /**
     * Same contract as ultimoIdentificadorCodigoSubElementoDespesa, applied to ID_CODSUBFUNCAO.
     */
    private int ultimoIdentificadorCodigoSubFuncao() {
        Statement stm = null;
        ManipulaBD mBD = null;
        ResultSet rs;
        int ultimoCodigo = 0;

        try {
            mBD = new ManipulaBD(Login.configDB.getUsuario(), Login.configDB.getSenha(), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.url"), (String) Login.configDB.getParametrosBancoUG().get("hibernate.connection.driver_class"));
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
                stm.close();
                mBD.desconecta();
            } catch (SQLException ex) {
            } catch (Exception ex) {
            }
        }
        return ultimoCodigo;
    }

    /**
     * True when no CodigoSubelemento exists under elemento '06', which means the row added by
     * atualizaCodigoSubElementoDespesa is absent. Only the list's emptiness is used, and em is
     * closed on both paths.
     */
    private boolean codigoSubElementoDespesaDesatualizado() {
        EntityManager em = entityManagerFactory.createEntityManager();
        List<CodigoElementoDespesa> lista = em.createQuery("FROM CodigoSubelemento where codigoElementoDespesa.numero = '06'").getResultList();
        if (lista != null && !lista.isEmpty()) {
            em.close();
            return false;
        } else {
            em.close();
            return true;
        }
    }

    /**
     * True when no CodigoSubFuncao numbered 608 exists. Whether 609 is present or 601 to 604 are
     * gone is not checked.
     */
    private boolean codigoSubFuncaoDesatualizado() {
        EntityManager em = entityManagerFactory.createEntityManager();
        List<CodigoElementoDespesa> lista = em.createQuery("FROM CodigoSubFuncao where numero = 608").getResultList();
        if (lista != null && !lista.isEmpty()) {
            em.close();
            return false;
        } else {
            em.close();
            return true;
        }
    }
}
