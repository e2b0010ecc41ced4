/*
 * Edit screen for RemuneracaoAgentesEletivos, pairing a political agent with a pay amount.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.RemuneracaoAgentesEletivos;
import javax.swing.JDialog;

/**
 * Cadastro da remuneração dos agentes eletivos.
 */
public class CadRemuneracaoAgentesEletivos extends CadastroTCE<RemuneracaoAgentesEletivos> {

    public CadRemuneracaoAgentesEletivos(JDialog dialog) {
        super(dialog, RemuneracaoAgentesEletivos.class,
                "agentePolitico:Agente político", "valorRemuneracao:Remuneração");
    }
}
