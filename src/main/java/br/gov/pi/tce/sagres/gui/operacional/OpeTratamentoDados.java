package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.gui.Principal;
import javax.swing.JDialog;

/**
 * Tratamento de dados: executa as correções que a janela principal oferece e lista o que rodou.
 */
public class OpeTratamentoDados extends OperacaoTCE {

    private final Principal principal;

    public OpeTratamentoDados(JDialog dialog, Principal principal) {
        super(dialog);
        this.principal = principal;
        botao("Executar", "executar", this::executa);
    }

    /**
     * Junta as UGs administrativas de mesmo número e atualiza as tabelas do sistema (versão 1.15).
     */
    public String executa() {
        principal.corrigirDuplicidade();
        String log = "Correção das UGs administrativas duplicadas executada.\n";
        principal.atualizaSistemaVersao1_15();
        return log + "Atualização das tabelas do sistema (versão 1.15) executada.";
    }
}
