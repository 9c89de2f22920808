/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus a few that map
 * numbers linearly, read an intent extra, and fill a Bundle, SparseArray or list. None keeps any
 * state. The methods that take a builder append to the caller's builder and return its whole
 * contents, so earlier text stays in front.
 */
package app.common.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;


import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class CommonHelper {

    /**
     * Linear map that shifts by a, scales by b, then offsets by c; mapValue(5, 1, 2, 10) gives
     * (5-1)*2+10 = 18.
     */
    public static float mapValue(float value, float a, float b, float c) {
        return (value - a) * b + c;
    }

    /**
     * Multiplies before dividing, so the integer division truncates only once; mapIntValue(7, 3,
     * 2, 1) gives 21/2+1 = 11. The product can overflow int, and a zero divisor throws
     * ArithmeticException.
     */
    public static int mapIntValue(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * String.valueOf turns null into "null", so a null object counts as length 4.
     */
    public static int lengthWithOffset(Object object, int offset) {
        return String.valueOf(object).length() + offset;
    }

    /**
     * The capacity only sizes the builder's initial buffer; longer results still grow it and are
     * never cut.
     */
    public static String concatWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatFiveWithCapacity(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatFourWithCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String getIntentExtra(Activity activity, String key) {
        // getExtras returns null when the intent carries no extras, and the chained call then
        // throws NullPointerException; a missing key just yields null.
        return activity.getIntent().getExtras().getString(key);
    }

    /**
     * Appends to the caller's builder, so the returned string includes whatever the builder
     * already held, and the builder keeps the tag afterwards.
     */
    public static String appendViewTag(View view, StringBuilder builder) {
        builder.append(view.getTag());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatObjects(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatStringsThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendObjectString(StringBuilder builder, Object object, String suffix) {
        builder.append(object);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Writes the position, the prefix, the constant's declared name, then the suffix; name()
     * ignores any toString override, and a null value throws.
     */
    public static String appendEnumChar(StringBuilder builder, int position, String prefix, Enum<?> value, char suffix) {
        builder.append(position);
        builder.append(prefix);
        builder.append(value.name());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder builder, Object object, char suffix) {
        builder.append(object);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Writes the class name, the prefix and the identity hash in hex, so an overridden hashCode on
     * value does not change the text; nothing is returned, and the caller reads the builder.
     */
    public static void appendObjectIdentity(Class<?> clazz, StringBuilder builder, char prefix, Object value, String suffix) {
        builder.append(clazz.getName());
        builder.append(prefix);
        builder.append(Integer.toHexString(System.identityHashCode(value)));
        builder.append(suffix);
    }

    public static void putPair(Object key, Object value, SparseArray array, int pos) {
        // SparseArray.put replaces any entry already at pos.
        array.put(pos, new Pair(key, value));
    }

    /**
     * Adds the four in argument order, so they land at the end of the list in sequence.
     */
    public static void addFour(ArrayList list, Object a, Object b, Object c, Object d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder builderOf(String a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder builderOfThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void buildAndDiscard(int capacity, String a, String b) {
        new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static void logConcatInt(String prefix, int value) {
        String result = prefix + value;
    }

    public static void logConcatObject(String prefix, Object value) {
        String result = prefix + value;
    }

    public static StringBuilder builderOfTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void logConcatObjects(String a, Object middle, String b) {
        String result = a + middle + b;
    }

    public static void logConcatStrings(String a, String b) {
        String result = a + b;
    }
}
