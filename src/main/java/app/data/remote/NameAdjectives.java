/*
 * Holds 26 public static word lists, one for each letter A to Z, each an uppercase set of positive
 * words in which every entry begins with that letter. Nothing here picks a word. The arrays are
 * public, static and mutable, so a change made through any reference is seen across the app.
 * Lengths differ from letter to letter, running from 5 to 10 entries.
 */
package app.data.remote;

public class NameAdjectives {

    /**
     * 10 entries, indexes 0..9. An index must be bounded by the chosen array's own length: index 9
     * is valid here but out of range for B.
     */
    public static String[] adjectivesA = {"ADORABLE", "AGELESS", "AMAZING", "ANGEL", "ARTIST", "ATHLETE", "ARCHITECT", "AFFIRMATIVE", "ACTIVE", "ADVENTUROUS"};
    /**
     * 9 entries, indexes 0..8.
     */
    public static String[] adjectivesB = {"BALANCED", "BEAUTIFUL", "BELOVED", "BOUNDLESS", "BRAINY", "BRAVO", "BLISSFUL", "BEST", "BLAZING"};
    /**
     * 10 entries; CENTER OF ATTENTION contains spaces, so an entry is not always a single word.
     */
    public static String[] adjectivesC = {"CALM", "CANDOR", "CAPABLE", "CENTER OF ATTENTION", "CHAMPION", "CHARISMATIC", "CHARITABLE", "CLEVER", "COLORFUL", "CONFIDENT"};
    public static String[] adjectivesD = {"DEBONAIR", "DEDICATED", "DECENT", "DAZZLING", "DIGNITY", "DYNAMIC", "DIVINE", "DISCIPLINED", "DEVOTIONAL"};
    public static String[] adjectivesE = {"EARTHLY", "ECSTATIC", "ELIGIBLE", "EXPRESSIVE", "EXCEL", "ETHIC", "ENTHUSIASTIC", "ENTERTAINING", "ENERGETIC"};
    public static String[] adjectivesF = {"FABULOUS", "FAITHFUL", "FAMOUS", "FASCINATING", "FAULTLESS", "FEARLESS", "FIRM", "FLEXIBLE", "FRIENDLY", "FUNNY"};
    public static String[] adjectivesG = {"GUIDE", "GUTSY", "GREATEST", "GRATIFICATION", "GRAND", "GRACIOUS", "GORGEOUS", "GLAMOROUS", "GENTLE", "GENIAL"};
    public static String[] adjectivesH = {"HANDSOME", "HAPPY", "HARMONIOUS", "HEALTHY", "HONEST", "HONORABLE", "HUMOROUS", "HUMBLE", "HERO", "HARMLESS"};
    public static String[] adjectivesI = {"ICON", "IDEAL", "ILLUSTRIOUS", "IMAGINATIVE", "IMMORTAL", "IMPARTIAL", "IMPRESSIVE", "INCREDIBLE", "INNOVATIVE", "INSPIRING"};
    public static String[] adjectivesJ = {"JEWEL", "JOCOSE", "JOCUND", "JOLLY", "JOVIAL", "JOYFUL", "JUBILANT", "JUDICIOUS", "JUVENESCENT"};
    /**
     * 5 entries; Q, X, Y and Z are the other shortest lists.
     */
    public static String[] adjectivesK = {"KEEN", "KEMPT", "KIND", "KNIGHT", "KNOWLEDGEABLE"};
    public static String[] adjectivesL = {"LEADER", "LEGEND", "LITERATE", "LOGICAL", "LOVELY", "LOYAL", "LUXURIOUS", "LUCENT", "LIBERAL"};
    public static String[] adjectivesM = {"MAESTRO", "MAGICAL", "MAGNANIMOUS", "MAGNETIC", "MAJESTIC", "MARVELLOUS", "MASTERPIECE", "MIRACLE", "MULTIDIMENSIONAL"};
    public static String[] adjectivesN = {"NURSLING", "NOTICEABLE", "NOTABLE", "NONVIOLENT", "NONPAREIL", "NOBLE", "NICE", "NEW", "NATURAL"};
    /**
     * 9 entries; hyphenated words such as OPEN-HEARTED appear here and in R, S and W, so splitting
     * on hyphens or spaces would break entries apart.
     */
    public static String[] adjectivesO = {"OBSERVANT", "OMNIPOTENT", "OPTIMISTIC", "ORIGINAL", "OPEN-HEARTED", "OPEN-MINDED", "OPERATIVE", "OPTIMUM", "OPULENT"};
    /**
     * 10 entries, with POWERFUL at both index 2 and index 8.
     */
    public static String[] adjectivesP = {"PATRIOTIC", "PROSPEROUS", "POWERFUL", "PEACE", "PERFECTIONIST", "PHILOSOPHER", "POPULAR", "POSITIVE", "POWERFUL", "PRESTIGE"};
    public static String[] adjectivesQ = {"QUAINT", "QUALIFIED", "QUALITATIVE", "QUALITY", "QUICK"};
    public static String[] adjectivesR = {"ROYAL", "RULER", "ROMANTIC", "ROBUST", "ROCK-STAR", "REVOLUTIONARY", "RESPONSIBLE", "RESPECTED", "RELIABLE", "REGAL"};
    public static String[] adjectivesS = {"SACRED", "SAINT", "SALUTARY", "SAVIOUR", "SCHOLAR", "SECURE", "SEDUCTIVE", "SELF-CONFIDENT", "SENSATIONAL", "SIMPLE"};
    public static String[] adjectivesT = {"TRUTHFUL", "TRANSPARENT", "TRENDY", "TOUGH", "THRILLING", "TENABLE", "TERRIFICALLY", "THANKFUL", "THANKWORTHY", "TRANSFORMATIVE"};
    public static String[] adjectivesU = {"ULTIMATE", "UNABASHED", "UNBEATEN", "UNDERSTANDABLE", "UNDIVIDED", "USEFUL", "UNIQUE", "UNDISPUTED", "UNBREAKABLE", "UNBIASED"};
    public static String[] adjectivesV = {"VALUABLE", "VIVA", "VIVACIOUS", "VOGUE", "VISIONARY", "VIRTUOSITY", "VERACIOUS", "VERACITY", "VERSATILE", "VICTORIOUS"};
    /**
     * 9 entries, four of them hyphenated.
     */
    public static String[] adjectivesW = {"WORTHY", "WELL-BEHAVED", "WELL-BEING", "WELL-EDUCATED", "WEALTHY", "WHOLE", "WISE", "WONDERFUL", "WORDSMITH"};
    public static String[] adjectivesX = {"XENIAL", "XEROX", "XENODOCHIAL", "XENOPHILE", "XFACTOR"};
    public static String[] adjectivesY = {"YEVE", "YIELD", "YOUNG", "YOUTHFUL", "YUMMY"};
    public static String[] adjectivesZ = {"ZEAL", "ZEALOUS", "ZESTFUL", "ZIPPY", "ZINGY"};
    private static String[] moreAdjectives1 = {" "};
}
