package zenvirix.view;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Panel with the size of the main window, 960 x 800.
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
            // The window's size, set once; it does not follow later resizing of the frame.
            this.setSize(new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight));
        }

    }
