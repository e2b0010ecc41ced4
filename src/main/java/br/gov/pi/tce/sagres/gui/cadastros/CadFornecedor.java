/*
 * Edit screen for Fornecedor, with CPF/CNPJ, name and address columns.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.Fornecedor;
import javax.swing.JDialog;

/**
 * Cadastro dos fornecedores.
 */
public class CadFornecedor extends CadastroTCE<Fornecedor> {

    public CadFornecedor(JDialog dialog) {
        super(dialog, Fornecedor.class, "cpfCnpj:CPF/CNPJ", "nome:Nome", "endereco:Endereço");
    }
}
