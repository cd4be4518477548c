/*
 * Reads a semicolon-separated properties file of solvent data and returns single numeric cells by
 * item name and column name. The constructor first resolves the base directory and separator. It
 * then loads the file, maps the header names to column indexes, and parses every entry into a list
 * of values, so these steps must run in that order. getBackgroundValue turns a column name into an
 * index and picks that element from the item's list; getBackgroundElementalComposition gathers
 * five fractions through it. A failure while reading a single cell is printed to standard error
 * and comes back as NaN instead of an exception.
 */
package zenvirix.model.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Loads per-solvent background data from bgOrganicSolvents.dat under zenvirix/model/db, relative
 * to the first class path entry, and returns numeric columns by name.
 */
public class Background {
	/**
	 * Category label for organic solvents; the lookup methods take a category argument but always
	 * read the organic solvent table.
	 */
	public static final String organicSolventsCat = "Organic Solvents";
	/**
	 * Column names as they must appear in the headerShort entry and as callers pass them to
	 * getBackgroundValue.
	 */
	public static final String CFRAC = "C-Fraction";
	public static final String HFRAC= "H-Fraction";
	public static final String OFRAC= "O-Fraction";
	public static final String NFRAC= "N-Fraction";
	public static final String SFRAC= "S-Fraction";
	public static final String CLNAFRAC= "Cl/Na-Fraction";
	public static final String DENSITY= "Density";
	public static final String MOLARMASS= "MolarMass";
	public static final String HVAP= "Hvap";
	public static final String POLARITY= "Polarity";
	
	
	/**
	 * Column indexes into each item's value list; a default stays in force for any name the header
	 * does not list, and adjustColumns overwrites the rest.
	 */
	private int
		COLCFRAC=0,
		COLHFRAC=1,
		COLOFRAC=2,
		COLNFRAC=3,
		COLSFRAC=4,
		COLCLNAFRAC=5,
		COLDENSITY=6,
		COLMOLARMASS=7,
		COLHVAP=8,
		COLPOLARITY=9;


	/**
	 * Base directory and file separator; the constructor replaces both with the first class path
	 * entry and the platform separator.
	 */
	private String 
		backgroundPath=".",
		separator="\\";
	
	private final String
		ORGANICSOLVENTSFILE = "bgOrganicSolvents.dat";

	private Properties
		bgOrganicSolventsProps;
	
	/**
	 * Maps each property key, headerShort included, to an ArrayList holding a Double for each
	 * parsed cell, or the raw String where parsing failed.
	 */
	private HashMap
		organicSolvents;
	
	
	public Background() {
		// The path and separator must be set before loadProperties, which builds the file path
		// from them.
		backgroundPath = getBackgroundPath();
		separator = getSeparator();
		
		bgOrganicSolventsProps = new Properties();
		loadProperties(bgOrganicSolventsProps,ORGANICSOLVENTSFILE,"Background, Organic Solvents");
		// adjustColumns needs the loaded properties; a failed load leaves them empty, so
		// headerShort is null and the tokenizer throws here.
		adjustColumns();
		organicSolvents = convertPropsToHashMap(bgOrganicSolventsProps);
	}
	
	/**
	 * Prints each column name constant, then each current column index, to show what adjustColumns
	 * found.
	 */
	private void printColumns (){
		System.out.println("CFRAC= "+CFRAC);
		System.out.println("HFRAC= "+HFRAC);
		System.out.println("OFRAC= "+OFRAC);
		System.out.println("NFRAC= "+NFRAC);
		System.out.println("SFRAC= "+SFRAC);
		System.out.println("CLNAFRAC= "+CLNAFRAC);
		System.out.println("DENSITY= "+DENSITY);
		System.out.println("MOLARMASS= "+MOLARMASS);
		System.out.println("HVAP= "+HVAP);
		System.out.println("POLARITY= "+POLARITY);
		
		System.out.println("COLCFRAC= "+COLCFRAC);
		System.out.println("COLHFRAC= "+COLHFRAC);
		System.out.println("COLOFRAC= "+COLOFRAC);
		System.out.println("COLNFRAC= "+COLNFRAC);
		System.out.println("COLSFRAC= "+COLSFRAC);
		System.out.println("COLCLNAFRAC= "+COLCLNAFRAC);
		System.out.println("COLDENSITY= "+COLDENSITY);
		System.out.println("COLMOLARMASS= "+COLMOLARMASS);
		System.out.println("COLHVAP= "+COLHVAP);
		System.out.println("COLPOLARITY= "+COLPOLARITY);
		
		
	}
	
	// Maps the column names listed in the "headerShort" entry to their positions.
	private void adjustColumns(){
		
		// Tokens split on both semicolons and spaces, so "Density; Hvap" gives Density index 0 and
		// Hvap index 1; an unknown token still advances i, which keeps later indexes aligned with
		// the data cells.
		String s = (String) bgOrganicSolventsProps.get("headerShort");	
		StringTokenizer st = new StringTokenizer(s,"; ");
		for (int i = 0; st.hasMoreTokens(); i++) {
			String token = st.nextToken();
			if     (token.equals (CFRAC)) COLCFRAC		= i;
			else if(token.equals (HFRAC)) COLHFRAC		= i;
			else if(token.equals (OFRAC)) COLOFRAC		= i;
			else if(token.equals (NFRAC)) COLNFRAC		= i;
			else if(token.equals (SFRAC)) COLSFRAC		= i;
			else if(token.equals (CLNAFRAC)) COLCLNAFRAC= i;
			else if(token.equals (DENSITY)) COLDENSITY 	= i;
			else if(token.equals (MOLARMASS)) COLMOLARMASS = i;
			else if(token.equals (HVAP)) COLHVAP 		= i;
			else if(token.equals (POLARITY)) COLPOLARITY = i;
		}
		
		
	}
	
	/**
	 * A missing item and a cell stored as a String both end in an exception caught below, so the
	 * result is NaN with a message on standard error; only an unknown column name reaches the
	 * caller.
	 */
	public double getBackgroundValue(String category, String item, String column) throws Exception{
		int columnNumber = -1;
		
		HashMap hMap = organicSolvents;
	
		if(column.equals(CFRAC)) columnNumber=COLCFRAC;
		else if (column.equals(HFRAC)) columnNumber=COLHFRAC;
		else if (column.equals(OFRAC)) columnNumber=COLOFRAC;
		else if (column.equals(NFRAC)) columnNumber=COLNFRAC;
		else if (column.equals(SFRAC)) columnNumber=COLSFRAC;
		else if (column.equals(CLNAFRAC)) columnNumber=COLCLNAFRAC; 
		else if (column.equals(DENSITY)) columnNumber=COLDENSITY;
		else if (column.equals(MOLARMASS)) columnNumber=COLMOLARMASS;
		else if (column.equals(HVAP)) columnNumber=COLHVAP;
		else if (column.equals(POLARITY)) columnNumber=COLPOLARITY;
	
		if (columnNumber==-1)
			{throw new Exception("Could not match the column name.");}
		
		
		double d = Double.NaN;		
		try{
			// hMap.get returns null for an unknown item, and an index past the end of the list
			// throws; both cases fall to the catch.
			Object o = ( (ArrayList) hMap.get(item) ).get(columnNumber);
			d = (Double) o;
		} catch (Exception ex) {
			System.err.println("The value that should be casted to a\n"
					+"Type double does not suit the appropriate properties.\n"
					+"Check if the input file for background date containes\n"
					+"only numbers and no strings.");
		}
		return d;
	}
	
	
	/**
	 * Returns fractions in the order C, H, O, Cl/Na, N, without the S fraction; any value not read
	 * stays NaN, and an exception skips the remaining lookups.
	 */
	public double[] getBackgroundElementalComposition(String category, String item) throws Exception{
		
		double cFrac = Double.NaN, 
		hFrac = Double.NaN, 
		oFrac = Double.NaN,
		clnaFrac= Double.NaN,
		nFrac= Double.NaN;
		
		
		
		try{
			cFrac= getBackgroundValue( category, item, CFRAC);
			hFrac=getBackgroundValue( category, item, HFRAC);
			oFrac=getBackgroundValue( category, item, OFRAC);
			clnaFrac=getBackgroundValue( category, item, CLNAFRAC);
			nFrac=getBackgroundValue( category, item, NFRAC);
		} catch (Exception ex) {
			System.err.println("The value that should be casted to a\n"
					+"Type double does not suit the appropriate properties.\n"
					+"Check if the input file for background date containes\n"
					+"only numbers and no strings.");
		}
		double[] d = {cFrac,hFrac,oFrac,clnaFrac,nFrac};
		return d;
	}
	
	
	private String getBackgroundPath(){
		Properties systemProperties = System.getProperties();
		String javaClassPath = (String) systemProperties.get("java.class.path");
		// Takes the class path up to its first path separator (';' on Windows, ':' elsewhere). An
		// empty class path makes nextToken throw.
		StringTokenizer st = new StringTokenizer(javaClassPath,File.pathSeparator);
		return st.nextToken();
	}

	private String getSeparator(){
		Properties systemProperties = System.getProperties();
		String sep = (String) systemProperties.get("file.separator");
		return sep;
	}
	
	/**
	 * For example, base path "bin" with separator "/" gives
	 * "bin/zenvirix/model/db/bgOrganicSolvents.dat".
	 */
	private String getBackgroundPathForFile(String filename){
		String pathForFile = backgroundPath + separator
			+ "zenvirix" + separator
			+ "model" + separator
			+ "db" + separator
			+ filename;
		return pathForFile;
	}
	
	
	
	private void loadProperties(Properties props, String filename, String comment){
		// Clearing first makes a reload replace old entries; on a missing file or a read error the
		// properties stay empty and only a message is printed.
		props.clear();
		String pathAndFilename = getBackgroundPathForFile(filename);
		try (FileInputStream propInFile = new FileInputStream(pathAndFilename)) {
			props.load(propInFile);
			System.out.println(comment + " loaded from:");
			System.out.println(pathAndFilename);
		}
		catch (FileNotFoundException e) {
			System.err.println("Can’t find "+pathAndFilename);
		}
		catch (IOException e) {
			System.err.println("I/O failed.");
		}
	}

	private HashMap convertPropsToHashMap(Properties p){
		Iterator keyIterator = p.keySet().iterator();
		HashMap propMap = new HashMap();
		
		while(keyIterator.hasNext()){
			ArrayList propVector = new ArrayList();
			String key = (String) keyIterator.next();
			String value =  (String) p.get(key);

			// StringTokenizer drops empty tokens between adjacent semicolons, so "1.0;;2.0" yields
			// two cells, not three; only a cell of blanks trims to "" and becomes NaN.
			StringTokenizer t = new StringTokenizer(value,";");
			while(t.hasMoreElements()){
				String s = t.nextToken().trim();
				try{

					double doubleValue = Double.NaN;
					if(! s.equals("")) {
						doubleValue = Double.parseDouble(s);
					}
						propVector.add(new Double(doubleValue));
					
				} catch (Exception ex){
					// Text that is not a number is kept as a String, which getBackgroundValue
					// later turns into NaN when the cast fails.
					propVector.add(s);
				}
			}
			propMap.put(key, propVector);
		}
		return propMap;
	}
	

	private static void testAccessToBackgroundValues(Background bg){
	}
	
}
