/*
 * Builds a small test window for Monte Carlo runs, with a run-count slider and label on top, the
 * progress panel in the centre and the navigation toolbar below. The slider and the progress
 * buttons feed one TestListener bound to the MainEngine, and the window observes that same engine.
 * User input therefore travels to the engine, and the engine's string notifications come back
 * through update to relabel, recolour and advance the display. Registration is the last
 * constructor step, so notifications find the components already built.
 */
package zenvirix.view.test;

import zenvirix.control.TestListener;
import zenvirix.model.MainEngine;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class MonteCarloGUI implements Observer {
	
	JFrame frame;
	private JLabel runsLabel;
	private MainEngine mainEngine;
	private TestListener testListener;
	private MCProgressBarManager progressBarManager;
	private JPanel progressBarPanel;
	private JSlider numberOfRunsSlider;
	private final int RUNS_MIN = 0;
	private final int RUNS_MAX = 10000;
	/**
	 * The slider starts at 50 runs, while the progress bar starts with a maximum of 1000 until the
	 * engine reports an adjusted run count.
	 */
	private final int RUNS_INIT = 50;
	private JToolBar toolbar;
	private ToolbarManager toolbarManager;
	
	public MonteCarloGUI(MainEngine mainEng_in) {
		mainEngine = mainEng_in;
		frame = new JFrame("ZenvirixGUIStub");
		frame.setBounds(100, 100, 200, 200);
		initTestComponents();
		frame.pack();
		frame.setVisible(true);
		registerAtMainEngine();
	}
	
	
	private void initTestComponents() {
		testListener = new TestListener(mainEngine);
		progressBarManager = new MCProgressBarManager(this,testListener);
		progressBarPanel = progressBarManager.getProgressPanel();
		numberOfRunsSlider = new JSlider(SwingConstants.HORIZONTAL,RUNS_MIN, RUNS_MAX, RUNS_INIT);
        numberOfRunsSlider.setMajorTickSpacing(5000);
        numberOfRunsSlider.setMinorTickSpacing(1000);
        numberOfRunsSlider.setPaintTicks(true);
        numberOfRunsSlider.setPaintLabels(true);
        numberOfRunsSlider.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
        // Slider moves go to the shared listener, not to the label; the label and the bar's
        // maximum change only when the engine answers with "numberOfRunsAdjusted".
        numberOfRunsSlider.addChangeListener(testListener);
        
        runsLabel = new JLabel(RUNS_INIT +" Runs");
        
        toolbarManager = new ToolbarManager();
        JPanel toolbarPanel = toolbarManager.getToolbarPanel();
        
        JPanel north = new JPanel(new BorderLayout());
        north.add(numberOfRunsSlider,BorderLayout.CENTER);
        north.add(runsLabel,BorderLayout.WEST);
		frame.add(north,BorderLayout.NORTH);
		frame.add(progressBarPanel,BorderLayout.CENTER);
		frame.add(toolbarPanel,BorderLayout.SOUTH);
		
		// Closing this window ends the whole JVM, not only this frame.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {
				frame.dispose();
				System.exit(0);
			}
		});

	}
	
	private void registerAtMainEngine() {
		mainEngine.addObserver(this);
	}

	/**
	 * Expects model to be the MainEngine and arg to be non-null; its text selects one of four
	 * reactions, and any other message only reads the run count and changes nothing.
	 */
	public void update(Observable model,Object arg) {
		System.out.println("Updating GUI ...");
		String message = arg.toString();
		int numberOfRuns = ((MainEngine) model).getNumberOfMCSimulationRuns(); 
		if (message.equals("nextRun")) {
			((MainEngine) model).getStepOfMCSimulationRuns();
			progressBarManager.setNextStep();
		}
		else if (message.equals("numberOfRunsAdjusted")) {
			runsLabel.setText(numberOfRuns+" Runs");
			progressBarManager.setNumberOfRuns(numberOfRuns);
			// Picks one of three border colours at random on each adjustment: below 0.33 gives
			// orange, below 0.66 gives yellow, and anything else gives pink, so 0.5 gives yellow.
			double rnd = Math.random();
			Color col = Color.PINK;
			if (rnd < 0.33) col = Color.ORANGE;
			else if (rnd < 0.66) col = Color.YELLOW;
			runsLabel.setBorder(new LineBorder( col ));
		}
		else if (message.equals("startSimulation")) {
			// Cyan marks a running simulation and green marks a finished one. The progress bar
			// counts the new run from 0.
			runsLabel.setBorder(new LineBorder( Color.CYAN ));
			progressBarManager.resetSteps();
		}
		else if (message.equals("simulationComplete")) {
			runsLabel.setBorder(new LineBorder( Color.GREEN ));
		}
	}
	
}
