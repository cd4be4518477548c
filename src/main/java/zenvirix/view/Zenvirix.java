/*
 * Entry point: turns on look-and-feel decorations for frames and dialogs, then creates the main
 * ZenvirixGUI.
 */
package zenvirix.view;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
* Das Hauptprogramm, welches die graphische Nutzeroberfache startet.
*/

public class Zenvirix
    {
        public static void main(String[] args)
        {
            JFrame.setDefaultLookAndFeelDecorated(true);
            JDialog.setDefaultLookAndFeelDecorated(true);
            new ZenvirixGUI();
        }

    }
