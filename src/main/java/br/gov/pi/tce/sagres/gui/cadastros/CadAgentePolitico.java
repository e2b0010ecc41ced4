/*
 * Edit screen for AgentePolitico. It passes CadastroTCE the entity class and property:label pairs
 * for type, name, CPF, RG and e-mail.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.AgentePolitico;
import javax.swing.JDialog;

/**
 * Cadastro dos agentes políticos da UG.
 */
public class CadAgentePolitico extends CadastroTCE<AgentePolitico> {

    public CadAgentePolitico(JDialog dialog) {
        super(dialog, AgentePolitico.class,
                "tipoAgentePolitico:Tipo", "nome:Nome", "cpf:CPF", "rg:RG", "email:E-mail");
    }
}
