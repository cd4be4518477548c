package zenvirix.model.mc;

/**
 * Runs the work of construct() on a thread of its own, so that a long task
 * does not block the Swing event thread and start() returns at once.
 */
public abstract class SwingWorker
    {
        /**
         * The work to be done; it runs on the thread started by start().
         */
        public abstract Object construct();

        /**
         * Starts a new thread that calls construct().
         */
        public void start()
        {
            Thread thread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        construct();
                    }
                });
            thread.start();
        }
    }
