package br.gov.pi.tce.sagres.gui.operacional;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Bare panel until the Dados issue lands.
 */
public class OpeImportacao extends JPanel {

    public static OpeImportacao opeImportacao;

    private final JDialog dialog;

    public OpeImportacao(JDialog dialog) {
        this.dialog = dialog;
    }

    public Window getJFrame() {
        return dialog;
    }
}
