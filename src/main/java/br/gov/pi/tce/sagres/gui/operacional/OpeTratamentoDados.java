package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.gui.Principal;
import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Bare panel until the Dados issue lands.
 */
public class OpeTratamentoDados extends JPanel {

    private final JDialog dialog;

    public OpeTratamentoDados(JDialog dialog, Principal principal) {
        this.dialog = dialog;
    }

    public Window getJFrame() {
        return dialog;
    }
}
