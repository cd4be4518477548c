package zenvirix.model.calculation;

import umontreal.iro.lecuyer.rng.RandomStream;

/**
 * Is an abstract class for the distribution managers.
 * The MainEngine can call ...DistManager in a standardized 
 * interface and does not care about the countless differences.
 * A minimal set of methods must be inserted into any subclass
 * 
 *
 */
public abstract class DistributionManager {
	
	/**
	 * Prepares the simulation environment.
	 * 
	 * Must be implemented by every subclass and called by
	 * the superior class (like McEngine)
	 */
	public abstract void prepareSimulation();

	/**
	 * Lets the generators produce the values for the next run.
	 * 
	 * Must be implemented by every subclass and called by
	 * the superior class (like McEngine)
	 */	
	public abstract void prepareGeneratorsForNextRun();


	/**
	 * Returns a seed of six numbers based on current system-time.
	 * 
	 * The first number is the current milliseconds modulo 100000, every
	 * further number is derived by shifting the milliseconds one bit to the
	 * left before taking the modulo. No external sources like
	 * values in the DB are needed.
	 * 
	 * @return six non-zero numbers
	 */
	public long[] getGoodSeed() {
		long seedVar;
		long[] seed;
		long millis_i;
		seed = new long[6];
		millis_i = System.currentTimeMillis();
		System.out.print("System time (millis)= " + millis_i);
		// Example: millis 1700000054321 gives 54321. Each left shift doubles the value, giving
		// 8642, 17284, 34568, 69136 and 38272.
		seedVar = millis_i % 100000L;
		// The replacement is not carried forward, since the next number comes from the shifted
		// milliseconds.
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.print("\nseedVar= " + seedVar);
		seed[0] = seedVar;

		// Shifting doubles the milliseconds, so each number equals twice the previous remainder
		// modulo 100000. When the first remainder is zero, all six become 12345.
		millis_i = millis_i << 1;
		seedVar = millis_i % 100000L;
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.print(", " + seedVar);
		seed[1] = seedVar;

		
		millis_i = millis_i << 1;
		seedVar = millis_i % 100000L;
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.print(", " + seedVar);
		seed[2] = seedVar;
		
		
		millis_i = millis_i << 1;
		seedVar = millis_i % 100000L;
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.print(", " + seedVar);
		seed[3] = seedVar;

		
		millis_i = millis_i << 1;
		seedVar = millis_i % 100000L;
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.print(", " + seedVar);
		seed[4] = seedVar;

		
		millis_i = millis_i << 1;
		seedVar = millis_i % 100000L;
		if (seedVar == 0) seedVar = 12345; // m.b. not zero
		System.out.println(", " + seedVar);
		seed[5] = seedVar;

		return seed;
	}
	
	public long[] getSeed() {
		// Each element comes from its own getLastMillis call, so elements read within the same
		// millisecond are equal.
		long[] seed = {this.getLastMillis(), this.getLastMillis(), this.getLastMillis(),
				this.getLastMillis(), this.getLastMillis(), this.getLastMillis()};
		return seed;
	}
	
	/**
	 * Auxiliary method for method getSeed.
	 * @return a new non-zero number based on the actual milliseconds
	 */
	public long getLastMillis() {
		long millis_i = System.currentTimeMillis();
		System.out.println("millis= " + millis_i);
		millis_i = millis_i % 100000L;
		if (millis_i == 0) millis_i = 12345; // m.b. not zero
		System.out.println("millis= " + millis_i);

		return millis_i;
	}
	
	
	
	public static void printRandomStream(RandomStream rs_in, int numberOfMCSimulationRuns) {
		// Prints numberOfMCSimulationRuns + 1 values, because the bound is inclusive.
		for (int i = 0; i <= numberOfMCSimulationRuns; i++) {
			System.out.println(rs_in.nextDouble());
		}
		System.out.println();
	}
	

	/**
	 * Converts mean M and standard deviation S of a lognormally distributed
	 * variable into the parameters mu and sigma of the underlying normal
	 * distribution, as needed by the random library:
	 * with Mtwo = S^2 + M^2
	 * mu = 2logM - 1/2log(Mtwo) and
	 * sigma = sqrt(log(Mtwo/M^2))
	 * 
	 * @return an array holding the converted mu and sigma
	 */
	protected double[] convertLognormalParameters(double mu_in, double sigma_in) {
		
		double w, mu_out, sigma_out, concenter;
		
		// The mean must be positive; a zero or negative mean gives non-finite results. Example:
		// mean 1 and standard deviation 1 give w = ln 2, mu about -0.347 and sigma about 0.833.
		concenter = 2 * Math.log(mu_in);
		w = Math.log(sigma_in * sigma_in + Math.exp(concenter));
		mu_out = concenter - 0.5 * w;
		sigma_out = Math.pow(w - concenter,0.5); // take the sqrt (pow 0.5)
		
		double out[] = {mu_out, sigma_out};
		return out;
	}	
}
