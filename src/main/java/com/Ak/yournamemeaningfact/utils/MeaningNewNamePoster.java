/*
 * Holds fixed word lists: one public static array per letter A to Z, plus a single-space entry.
 * Every word is upper case and begins with its array's letter. There are no methods and every
 * field is static, so callers read the arrays directly, and any element a caller changes is seen
 * by every other reader in the process.
 */
package com.ak.yournamemeaningfact.utils;

public class MeaningNewNamePoster {

    /**
     * Arrays differ in length, from five entries (K, Q, X, Y, Z) to ten. An index must be bounded
     * by the length of the array it reads: index 9 is valid here but out of range for wordsK.
     */
    public static String[] wordsA = {"ADORABLE", "AGELESS", "AMAZING", "ANGEL", "ARTIST", "ATHLETE", "ARCHITECT", "AFFIRMATIVE", "ACTIVE", "ADVENTUROUS"};
    public static String[] wordsB = {"BALANCED", "BEAUTIFUL", "BELOVED", "BOUNDLESS", "BRAINY", "BRAVO", "BLISSFUL", "BEST", "BLAZING"};
    /**
     * Not every entry is a single word. CENTER OF ATTENTION holds spaces, and entries such as
     * OPEN-HEARTED or ROCK-STAR hold hyphens, so code that splits or measures entries must allow
     * for both.
     */
    public static String[] wordsC = {"CALM", "CANDOR", "CAPABLE", "CENTER OF ATTENTION", "CHAMPION", "CHARISMATIC", "CHARITABLE", "CLEVER", "COLORFUL", "CONFIDENT"};
    public static String[] wordsD = {"DEBONAIR", "DEDICATED", "DECENT", "DAZZLING", "DIGNITY", "DYNAMIC", "DIVINE", "DISCIPLINED", "DEVOTIONAL"};
    public static String[] wordsE = {"EARTHLY", "ECSTATIC", "ELIGIBLE", "EXPRESSIVE", "EXCEL", "ETHIC", "ENTHUSIASTIC", "ENTERTAINING", "ENERGETIC"};
    public static String[] wordsF = {"FABULOUS", "FAITHFUL", "FAMOUS", "FASCINATING", "FAULTLESS", "FEARLESS", "FIRM", "FLEXIBLE", "FRIENDLY", "FUNNY"};
    public static String[] wordsG = {"GUIDE", "GUTSY", "GREATEST", "GRATIFICATION", "GRAND", "GRACIOUS", "GORGEOUS", "GLAMOROUS", "GENTLE", "GENIAL"};
    public static String[] wordsH = {"HANDSOME", "HAPPY", "HARMONIOUS", "HEALTHY", "HONEST", "HONORABLE", "HUMOROUS", "HUMBLE", "HERO", "HARMLESS"};
    public static String[] wordsI = {"ICON", "IDEAL", "ILLUSTRIOUS", "IMAGINATIVE", "IMMORTAL", "IMPARTIAL", "IMPRESSIVE", "INCREDIBLE", "INNOVATIVE", "INSPIRING"};
    public static String[] wordsJ = {"JEWEL", "JOCOSE", "JOCUND", "JOLLY", "JOVIAL", "JOYFUL", "JUBILANT", "JUDICIOUS", "JUVENESCENT"};
    public static String[] wordsK = {"KEEN", "KEMPT", "KIND", "KNIGHT", "KNOWLEDGEABLE"};
    public static String[] wordsL = {"LEADER", "LEGEND", "LITERATE", "LOGICAL", "LOVELY", "LOYAL", "LUXURIOUS", "LUCENT", "LIBERAL"};
    public static String[] wordsM = {"MAESTRO", "MAGICAL", "MAGNANIMOUS", "MAGNETIC", "MAJESTIC", "MARVELLOUS", "MASTERPIECE", "MIRACLE", "MULTIDIMENSIONAL"};
    public static String[] wordsN = {"NURSLING", "NOTICEABLE", "NOTABLE", "NONVIOLENT", "NONPAREIL", "NOBLE", "NICE", "NEW", "NATURAL"};
    public static String[] wordsO = {"OBSERVANT", "OMNIPOTENT", "OPTIMISTIC", "ORIGINAL", "OPEN-HEARTED", "OPEN-MINDED", "OPERATIVE", "OPTIMUM", "OPULENT"};
    /**
     * POWERFUL sits at index 2 and at index 8, so this letter has nine distinct words across ten
     * slots.
     */
    public static String[] wordsP = {"PATRIOTIC", "PROSPEROUS", "POWERFUL", "PEACE", "PERFECTIONIST", "PHILOSOPHER", "POPULAR", "POSITIVE", "POWERFUL", "PRESTIGE"};
    public static String[] wordsQ = {"QUAINT", "QUALIFIED", "QUALITATIVE", "QUALITY", "QUICK"};
    public static String[] wordsR = {"ROYAL", "RULER", "ROMANTIC", "ROBUST", "ROCK-STAR", "REVOLUTIONARY", "RESPONSIBLE", "RESPECTED", "RELIABLE", "REGAL"};
    public static String[] wordsS = {"SACRED", "SAINT", "SALUTARY", "SAVIOUR", "SCHOLAR", "SECURE", "SEDUCTIVE", "SELF-CONFIDENT", "SENSATIONAL", "SIMPLE"};
    public static String[] wordsT = {"TRUTHFUL", "TRANSPARENT", "TRENDY", "TOUGH", "THRILLING", "TENABLE", "TERRIFICALLY", "THANKFUL", "THANKWORTHY", "TRANSFORMATIVE"};
    public static String[] wordsU = {"ULTIMATE", "UNABASHED", "UNBEATEN", "UNDERSTANDABLE", "UNDIVIDED", "USEFUL", "UNIQUE", "UNDISPUTED", "UNBREAKABLE", "UNBIASED"};
    public static String[] wordsV = {"VALUABLE", "VIVA", "VIVACIOUS", "VOGUE", "VISIONARY", "VIRTUOSITY", "VERACIOUS", "VERACITY", "VERSATILE", "VICTORIOUS"};
    public static String[] wordsW = {"WORTHY", "WELL-BEHAVED", "WELL-BEING", "WELL-EDUCATED", "WEALTHY", "WHOLE", "WISE", "WONDERFUL", "WORDSMITH"};
    public static String[] wordsX = {"XENIAL", "XEROX", "XENODOCHIAL", "XENOPHILE", "XFACTOR"};
    public static String[] wordsY = {"YEVE", "YIELD", "YOUNG", "YOUTHFUL", "YUMMY"};
    public static String[] wordsZ = {"ZEAL", "ZEALOUS", "ZESTFUL", "ZIPPY", "ZINGY"};
    /**
     * Holds one element, a single space character, so the only valid index is 0.
     */
    public static String[] spaceWord = {" "};

}
