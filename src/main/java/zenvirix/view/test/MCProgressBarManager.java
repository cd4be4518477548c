/*
 * Builds the Monte Carlo progress panel, which holds a horizontal progress bar plus start and stop
 * buttons that all report to one TestListener. The panel is complete once the constructor returns,
 * so getProgressPanel can be called right away. The owning window then drives the bar from
 * outside: resetSteps when a simulation starts, setNumberOfRuns when the run count changes, and
 * setNextStep on each run notification.
 */
package zenvirix.view.test;

import zenvirix.control.TestListener;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class MCProgressBarManager {

	private JProgressBar progressBar;
	private JPanel progressPanel;
	private MonteCarloGUI monteCarloGUI;
	private TestListener testListener;
	int NUMBEROFRUNS_INIT = 1000;
	
	public MCProgressBarManager(MonteCarloGUI gui_in, TestListener testListener_in) {
		monteCarloGUI = gui_in;
		testListener = testListener_in;
		createProgressPanel();
	}
	
	public void createProgressPanel() {
        progressPanel = new JPanel();
        // The range starts at 0 to 1000 until setNumberOfRuns replaces the maximum. Width is fixed
        // at 300 pixels; height comes from the look and feel.
        progressBar = new JProgressBar(JProgressBar.HORIZONTAL,0,NUMBEROFRUNS_INIT) {
            public Dimension getPreferredSize() {
            	return new Dimension(300, super.getPreferredSize().height);
            }
        };
		progressBar.getAccessibleContext().setAccessibleName("Monte Carlo Number of Runs");
        progressBar.setStringPainted(true);
        progressPanel.add(progressBar);
        progressPanel.add(createStartButton(testListener));
        progressPanel.add(createStopButton(testListener));
	}
	
	public JPanel getProgressPanel() {
		return progressPanel;
	}

    public JButton createStartButton(ActionListener listener) { 
        return createButton("start", listener);
    }

    public JButton createStopButton(ActionListener listener) { 
        return createButton("stop", listener);
    }

	/**
	 * Both buttons share one listener, so the action command ("start" or "stop") is what tells
	 * them apart; the visible label is that command followed by " button".
	 */
	public JButton createButton(String actionCommand, ActionListener listener) {
		JButton b = new JButton(actionCommand + " button");
		b.addActionListener(listener);
        b.putClientProperty("displayActionText", Boolean.TRUE);
        b.setActionCommand(actionCommand);
        return b;
	}
	
	/**
	 * Advances by one but holds at the maximum, so surplus notifications leave the bar full; with
	 * maximum 50 and value 50 the call changes nothing.
	 */
	public void setNextStep() {
		System.out.println("@MCProgressBarManager: action");
		if (progressBar.getValue() < progressBar.getMaximum())
			progressBar.setValue(progressBar.getValue()+1);
	}

	public void resetSteps() {
		progressBar.setValue(0);
	}

	/**
	 * Only the maximum is set here, but JProgressBar's range model keeps the value in range, so a
	 * maximum below the current value pulls the value down to it.
	 */
	public void setNumberOfRuns(int numberOfRuns) {
		progressBar.setMaximum(numberOfRuns);
	}
	
}
