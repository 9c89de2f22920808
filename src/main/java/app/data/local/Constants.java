/*
 * Holds the REMOVE_AD_SKU string in a static field that is not final.
 */
package app.data.local;

public class Constants {

    public static String REMOVE_AD_SKU = "factyourname_remove_ad";
}
