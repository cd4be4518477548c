package zenvirix.model.mc;

import zenvirix.model.MainEngine;
import zenvirix.model.calculation.ResultManager;

/**
 * Runs numberOfRuns model evaluations on a SwingWorker, exposing progress, cancel and completion
 * state for polling.
 */
public class McSimulation
    {
        private McEngine mcEngine;
        private ResultManager resultManager;
        private MainEngine mainEngine;
        private int numberOfRuns;
        //The current run of the simulation.
        volatile int stepOfRun = 0;


        //Record whether we're done or got canceled.
        volatile boolean done = false;
        volatile boolean canceled = false;
        //The message to display upon completion.
        volatile String statMessage;

        public McSimulation(McEngine mcEngine_in,
                            ResultManager resultManager_in,
                            MainEngine mainEngine_in,
                            int stepOfRun_in,
                            int numberOfRuns_in)
        {
            this.mcEngine = mcEngine_in;
            this.resultManager = resultManager_in;
            this.mainEngine = mainEngine_in;
            this.stepOfRun = stepOfRun_in;
            this.numberOfRuns = numberOfRuns_in;

        }

        /**
         * Starts the task.
         */
        public void go() {
            final SwingWorker worker = new SwingWorker()
                {
                    public Object construct() {
                        // This overwrites the step passed to the constructor, so counting always
                        // starts at 0.
                        stepOfRun = 0;
                        done = false;
                        canceled = false;
                        statMessage = null;
                        // The whole loop runs inside the ActualTask constructor, so construct()
                        // returns only once every run has finished or been cancelled.
                        return new ActualTask();
                    }
                };
            worker.start();
        }

        /**
         * Returns how much work needs to be done.
         */
        public int getLengthOfTask() {
            return numberOfRuns;
        }

        /**
         * Returns how much has been done.
         */
        public int getCurrent() {
            return stepOfRun;
        }

        public void stop() {
            // canceled is checked only between runs, so a run already in progress still completes.
            canceled = true;
            statMessage = null;
        }

        /**
         * Returns whether the task has completed.
         */
        public boolean isDone() {
            return done;
        }

        /**
         * Returns the most recent status message, or null
         * if there is no current status message.
         */
        public String getMessage() {
            return statMessage;
        }

        /**
         * The actual long running task.  This runs in a SwingWorker thread.
         */
        class ActualTask
            {
                ActualTask()
                {
                    // With numberOfRuns = 3, steps 0, 1 and 2 are calculated and the loop ends
                    // with stepOfRun = 3.
                    while ((!canceled) && (!done))
                    {
                        try
                        {
                            // The order is: results for this step, then generators for the next
                            // draw, then observers notified, then the counter advanced.
                            resultManager.calculateAllMethods(mcEngine,stepOfRun,numberOfRuns);
                            mcEngine.prepareGeneratorsForNextRun();
                            mainEngine.setModelChangedAndNotifyAll("nextRun");
                            stepOfRun ++;


                            // The clamp keeps stepOfRun at numberOfRuns; with numberOfRuns 0 or
                            // less, one run still executes before done is set.
                            if (stepOfRun >= numberOfRuns)
                            {
                                done = true;
                                stepOfRun = numberOfRuns;
                            }

                            // This gives, for example, "Completed 2 out of 3.".
                            statMessage = "Completed " + stepOfRun + " out of " + numberOfRuns + ".";


                        }
                        catch (Exception e)
                        {
                            // A failed step ends the loop like a cancel, so completion is not
                            // reported.
                            System.out.println("McSimulation: ActualTask interrupted: " + e);
                            canceled = true;
                        }
                    }
                    // Completion is reported only when all runs finished, never after a cancel
                    // or a failed step.
                    if (done) mainEngine.setSimulationComplete();
                }

            }
        };
