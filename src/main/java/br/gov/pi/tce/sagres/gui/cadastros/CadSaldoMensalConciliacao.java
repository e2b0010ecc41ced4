package br.gov.pi.tce.sagres.gui.cadastros;

import br.gov.pi.tce.sagres.entity.v2014.ConciliacaoBancaria;
import br.gov.pi.tce.sagres.entity.v2014.SaldoMensal;
import javax.swing.JDialog;

/**
 * Saldo do extrato de cada conta bancária para o mês seguinte e os itens da sua conciliação.
 */
public class CadSaldoMensalConciliacao extends CadastroTCE<SaldoMensal> {

    public CadSaldoMensalConciliacao(JDialog dialog) {
        super(dialog, SaldoMensal.class, "cadastroConta:Conta bancária", "valorSaldo:Saldo do extrato");
        adicionaDetalhe(new CadastroTCE<>(dialog, ConciliacaoBancaria.class,
                "tipoConciliacao:Tipo de conciliação", "descricao:Descrição", "valorConciliado:Valor"),
                "saldoMensal", "Conciliação bancária do saldo selecionado");
    }
}
