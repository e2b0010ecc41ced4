/*
 * Edit screen for DividaFundada. It passes CadastroTCE property:label pairs for creditor,
 * contract, prior balance, inscription and amortization.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.DividaFundada;
import javax.swing.JDialog;

/**
 * Cadastro da dívida fundada.
 */
public class CadDividaFundada extends CadastroTCE<DividaFundada> {

    public CadDividaFundada(JDialog dialog) {
        super(dialog, DividaFundada.class,
                "credor:Credor", "numeroContrato:Contrato", "saldoAnterior:Saldo anterior",
                "valorInscricao:Inscrição", "valorAmortizacao:Amortização");
    }
}
