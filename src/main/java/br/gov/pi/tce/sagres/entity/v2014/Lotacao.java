/*
 * Maps a row of TCE.LOTACAO linked to one UnidadeGestoraAdm through ID_UGESTORAADM. It extends
 * EntityTCE rather than EntityCompetencia and declares no @NotNull constraints.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Lotação de uma UG administrativa.
 */
@Entity
@Table(name = "LOTACAO", schema = "TCE")
public class Lotacao extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_LOTACAO")
    private Integer idLotacao;
    @ManyToOne
    @JoinColumn(name = "ID_UGESTORAADM")
    private UnidadeGestoraAdm unidadeGestoraAdm;
    @Column(name = "DE_LOTACAO")
    private String descricao;

    @Override
    public String toString() {
        // Returns descricao itself, so an unset description makes toString return null rather than
        // the text "null".
        return descricao;
    }
}
