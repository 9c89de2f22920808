package app.data.local;

/**
 * The texts of one braridor number, in the order BraridorTable passes them: the meaning, the
 * planet's strengths and weaknesses, the ruling planet, the nature, the attitude, the lucky
 * colour, the lucky days, the lucky stones and the harmony numbers.
 */
public class BraridorInfo {
    public String meaning;
    public String strengthWeakness;
    public String planet;
    public String nature;
    public String attitude;
    public String luckyColor;
    public String luckyDays;
    public String luckyStones;
    public String harmonyNumber;

    /**
     * All nine parameters are Strings, so a swapped pair still compiles. The order must match the
     * calls in BraridorTable.
     */
    public BraridorInfo(String meaning, String strengthWeakness, String planet, String nature, String attitude,
                        String luckyColor, String luckyDays, String luckyStones, String harmonyNumber) {
        this.meaning = meaning;
        this.strengthWeakness = strengthWeakness;
        this.planet = planet;
        this.nature = nature;
        this.attitude = attitude;
        this.luckyColor = luckyColor;
        this.luckyDays = luckyDays;
        this.luckyStones = luckyStones;
        this.harmonyNumber = harmonyNumber;
    }
}
