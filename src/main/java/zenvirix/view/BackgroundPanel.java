package zenvirix.view;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Panel with a fixed 960 x 800 size.
 */
public class BackgroundPanel extends JPanel
    {
        private ZenvirixGUI gui;



        public BackgroundPanel(ZenvirixGUI gui_in)
        {
            gui = gui_in;
            initialize();
        }
        private void initialize()
        {
            gui.getFrameSize();
            // The size is fixed regardless of the frame size.
            this.setSize(new Dimension(960, 800));
        }

    }
