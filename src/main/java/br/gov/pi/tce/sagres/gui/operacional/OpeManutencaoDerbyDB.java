package br.gov.pi.tce.sagres.gui.operacional;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Bare panel until the Dados issue lands.
 */
public class OpeManutencaoDerbyDB extends JPanel {

    private final JDialog dialog;

    public OpeManutencaoDerbyDB(JDialog dialog) {
        this.dialog = dialog;
    }

    public Window getJFrame() {
        return dialog;
    }
}
