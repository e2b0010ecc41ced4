package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Acao;
import javax.swing.JDialog;

/**
 * Cadastro das ações (projeto, atividade ou operação especial) do orçamento.
 */
public class CadAcao extends CadastroTCE<Acao> {

    public CadAcao(JDialog dialog) {
        super(dialog, Acao.class, "numero:Número", "descricao:Descrição");
    }
}
