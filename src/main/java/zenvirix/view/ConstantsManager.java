/*
 * Holds fixed labels and codes for the view as static members. The menu option lists are plain
 * string arrays. Three solvent names are picked from the solvent list by index. The database group
 * names and the impurity kinds are separate named constants.
 */
package zenvirix.view;

/**
 * Abstract only so it cannot be instantiated; every member is static.
 */
public abstract class ConstantsManager
{
    // list of solvent treatment options
    //
    public static final String[] SOLVENTREATMENTOPTIONS = { "Distillation", "Incineration", "Sewage Plant" };

    // list of solvents
    //
    public static final String[] SOLVENTS = { "-", "acetic acid", "acetic anhydride",               // 3
                                              "acetonitrile", "benzaldehyde", "benzy alcohol",         // 6
                                              "butanol (1-)", "butanol (2-)", "butanol (iso-)",        // 9
                                              "butyl acetate", "butylene glycol", "cyclohexane",       // 12
                                              "cyclohexanone", "dichloromethane", "diethyl ether",     // 15
                                              "dimethylformamide", "dioxane", "ethyl acetate",         // 18
                                              "ethanol", "ethyl benzene", "formaldehyde",              // 21
                                              "formic acid", "heptane", "hexane (n-)", "hexane (iso-)",// 25
                                              "isoamyl acetate", "isobutyl acetate", "isopropyl acetate", // 28
                                              "methanol", "methyl acetate", "methyl cyclohexane",      // 31
                                              "methyl ethyl ketone", "methyl formate", "methyl isobutyl ketone", //34
                                              "monochlorobenzene", "MTBE", "pentane", "pentanol",      // 38
                                              "propanol (1-)", "propanol (iso-)", "propionaldehyde",   // 41
                                              "tert.-amyl alcohol", "tetrahydrofurane", "toluene",     // 44
                                              "xylene", "water" };                                     // 46

    /**
     * The trailing counts in SOLVENTS are 1-based totals at the end of each row, so index 45 is
     * the 46th entry, "water". Inserting or removing a solvent earlier in the list shifts these
     * three indexes silently.
     */
    public static String solventPreTreatmentInputWaterName = SOLVENTS[45];
    /**
     * Index 18 is "ethanol": the row marked 18 ends with "ethyl acetate" at index 17, and the next
     * entry is "ethanol".
     */
    public static String solventPreTreatmentInputEthanolName = SOLVENTS[18];
    /**
     * Index 28 is "methanol", the first entry after the row ending with "isopropyl acetate", which
     * the count 28 places at index 27.
     */
    public static String solventPreTreatmentInputMethanolName = SOLVENTS[28];

    // list of ancillaries
    //
    public static final String[] ANCILLARIES = { "-", "acetic acid", "acetone", "methanol",
                                                 "sodium hydroxide", "cyclohexane", "methyl ethyl ketone",
                                                 "toluene", "organic chemicals", "inorganic chemicals" };

    // database for group names Datenbank management
    public static final String NOPRETREATMENT_DISTILLATION = "NoPreTreatmentForDestillation";
    /**
     * Each group name pairs one pretreatment choice with a treatment route (distillation or
     * incineration), and all five values differ.
     */
    public static final String SIMPLEPRETREATMENT_DISTILLATION = "SimplePreDestillationForDestillation";
    public static final String USERDEFINEDPRETREATMENT_DISTILLATION = "UserDefinedPreTreatmentForDestillation";
    public static final String NOPRETREATMENT_INCINERATION = "NoPreTreatmentForIncineration";
    public static final String USERDEFINEDPRETREATMENT_INCINERATION = "UserDefinedPreTreatmentForIncineration";

    // list of residue treatments (distillation)
    //
    public static final String[] RESIDUETREATMENT = { "alv", "cement kiln", "ara", "distillation step2", "detailed", "n.a." };
    /**
     * The same first three entries as RESIDUETREATMENT, in the same order, without the
     * distillation, detailed and n.a. choices.
     */
    public static final String[] RESIDUETREATMENT_PRETREAT = { "alv", "cement kiln", "ara" };
    /**
     * Six column headers: a leading "Component" column, then the three residue routes, a
     * "distillation" column and a "total" column.
     */
    public static final String[] RESIDUETREATMENT_DETAILCOLUMNS = { "Component", "alv", "cement kiln", "ara", "distillation", "total" };

    // list of pretreatment options, menu choices
    //
    public static final String[] ANCILLARIES_CHOICE = { "pH / equipment", "cleaning", "entrainer", "n.a.", "exact specification", "combination" };

    // list of treatment options, menu choices (distillation)
    //
    public static final String[] DISTILLATIONTECHNOLOGIES = { "batch distillation", "continuous distillation", "n.a." };
    /**
     * Every option list from here through WSTRANSPORTATION ends with "n.a." as its last choice.
     */
    public static final String[] STEAMAMOUNT = { "exact specification", "calculation", "n.a." };
    public static final String[] STEAMPRODUCTION = { "boiler house average", "boiler house future", "waste incineration", "n.a." };
    public static final String[] ELECTRICITYAMOUNT = { "exact specification", "n.a." };
    public static final String[] NITROGENAMOUNT = { "exact specification", "n.a." };
    public static final String[] ELECTRICITYPRODUCTION = { "electricity CH",
                                                           "electricity UCTE",
                                                           "electricity ALV", "n.a." };
    public static final String[] OUTLETAIRTREATMENT = { "VOC-emissions", "incineration", "n.a." };
    public static final String[] WSTRANSPORTATION = { "No transport", "Lorry", "Train", "n.a." };

    // treatment options (incineration)
    //
    public static final String[] INCINERATIONTECHNOLOGY = { "alv", "cement kiln" };
    /**
     * Two choices: no detail, or a DeNOx efficiency value.
     */
    public static final String[] INCINERATIONEFFICIENCYDETAIL = { "No detail information", "Efficiency DeNOx equipment" };

    // Alternative steam production
    //
    public static final String[] ALTERNATIVESTEAMPRODUCTION = { "No alternative steam production", "boiler house average", "boiler house future" };

    // Types of "solid" impurity possible
    //
    public static final int KINDOFIMPURITY_NOTAVAILABLE = 0;
    /**
     * The impurity kinds are int codes 0, 1 and 2, each distinct, with 0 meaning no solid
     * impurity.
     */
    public static final int KINDOFIMPURITY_SALT = 1;
    public static final int KINDOFIMPURITY_METALS = 2;
}
