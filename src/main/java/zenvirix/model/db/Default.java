/*
 * Holds experiments with a stochastic simulation library and java.util.Properties.
 * runDiscreteDistTest builds an empirical distribution from ten fixed observations and samples it
 * through a kernel density generator seeded by getGoodSeed. It then prints how often each
 * observation is hit, and main runs it twice with 10000 draws. The remaining methods show default
 * chaining in Properties and round trips through properties.txt and properties.xml in the working
 * directory.
 */
package zenvirix.model.db;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import umontreal.iro.lecuyer.probdist.EmpiricalDist;
import umontreal.iro.lecuyer.probdist.NormalDist;
import umontreal.iro.lecuyer.randvar.KernelDensityGen;
import umontreal.iro.lecuyer.randvar.NormalGen;
import umontreal.iro.lecuyer.randvar.RandomVariateGen;
import umontreal.iro.lecuyer.rng.MRG32k3a;
import umontreal.iro.lecuyer.stat.Tally;


public class Default {

	
	
	public void runDiscreteDistTest(int numberOfSimulations, int numberOfRuns){

			// Each simulation rebuilds the distribution and reseeds the package from the clock, so
			// simulations started in the same millisecond repeat the same draws.
			for (int j = 0; j < numberOfSimulations; j++) {

		
		double obs1 = 0.0426;
		int o1 = 8;
		double obs2 = 0.285;
		int o2 = 2;
		// Eight copies of 0.0426 and two of 0.285 fill the array, giving weights of 0.8 and 0.2.
		double observations[] = new double[10];
		for (int k = 0; k < o1; k++) {
			observations[k] = obs1;
		}
		for (int k = o1; k < o1 + o2; k++) {
			observations[k] = obs2;
		}
		EmpiricalDist dist = new EmpiricalDist(observations);

		MRG32k3a.setPackageSeed(getGoodSeed());

		MRG32k3a stream = new MRG32k3a();
		
		NormalDist normDist = new NormalDist();
		RandomVariateGen randomGen = new NormalGen(stream, normDist);
		// Bandwidth 0.0 scales the normal kernel term to zero, so each draw is one of the stored
		// observations and the exact == tests below can match; the expected shares are about 80%
		// and 20%.
		KernelDensityGen kernGen = new KernelDensityGen(stream, dist, randomGen, 0.0);

		Tally collector = new Tally();
		int counterObs1 = 0;
		int counterObs2 = 0;
		int counterOtherObs = 0;
		for (int i = 0; i < numberOfRuns; i++) {
			double d = kernGen.nextDouble();

			collector.add(d);
			
			if (d == obs1){  counterObs1++; }
			else if (d == obs2){ counterObs2++; }
			else { counterOtherObs++; }
		}
		

		
		// obsTotal equals numberOfRuns; with zero runs each double division prints NaN.
		int obsTotal = counterObs1+counterObs2+counterOtherObs;
		System.out.println("------------------------------");
		System.out.println("Obs1: " +counterObs1 + " (" + counterObs1*100.0/obsTotal+")");
		System.out.println("Obs2: " +counterObs2 + " (" + counterObs2*100.0/obsTotal+")");
		System.out.println("OtherObs: " +counterOtherObs+ " (" + counterOtherObs*100.0/obsTotal+")");
		System.out.println("------------------------------");	
					
		}
	}
	

	

	public void loadDefaultValues(){
		Properties defaultProperties = new Properties();
		// userProperties falls back to defaultProperties for missing keys: getProperty("Version")
		// gives 0.02 through the defaults, while its own "User" entry hides the default one; list
		// prints the inherited entries as well.
		Properties userProperties = new Properties(defaultProperties);

		defaultProperties.setProperty("User", "Standard");
		defaultProperties.setProperty("Version","0.02");
		userProperties.setProperty("User", "Jane Sample");
		userProperties.setProperty("MagCleverUndSmart","true");
		
		System.out.println("Default Properties:");
		defaultProperties.list(System.out);
		System.out.println("\nUser Properties:");
		userProperties.list(System.out);
		
		System.out.println("Property ’User’ is ’"+userProperties.getProperty("User")+"’");
			
	}
	
	private void saveDefaultValues(){
		String filename = "properties.txt";
		try{
			FileOutputStream propOutFile = new FileOutputStream(filename);
			// System properties act only as defaults, and store writes just the table's own
			// entries, so the file holds the single entry set below.
			Properties p1 = new Properties(System.getProperties());
			p1.setProperty("MeinNameIst", "Forest Gump");	
			p1.store(propOutFile,"Eine Insel mit zwei Bergen");
			propOutFile.close();
			
			// Reading back into a Properties without defaults lists only what the file holds.
			FileInputStream propInFile = new FileInputStream(filename);
			Properties p2 = new Properties();
			p2.load(propInFile);
			propInFile.close();
			p2.list(System.out);
		}
		catch (FileNotFoundException e) {
			System.err.println("Can’t find "+filename);
		}
		catch (IOException e) {
			System.err.println("I/O failed.");
		}

		
	}
	
	/**
	 * Writes p1 as XML to properties.xml in the working directory, replacing any earlier file; the
	 * stream closes when the try block ends.
	 */
	private void saveXML(){
		Properties p1 = new Properties(System.getProperties());
		String filename = "properties.xml";
		try (FileOutputStream propOutFile = new FileOutputStream(filename)) {
			p1.storeToXML(propOutFile, "My Comment");
	}
	catch (FileNotFoundException e) {
			System.err.println("Can’t find "+filename);
		}
	catch (IOException e) {
			System.err.println("I/O failed.");
		}
	}
	
	/**
	 * Reads properties.xml as written by saveXML; a missing file prints a message instead of
	 * throwing, and the loaded entries stay local to this method.
	 */
	private void loadXML(){
		Properties p1 = new Properties();
		String filename = "properties.xml";
		try (FileInputStream propInFile = new FileInputStream(filename)) {
			p1.loadFromXML(propInFile);
	}
	catch (FileNotFoundException e) {
			System.err.println("Can’t find "+filename);
		}
	catch (IOException e) {
			System.err.println("I/O failed.");
		}
	}
	
	
	// Derives six seed values from the current time; a zero value is replaced by 12345.
	public long[] getGoodSeed() {
		long[] seedWertlong= new long[6];

		int wi;
		long mytime = System.currentTimeMillis();
		
		wi = 0;
		// Worked example: at mytime 1234567 the first seed is 34567; after one left shift mytime
		// is 2469134, giving 69134, and then 4938268 gives 38268.
		long seedWertlongi = mytime % 100000;
		// Each value is below 100000, and replacing zero keeps every seed positive, within the
		// range MRG32k3a accepts.
		if (seedWertlongi == 0) { seedWertlongi = 12345;}
		seedWertlong[wi] = seedWertlongi;
		mytime = mytime<<1;
		wi = 1;
		seedWertlongi = mytime % 100000;
		if (seedWertlongi == 0) { seedWertlongi =  12345;}
		seedWertlong[wi] = seedWertlongi;
		mytime = mytime<<1;
		wi = 2;
		seedWertlongi = mytime % 100000;
		if (seedWertlongi == 0) { seedWertlongi =  12345;}
		seedWertlong[wi] = seedWertlongi;
		mytime = mytime<<1;
		wi = 3;
		seedWertlongi = mytime % 100000;
		if (seedWertlongi == 0) { seedWertlongi =  12345;}
		seedWertlong[wi] = seedWertlongi;
		mytime = mytime<<1;
		wi = 4;
		seedWertlongi = mytime % 100000;
		if (seedWertlongi == 0) { seedWertlongi =  12345;}
		seedWertlong[wi] = seedWertlongi;
		mytime = mytime<<1;
		wi = 5;
		seedWertlongi = mytime % 100000;
		if (seedWertlongi == 0) { seedWertlongi =  12345;}
		seedWertlong[wi] = seedWertlongi;
		
		
		return seedWertlong;
		

		
	}
	
	public static void main(String[] args) {
		Default d = new Default();
		// Runs two simulations, each drawing 10000 values and printing its counts.
		d.runDiscreteDistTest(2, 10000);
	}

}
