/*
 * Master-detail screen. The upper grid edits NormaAtualizacao rows, and a detail grid below edits
 * the AtualizacaoOrcamentaria rows of the selected norm.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.AtualizacaoOrcamentaria;
import br.gov.pi.tce.sagres.entity.v2014.NormaAtualizacao;
import javax.swing.JFrame;

/**
 * Normas de atualização orçamentária e as atualizações de dotação que cada uma faz.
 */
public class CadNormaAtualizacao extends CadastroTCE<NormaAtualizacao> {

    /**
     * Set in the constructor and cleared in aoFechar.
     */
    public static CadNormaAtualizacao cadNormaAtualizacao;

    public CadNormaAtualizacao(JFrame frame) {
        super(frame, NormaAtualizacao.class, "numero:Número", "dataNorma:Data", "descricao:Descrição");
        // The detail is tied to the master through its normaAtualizacao property; the type label
        // gives 1 for supplement and 2 for annulment.
        adicionaDetalhe(new CadastroTCE<>(frame, AtualizacaoOrcamentaria.class, "dotacao:Dotação",
                "tipoAtualizacao:Tipo (1 suplementação, 2 anulação)", "valorAtualizacao:Valor"),
                "normaAtualizacao", "Atualizações orçamentárias da norma selecionada");
        cadNormaAtualizacao = this;
    }

    @Override
    protected void aoFechar() {
        cadNormaAtualizacao = null;
    }
}
