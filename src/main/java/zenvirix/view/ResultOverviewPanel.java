package zenvirix.view;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Contains the summarized results to the Zenvirix mass flow diagram.
 * 
 */
public class ResultOverviewPanel extends JPanel {

    private ZenvirixGUI gui = null;

    /**
     * Creates the panel for the given GUI.
     */
    public ResultOverviewPanel(ZenvirixGUI gui_in) {
        super();
        // gui must be non-null, since initialize() dereferences it immediately.
        gui = gui_in;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        gui.getFrameSize();

        // setSize sets only the current bounds; a parent's layout manager may still resize this
        // panel.
        this.setSize(new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight));
    }

}
