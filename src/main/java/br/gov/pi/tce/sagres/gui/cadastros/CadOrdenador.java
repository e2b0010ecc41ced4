/*
 * Edit screen for Ordenador, with political agent, budget unit, start and end date columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Ordenador;
import javax.swing.JDialog;

/**
 * Cadastro dos ordenadores de despesa.
 */
public class CadOrdenador extends CadastroTCE<Ordenador> {

    public CadOrdenador(JDialog dialog) {
        super(dialog, Ordenador.class,
                "agentePolitico:Agente político", "unidadeOrcamentaria:Unidade orçamentária",
                "dataInicio:Início", "dataFinal:Fim");
    }
}
