/*
 * Maps a row of TCE.VERSAOBANCO that records a schema version number and its description.
 */
package br.gov.pi.tce.sagres.entity.v2014;

import java.io.Serializable;
import javax.persistence.*;

/**
 * Versão do esquema do banco de dados.
 */
@Entity
@Table(name = "VERSAOBANCO", schema = "TCE")
public class VersaoBanco extends EntityTCE implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID_VERSAOBANCO")
    private Integer idversaoBanco;
    @Column(name = "NU_VERSAO")
    private String numero;
    @Column(name = "DE_VERSAO")
    private String descricao;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public String toString() {
        // Returns just the version number, which may be null when the row was never filled.
        return numero;
    }
}
