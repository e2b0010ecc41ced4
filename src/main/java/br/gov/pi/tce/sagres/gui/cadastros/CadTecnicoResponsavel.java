/*
 * Registration screen for TecnicoResponsavel, built by CadastroTCE from the entity class and four
 * name:label strings: name, CPF, CRC and e-mail.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.TecnicoResponsavel;
import javax.swing.JDialog;

/**
 * Cadastro do técnico responsável pelas informações.
 */
public class CadTecnicoResponsavel extends CadastroTCE<TecnicoResponsavel> {

    public CadTecnicoResponsavel(JDialog dialog) {
        super(dialog, TecnicoResponsavel.class, "nome:Nome", "cpf:CPF", "numeroCRC:CRC", "email:E-mail");
    }
}
