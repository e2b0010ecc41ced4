package br.gov.pi.tce.sagres.gui.operacional;

import br.gov.pi.tce.sagres.gui.Principal;
import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Bare panel until the Dados issue lands.
 */
public class OpeExportacao extends JPanel {

    public static OpeExportacao opeExportacao;

    private final JDialog dialog;

    public OpeExportacao(JDialog dialog, Principal principal) {
        this.dialog = dialog;
    }

    public Window getJFrame() {
        return dialog;
    }
}
