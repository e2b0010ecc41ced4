/*
 * Edit screen for DividaFundadaOutraOperacao. It uses the same five creditor, contract and balance
 * columns as the DividaFundada screen, on its own entity.
 */
package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.DividaFundadaOutraOperacao;
import javax.swing.JDialog;

/**
 * Cadastro da dívida fundada de outras operações de crédito.
 */
public class CadDividaFundadaOutraOperacao extends CadastroTCE<DividaFundadaOutraOperacao> {

    public CadDividaFundadaOutraOperacao(JDialog dialog) {
        super(dialog, DividaFundadaOutraOperacao.class,
                "credor:Credor", "numeroContrato:Contrato", "saldoAnterior:Saldo anterior",
                "valorInscricao:Inscrição", "valorAmortizacao:Amortização");
    }
}
