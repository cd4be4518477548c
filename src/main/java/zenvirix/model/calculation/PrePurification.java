/*
 * Holds default parameters for a pre-purification step, together with the Background passed in.
 * Only the water mass and the distilled-water fraction can be read or changed, through plain
 * getters and setters.
 */
package zenvirix.model.calculation;

import zenvirix.model.db.Background;

public class PrePurification {
    private Background background;
    private double defaultMassOfWater = 0.;
    /**
     * This value stays the default until setDefaultFractionOfDistilledWater replaces it.
     */
    private double defaultFractionOfDistilledWater = 0.19;
    private double defaultHvapOfOrganicSolvents;
    private double defaultHvapOfWater;
    private double defaultLossesOneThird;
    private double defaultTotal;
    private double defaultSteam;
    
    
    public PrePurification(Background bg_in) {
        background = bg_in;
    }



    //defaultMassOfWater
    public double getDefaultMassOfWater() {
        return defaultMassOfWater;
    }



    public void setDefaultMassOfWater(double defaultMassOfWater) {
        this.defaultMassOfWater = defaultMassOfWater;
    }



    //defaultFractionOfDistilledWater
    public double getDefaultFractionOfDistilledWater() {
        return defaultFractionOfDistilledWater;
    }



    public void setDefaultFractionOfDistilledWater(double defaultFractionOfDistilledWater) {
        this.defaultFractionOfDistilledWater = defaultFractionOfDistilledWater;
    }
}
