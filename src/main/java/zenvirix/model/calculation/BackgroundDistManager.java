package zenvirix.model.calculation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import umontreal.iro.lecuyer.probdist.LognormalDist;
import umontreal.iro.lecuyer.randvar.LognormalGen;
import umontreal.iro.lecuyer.randvar.RandomVariateGen;
import umontreal.iro.lecuyer.rng.MRG32k3a;

/**
 * The class manages the random streams and generates multiple random numbers
 * for the background GWP values.
 * Before the distributions can be constructed, the parameters (mean and
 * standard deviation) are converted to the parameters of the lognormal
 * distributions.<br />
 * 
 */
public class BackgroundDistManager extends DistributionManager {

	/**
	 * A list (ArrayList) of all the random streams to generate the random numbers.
	 * Keeping them in one list makes it easy to reseed all of them at once.
	 */
	private ArrayList randomStreams;
	/**
	 * Random stream for the GWP of water.<br />
	 * Its random generator is instantiated from this random stream.
	 */
	private MRG32k3a bgWaterGWPrndStream;
	/**
	 * Random stream for the GWP of process steam ALV.<br />
	 * Its random generator is instantiated from this random stream.
	 */
	private MRG32k3a bgSteamALVGWPrndStream;
	/**
	 * Random stream for the GWP of process steam boiler house.<br />
	 * Its random generator is instantiated from this random stream.
	 */
	private MRG32k3a bgSteamBoilerHouseGWPrndStream;
	/**
	 * Mean of the global warming potential GWP of water.<br />
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgWaterGWPmu = 0.00125;
	/**
	 * Standard deviation of the global warming potential GWP of water.
	 * 
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgWaterGWPsigma = 0.000323;
	/**
	 * Mean of the global warming potential GWP of process steam ALV.<br />
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgSteamALVGWPmu = 0.325;
	/**
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgSteamALVGWPsigma = 0.0044;
	/**
	 * Mean of the global warming potential GWP of process steam boiler house.<br />
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgSteamBoilerHouseGWPmu = 0.245;
	/**
	 * <p> As the distribution is lognormal, the parameters must be converted, @see #convertAllLognormalParameters</p>
	 */
	double bgSteamBoilerHouseGWPsigma = 0.0388;
	/**
	 * These are built from the converted fields, so they take the parameters of the underlying
	 * normal distribution, not the mean and standard deviation above.
	 */
	private LognormalDist bgWaterGWPlognormalDist;
	private LognormalDist bgSteamALVGWPlognormalDist;
	private LognormalDist bgSteamBoilerHouseGWPlognormalDist;	
	private RandomVariateGen bgWaterGWPgenerator;
	private RandomVariateGen bgSteamALVGWPgenerator;
	private RandomVariateGen bgSteamBoilerHouseGWPgenerator;
	/**
	 * Maps each generator to its most recent draw; the keys are the three generator objects held
	 * in the fields above.
	 */
	private HashMap randomGenerators;	
	
	/**
	 * Conversion must come before initialization, since the distributions are built from the
	 * converted field values.
	 */
	public BackgroundDistManager() {
		this.randomStreams = new ArrayList();
		this.randomGenerators = new HashMap();
		
		// calculate sigma and mu for the lognormal distribution
		this.convertAllLognormalParameters();
		
		// mathematics prepared, init the components
		this.initSimulationComponents();
		
	}


	/**
	 * Init and makes ready all simulation objects, randomStreams, distributions,
	 * generators.
	 * After, apply the seed to the streams and prepare generator.
	 */
	private void initSimulationComponents() {
		// Streams come first because the generators are built on them, and distributions come
		// before the generators for the same reason.
		this.initRandomStreams();
		this.initDistributions();
		this.initRandomGenerators();
		// Seeding after generator creation still applies, because the generators draw from these
		// same stream objects.
		this.setNewSeedsForRandomStreams();	// for random seed at runtime of the application, @see DistributionManager#getGoodSeed
		// Replaces the 0.0 placeholders with real draws, so the getters return sampled values
		// right after construction.
		this.prepareGeneratorsForNextRun();
		}
	
	
	/**
	 * Converts mean and standard deviation of every background value into
	 * the parameters of the lognormal distribution.
	 */
	private void convertAllLognormalParameters() {
		// Overwrites the fields in place. It runs once, from the constructor, since a second call
		// would convert already converted values. Example: mean 1 and standard deviation 1 become
		// about -0.347 and 0.833.
		double[] muAndSigma;
		
		// converting water
		muAndSigma = this.convertLognormalParameters(this.bgWaterGWPmu, this.bgWaterGWPsigma);
		this.bgWaterGWPmu = muAndSigma[0];
		this.bgWaterGWPsigma = muAndSigma[1];
		
		// converting steam alv
		muAndSigma = this.convertLognormalParameters(this.bgSteamALVGWPmu, this.bgSteamALVGWPsigma);
		this.bgSteamALVGWPmu = muAndSigma[0];
		this.bgSteamALVGWPsigma = muAndSigma[1];
		
		// converting steam boiler house
		muAndSigma = this.convertLognormalParameters(this.bgSteamBoilerHouseGWPmu, this.bgSteamBoilerHouseGWPsigma);
		this.bgSteamBoilerHouseGWPmu = muAndSigma[0];
		this.bgSteamBoilerHouseGWPsigma = muAndSigma[1];
	}
	
	
	/*
	 * get generated double from distributions
	 */
	/**
	 * @return the actual double from the random generator <i>water GWP</i>.
	 */
	public double getActualDoubleFromBgWaterGWPgenerator() {
		// Returns the value drawn by the last prepareGeneratorsForNextRun. Repeated calls give the
		// same number until the next draw.
		return ((Double)this.randomGenerators.get(this.bgWaterGWPgenerator)).doubleValue();
	}
	/**
	 * @return the actual double from the random generator <i>steam ALV GWP</i>.
	 */
	public double getActualDoubleFromBgSteamALVGWPgenerator() {
		return ((Double)this.randomGenerators.get(this.bgSteamALVGWPgenerator)).doubleValue();
	}
	/**
	 * @return the actual double from the random generator <i>steam boiler house GWP</i>.
	 */
	public double getActualDoubleFromBgSteamBoilerHouseGWPgenerator() {
		return ((Double)this.randomGenerators.get(this.bgSteamBoilerHouseGWPgenerator)).doubleValue();
	}


	/**
	 * Creates the random streams and collects them in the list.
	 */
	public void initRandomStreams() {
		// instantiate
		this.bgWaterGWPrndStream = new MRG32k3a();
		// Each new stream is reseeded afterwards, so only the seeds from
		// setNewSeedsForRandomStreams matter.
		this.bgSteamALVGWPrndStream = new MRG32k3a();
		this.bgSteamBoilerHouseGWPrndStream = new MRG32k3a();
		// add to ArrayList
		this.randomStreams.clear();
		// The list was cleared first, so a reinitialization reseeds only the current three
		// streams.
		this.randomStreams.add(this.bgWaterGWPrndStream);
		this.randomStreams.add(this.bgSteamALVGWPrndStream);
		this.randomStreams.add(this.bgSteamBoilerHouseGWPrndStream);	
	}


	
	/**
	 * Sets new time based seeds for all random streams.
	 * @see DistributionManager#getGoodSeed
	 */
	public void setNewSeedsForRandomStreams() {
		// getGoodSeed is called once per stream and reads the clock each time.
		for (int i = 0; i < this.randomStreams.size(); i++) {
			((MRG32k3a)(this.randomStreams.get(i))).setSeed(this.getGoodSeed());
		}
	}
	
	/**
	 * Creates the lognormal distributions from the converted parameters.
	 */	 
	public void initDistributions() {
		// create lognormal distributions
		this.bgWaterGWPlognormalDist = new LognormalDist(this.bgWaterGWPmu, this.bgWaterGWPsigma);
		this.bgSteamALVGWPlognormalDist = new LognormalDist(this.bgSteamALVGWPmu, this.bgSteamALVGWPsigma);
		this.bgSteamBoilerHouseGWPlognormalDist = new LognormalDist(this.bgSteamBoilerHouseGWPmu, this.bgSteamBoilerHouseGWPsigma);
 	}
	
	
	
	/**
	 * Creates the random generators and stores them in the HashMap,
	 * each with an initial value of 0.0.
	 */
	public void initRandomGenerators() {
		// New generator objects replace the old ones, so the map is cleared and refilled with the
		// new generators as keys.
		this.bgWaterGWPgenerator = new LognormalGen(this.bgWaterGWPrndStream, this.bgWaterGWPlognormalDist);
		this.bgSteamALVGWPgenerator = new LognormalGen(this.bgSteamALVGWPrndStream, this.bgSteamALVGWPlognormalDist);
		this.bgSteamBoilerHouseGWPgenerator = new LognormalGen(this.bgSteamBoilerHouseGWPrndStream, this.bgSteamBoilerHouseGWPlognormalDist);
		
		this.randomGenerators.clear();
		this.randomGenerators.put(this.bgWaterGWPgenerator, new Double(0.0));
		this.randomGenerators.put(this.bgSteamALVGWPgenerator, new Double(0.0));
		this.randomGenerators.put(this.bgSteamBoilerHouseGWPgenerator, new Double(0.0));
	}
	
	
	/**
	 * Lets every generator generate a new double for the next run.
	 * @see DistributionManager#prepareGeneratorsForNextRun
	 */
	public void prepareGeneratorsForNextRun() {
		Iterator genKIt = this.randomGenerators.keySet().iterator();
		Iterator genVIt = this.randomGenerators.values().iterator();
		int count = 0;
		
		// for each generator put step value
		
		while (genVIt.hasNext()) {
			count++;
			double actualDouble = ((Double)genVIt.next()).doubleValue();
		}
		
		// Replacing the value of an existing key is not a structural change. Updating the map
		// while iterating its key set therefore raises no ConcurrentModificationException.
		while (genKIt.hasNext()) {
			RandomVariateGen rvg = (RandomVariateGen)genKIt.next();
			double rand = rvg.nextDouble(); // let the generator generate randomly a new double (according to its distribution)
			Double randomStep = new Double(rand);
			this.randomGenerators.put(rvg, randomStep); // store the double in the same position of the generator (key)
		}		

		count = 0;
		genVIt = this.randomGenerators.values().iterator();
		while (genVIt.hasNext()) {
			count++;			
			double actualDouble = ((Double)genVIt.next()).doubleValue();
		}		
	}
	
	
	
	/**
	 * Initializes the simulation environment
	 * and makes it ready for the upcoming simulation run.
	 */
	public void prepareSimulation() {
		// Rebuilds streams, distributions and generators with fresh seeds. It does not reconvert
		// the parameters, which are already in lognormal form.
		this.initSimulationComponents();
		System.out.println("@BackgroundDistManager: Simulation prepared.");
	}	

}
