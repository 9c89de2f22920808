/*
 * Turns a braridor number into the nine pieces of text a BraridorInfo holds. getNumberInfo starts
 * all nine as empty strings and lets one switch branch overwrite every one of them for a value
 * from 1 to 9. It then hands them to the BraridorInfo constructor in a fixed order, so the result
 * never holds null. The class keeps no instance state, and its two public static fields are
 * created once per process and are not touched by getNumberInfo.
 */
package app.data.local;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup of the descriptive text shown for a braridor number. Only the values 1 to 9
 * carry content; the table holds no per-instance state.
 */
public class BraridorTable {

    /**
     * One map shared by every caller in the process, keyed by a character with an integer count.
     * It starts empty, any class can change it because it is public and static, and getNumberInfo
     * does not consult it.
     */
    public static Map<Character,Integer> letterCounts = new HashMap<>();


    /**
     * A single static int for the whole process, starting at 0. Any class can change it, and
     * nothing in getNumberInfo reads it or resets it between calls.
     */
    public static int counter = 0;


    /**
     * Builds a BraridorInfo for a single digit. The caller must reduce larger sums to 1-9 first,
     * because 0, 10, negatives and any other value get a BraridorInfo whose nine fields are all
     * empty strings, never null.
     */
    public static BraridorInfo getNumberInfo(int value) {

        // These initial values are exactly what the default branch returns. Each case from 1 to 9
        // overwrites all nine variables, so no result ever mixes text from a case with a leftover
        // empty default.
        String meanings = "";

        String strengthWeakness = "";

        // The planet is one proper name per case, for example "Sun" for 1 and "Mars" for 9, which
        // is shorter than the prose in meanings and strengthWeakness.
        String planet = "";

        String traitPositive = "";

        String traitNegative = "";

        String luckyColor = "";

        String luckyDay = "";

        String gemstone = "";

        String compatibleNumbers = "";

        // The switch matches the exact int with no range check or digit reduction. For example, 10
        // lands in default and comes back empty, even though its digits sum to 1.
        switch (value) {
            // Listing default first does not change dispatch. Java jumps straight to the matching
            // case label, and default runs only when none of 1 to 9 matches; it then breaks
            // without assigning any field.
            default:
                break;
            // Every case assigns the same nine variables in the same order and ends with break.
            // Dropping a break would fall through into the next case and overwrite all nine, so
            // value 1 would come back carrying the text of value 2.
            case 1:
                // Every meanings string in cases 1 to 9 ends with a newline, while the matching
                // strengthWeakness does not. Text built by appending strengthWeakness after
                // meanings therefore starts it on a new line, but the empty default adds no
                // newline.
                meanings = "Number 1 is the symbol of the Sun in Braridor and Sun is the most powerful in our solar system. The entire solar system revolves around the Sun. In braridor number one is symbolised as god as after this all other numbers were created. This number represents creativity, self-reliance, invention, rulership, dynamism and optimism.\n";
                strengthWeakness = "The Sun is in the centre in our solar system and all other planets revolve around the Sun. Sun is considered as the ruler of all other planets thus it represents male and father principle. The Sun is the planetary ruler of the zodiac sign Leo and is exalted in Aries. Sun is the friend of Jupiter (teacher of the Sun), the Moon and the Mars. The Sun represents the soul, the ego and the physical body of an individual. As the sun is the source of energy and light it signifies energy level and power. The Sun gives intellect, prosperity, courage, wisdom, growth, development, authority and leadership.";
                planet = "Sun";
                traitPositive = "Purposeful and Determined";
                traitNegative = "Assertive and Dominating";
                luckyColor = "All shades of Golden, Orange, Yellow, Golden Brown and Metallic Copper";
                luckyDay = "Sunday and Monday";
                gemstone = "Topaz, Amber, Yellow Diamond and other stones and substitutes of these colours";
                // compatibleNumbers is a comma-separated digit list with no spaces, so splitting
                // "1,2,4,7" on commas gives four entries. Cases 1, 2, 4 and 7 all carry this same
                // list.
                compatibleNumbers = "1,2,4,7";
                break;
            // Value 2 (Moon) has the same compatibility list as 1, 4 and 7. Its lucky days differ
            // from case 1 only by adding Friday.
            case 2:
                meanings = "Number 2 is the symbol of the Moon in Braridor. In Astrology, the Moon is considered as female, cold and passive. The Moon has all the feminine attribute of the Sun and considered its counterpart as the Sun is considered as male, hot and active.\n";
                strengthWeakness = "The Moon is the closest and most visible planet in our solar system. It neither burns our eyes nor hides in the deep darkness of space like other planets. The Moon is the ruling planet of Cancer and is exalted in Taurus. The Moon is auspicious for those who born in ascending Moon cycle and malefic for those who are born in the descending Moon cycle. The moon is a cold, calm and quiet planet and associated with emotions thus it is feminine in nature. It also represents a pattern of behaviour, heredity, sense of purpose, popularity, inner contentment, art and beauty. It makes the person moody, sensitive and emotional.";
                planet = "Moon";
                traitPositive = "Purposeful and Nurturing";
                traitNegative = "Non-committal and Dual";
                luckyColor = "All shades of Green, Cream, White and Off White";
                luckyDay = "Sunday, Monday and Friday";
                gemstone = "Pearl, Moonstones and other stones and substitutes of these colours";
                compatibleNumbers = "1,2,4,7";
                break;
            // Value 3 (Jupiter) starts the second compatibility group: cases 3, 6 and 9 each set
            // compatibleNumbers to "3,6,9".
            case 3:
                meanings = "Number 3 is governed by the planet Jupiter in Braridor. Jupiter is the biggest planet among all and is known as the planet of wisdom and knowledge in Astrology. In Astrology, Jupiter is a very important planet and it can take you to new heights.\n";
                strengthWeakness = "Jupiter is regarded as Guru, Guru means teacher because it is full of knowledge. Jupiter is a large planet and so its rules largeness in things. Jupiter is the ruling planet of Sagittarius and is exalted in Cancer. Jupiter is considered the most benefice planet because of his nature as it always wants to give and grant blessings. In Astrology, Jupiter represents knowledge, wisdom, values and the offspring of an individual. It is the planet of growth, expansion and good fortune. It signifies spirituality, truth, religion, long-distance and higher education. If Jupiter is favourable, it gives name, fame, wealth, success, good relation and progress.";
                planet = "Jupiter";
                traitPositive = "Purposeful and Fair to All";
                traitNegative = "Optimistic and Opportunist";
                luckyColor = "Violet, Mauve, Purple and all shades of Blue";
                luckyDay = "Tuesday, Thursday and Friday";
                gemstone = "Amethyst, Yellow Sapphire and other stones and substitutes of same colour";
                compatibleNumbers = "3,6,9";
                break;
            // Value 4 (Uranus) shares "1,2,4,7" with cases 1, 2 and 7 rather than the "4,8" list
            // of case 8. Compatibility is therefore not symmetric: 8 lists 4, but 4 does not list
            // 8.
            case 4:
                meanings = "In braridor Number 4 is governed by Uranus also known as the head of a dragon. Uranus is always retrograde means it moves in an anti-clock direction.\n";
                strengthWeakness = "The planet Uranus is the ruling planet of Aquarius and is exalted in Scorpio. It is considered as the head of the dragon also known as the north node of the Moon. It is malefic in nature. Uranus takes 84 years to orbit the Sun, spending about 7 years in each sign of the zodiac. Uranus is associated with the principles of individuality, new and unconventional ideas, discoveries, electricity, inventions and the beginnings of the industrial revolution. Uranus is the planet of sudden and unexpected changes and rules freedom and originality.";
                planet = "Uranus";
                traitPositive = "Selfish and Unconventional";
                traitNegative = "Suspecting and Rebellious";
                luckyColor = "All half shades, Electric Blue, Maroon, Grey and Golden";
                luckyDay = "Saturday, Sunday and Monday";
                gemstone = "Light or Dark Sapphire and other stones and substitutes of these colours";
                compatibleNumbers = "1,2,4,7";
                break;
            case 5:
                meanings = "Number 5 stands in the symbolism of Braridor to mercury. Mercury is the smallest and fast spin planet of the solar system. In Astrology and Braridor Mercury is considered the planet of mixed temperament and dual nature. It is related to the respiratory and nervous system.\n";
                strengthWeakness = "Mercury is the smallest planet in our solar system. It can be seen in the early morning and evening as a shining star. Mercury is the ruling planet of Gemini and Virgo and is exalted in the latter. It is the only planet with rulership and exaltation both in the same sign (Virgo). It is considered a malefic planet. Mercury is a naturally cold and moist planet. Mercury is youthful and not a mature planet thus it easily influenced by others. Mercury rules all types of communication, spoken and written. It governs schooling and education. It is talkative and tactful but not harmful. It has an excellent argument and analytical power and rules over the memory.";
                planet = "Mercury";
                traitPositive = "Active and Restless";
                traitNegative = "Childlike and Playful";
                luckyColor = "All shades of Green, White, Light Brown and Grey";
                luckyDay = "Wednesday and Friday";
                gemstone = "Diamond, Gold, Silver and all shining things and other substitutes of these colours";
                // This list is a single number with no comma, so a comma split yields the one
                // entry "5". The digit 5 appears in no other case's list.
                compatibleNumbers = "5";
                break;
            // Value 6 (Venus) uses the "3,6,9" list shared with cases 3 and 9.
            case 6:
                meanings = "In Braridor number 6 is governed by the planet Venus. Venus is the morning star and the most radiant planet. Venus is the symbol of the goodness of love, beauty, peace and harmony. It presides over the sensuous side of human nature. Venus also governs emotions, aesthetics and the appreciation of all beautiful things.\n";
                strengthWeakness = "Venus is the planet shining brightly and looks white. Whiteness and purity are the qualities of this planet. Venus is very strong and powerful and the god of love and beauty. Venus is a benefic planet and rules over all refine things. Astrologically, Venus is associated with the principles of harmony, beauty, balance, feelings and affections. It is involved with the desire for pleasure, sensuality, personal possessions, comfort and ease. It is feminine spirit and governs romantic relations, marriage and business partnerships, sex, fashion and social life.";
                planet = "Venus";
                traitPositive = "Romantic and Active";
                traitNegative = "Seductive and Flirtatious";
                luckyColor = "All shades of Blue, All shades of Rose, Pink and White";
                luckyDay = "Tuesday, Thursdays and Friday";
                gemstone = "Turquoise, Emeralds and substitutes of these colours";
                compatibleNumbers = "3,6,9";
                break;
            // Value 7 (Neptune) completes the "1,2,4,7" group. Its luckyDay is one display string
            // joined with commas and "and", unlike the bare digit list in compatibleNumbers.
            case 7:
                meanings = "Number 7 is governed by Neptune in Braridor. Neptune is a highly spiritual planet and takes you towards Moksha and so is Number 7, that is considered as a highly spiritual number in Braridor.\n";
                strengthWeakness = "In astrology, Neptune is the most spiritual planet. Neptune is always in the opposite sign to Uranus which is exactly 180 degrees away. It takes approximately 1-1/2 years to travel a sign and hence completes the round of the zodiac in 18 years. Neptune is considered as the tail of the Dragon or south node, it represents grandparents and spiritual inclinations. Neptune supports good deeds. Astrologically, Neptune is called renewer.";
                planet = "Neptune";
                traitPositive = "Active and Searching";
                traitNegative = "Spiritual and Occultist";
                luckyColor = "All shades of Green, Yellow, White and Cream";
                luckyDay = "Sunday, Monday and Wednesday";
                gemstone = "Pearl, Moonstone and other substitutes of these colours";
                compatibleNumbers = "1,2,4,7";
                break;
            // Value 8 (Saturn) lists only 4 and 8, and 8 itself appears in no other case's
            // compatibleNumbers.
            case 8:
                meanings = "Number 8 is governed by the planet Saturn in Braridor. Saturn is the fastest planet in our solar system. Saturn is the ruling planet of the Jewish race that has lived always at the hand of destiny and fate.\n";
                strengthWeakness = "The Saturn is considered a slow-moving planet because it takes around two and a half years or so to pass through each constellation of the sidereal zodiac. Saturn is a cold, dry and malefic planet. Saturn is known for his ring. Saturn is an outermost planet in the Vedic scheme of things as the Saturn is the last planet. It rules over the final things means death as well as unconquerable time. It also affects the old age of a person. Astrologically, Saturn is associated with the principles of limitation, restrictions, boundaries, practicality, reality, crystallizing and structures. Saturn governs ambition, career, authority and hierarchy.";
                planet = "Saturn";
                traitPositive = "Inert and Seeking";
                traitNegative = "Sober and Mature";
                luckyColor = "Dark Grey, Black, Dark Blue and Purple";
                luckyDay = "Saturday, Sunday Monday";
                gemstone = "Amethyst, Dark Colour Sapphire, Black Diamond and other substitutes of these colours";
                compatibleNumbers = "4,8";
                break;
            // Value 9 (Mars) is the last branch that fills fields; any int above 9 goes to
            // default.
            case 9:
                meanings = "In braridor, the number 9 is governed by the planet Mars and in astrology Mars is known as commander in chief and dressed as a worrier. Mars is the universal symbol of masculinity.\n";
                strengthWeakness = "Mars is said to be commander in chief of the assembly of planets. It is also personified as the god of war means the worriers. Mars is the ruling planet of Aries and is exalted in Capricorn. It is considered as a malefic planet. Astrologically, Mars is associated with confidence and self-assertion, aggression, sexuality, energy, strength, ambition, and impulsiveness. Mars governs sports, competitions and physical activities in general.";
                planet = "Mars";
                traitPositive = "Inert";
                traitNegative = "Aggressive and Fiery";
                luckyColor = "Red, Pink, Yellow, Crimson and Orange";
                luckyDay = "Tuesday and Friday";
                gemstone = "Garnet and other substitutes of same colours";
                compatibleNumbers = "3,6,9";
                // As the final statement of the switch, this break changes nothing today. Keeping
                // it means a case added below cannot receive value 9's fields by fall-through.
                break;

        }

        // The arguments are passed in order, so the order must match the BraridorInfo
        // constructor's parameter list exactly.
        return new BraridorInfo(meanings,strengthWeakness,planet,traitPositive,traitNegative,luckyColor,luckyDay,gemstone,compatibleNumbers);
    }
}
