package zenvirix.model.calculation;

import java.util.ArrayList;

/**
 * Describes the uncertainty of one result block by the statistics of its samples: number of
 * samples, minimum, first quartile, median, third quartile, maximum and mean.
 */
public class Uncertainty {
    private int numberOfSamples;
    private double min;
    private double max;
    private double median;
    private double q1;
    private double q3;
    private double mean;
    private ArrayList properties = new ArrayList();

    /**
     * Fills the property list from the values set, in the order number of samples, min, Q1,
     * median, Q3, max, mean. Call it after the setters; a later setter does not change the list.
     */
    public void initProperties() {
        properties.clear();
        properties.add(numberOfSamples);
        properties.add(min);
        properties.add(q1);
        properties.add(median);
        properties.add(q3);
        properties.add(max);
        properties.add(mean);
    }

    public ArrayList getProperties() {
        return properties;
    }

    public void setNumberOfSamples(int numberOfSamples) {
        this.numberOfSamples = numberOfSamples;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMedian(double median) {
        this.median = median;
    }

    public void setQ1(double q1) {
        this.q1 = q1;
    }

    public void setQ3(double q3) {
        this.q3 = q3;
    }

    public void setMean(double mean) {
        this.mean = mean;
    }
}
