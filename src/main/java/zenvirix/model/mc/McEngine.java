/*
 * Runs a Monte Carlo simulation over a list of distribution managers, which always starts with one
 * BackgroundDistManager created in the constructor. runCompleteSimulation first calls
 * prepareSimulation on every manager, then hands the run count to a new McSimulation and calls its
 * go(), and finally prints status lines. After each run's calculation, McSimulation calls back
 * into prepareGeneratorsForNextRun, which forwards the call to every manager in list order.
 */
package zenvirix.model.mc;

import zenvirix.model.MainEngine;
import zenvirix.model.calculation.BackgroundDistManager;
import zenvirix.model.calculation.DistributionManager;
import zenvirix.model.calculation.ResultManager;

import java.util.ArrayList;

public class McEngine
    {
        private ResultManager resultManager;
        private MainEngine mainEngine;
        private BackgroundDistManager backgroundDistManager;
        private McSimulation task;
        /**
         * Raw list: each entry is cast to DistributionManager in the loops below, so any other
         * type added here would throw ClassCastException there.
         */
        private ArrayList distManagers;

        private int totalOfRuns;
        private int stepOfRun;


        public McEngine(ResultManager resultMan_in, MainEngine mainEngine_in)
        {
            resultManager = resultMan_in;
            mainEngine = mainEngine_in;
            this.distManagers = new ArrayList();
            
            backgroundDistManager = new BackgroundDistManager();
            distManagers.add(backgroundDistManager);
        }
        
        public BackgroundDistManager getBackgroundDistManager()
        {
            return this.backgroundDistManager;
        }

        /**
         * Every manager is prepared before the first run is computed. The run count goes unchanged
         * to McSimulation, which stops once its counter reaches it.
         */
        public void runCompleteSimulation(int numberOfRuns)
        {
            this.prepareMCSimulation();
            this.runMCSimulation(numberOfRuns);
            this.calculateUncertainties();
        }

        private void prepareMCSimulation()
        {
            // Deal with logger output
            //
            System.out.println("@McEngine: Preparing MC Simulation ...");

            // Initialise distribution managers (BackgroundDistManager, resultDistManagers)
            // and all objects relating to these
            //
            for (int i=0; i<distManagers.size(); i++)
                ((DistributionManager) distManagers.get(i)).prepareSimulation();
        }


        /**
         * Public because McSimulation calls it once per run, after calculateAllMethods and before
         * the model is notified with "nextRun".
         */
        public void prepareGeneratorsForNextRun()
        {
            for (int i=0; i<distManagers.size(); i++)
                ((DistributionManager) distManagers.get(i)).prepareGeneratorsForNextRun();
        }

        private void runMCSimulation(int numberOfRuns)
        {
            System.out.println("@McEngine: Running MC Simulation ...");
            totalOfRuns = numberOfRuns;
            // McSimulation's worker sets its own counter back to 0 before looping, so this 1 is
            // not the value its runs start from.
            stepOfRun = 1;

            System.out.println("@McEngine: starting task ...");

            task = new McSimulation(this,resultManager,mainEngine,stepOfRun,numberOfRuns);
            task.go();

            System.out.println("@McEngine: task done");

        }

        /**
         * Only prints messages; no computation happens here.
         */
        private void calculateUncertainties()
        {
            System.out.println("@McEngine: Calculating uncertainties ...");

            System.out.println("Ready for graphical output.");
        }
        public int getStepOfRun() {
            return stepOfRun;
        }

        public void setStepOfRun(int stepOfRun) {
            this.stepOfRun = stepOfRun;
        }

        public int getTotalOfRuns() {
            return totalOfRuns;
        }

        public void setTotalOfRuns(int totalOfRuns) {
            this.totalOfRuns = totalOfRuns;
        }
    }
