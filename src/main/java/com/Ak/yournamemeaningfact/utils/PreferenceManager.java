/*
 * Gives named get and set methods for the app's stored settings, each mapped to one fixed key in
 * Preference, which keeps them in the default shared preferences. When a setting was never set,
 * strings read back as an empty string and the language id as 0.
 */
package com.ak.yournamemeaningfact.utils;

import android.content.Context;

public class PreferenceManager {

    private final Preference preferences;

    /**
     * These key strings are what is actually stored; changing one leaves values saved under the
     * old key unread.
     */
    private final String PREF_AGE_TEST_SCORE = "age_store_score";
    private final String PREF_AGE_TEST_SCORE_LIST = "age_store_score_list";
    private final String PREF_DEF_LANG = "def_language";
    private final String PREF_SELECTED_LANG = "selected_language";
    private final String PREF_BGLIST = "bg_image_list";
    private final String PREF_BG_POSTER = "bg_poster_list";
    private final String PREF_DATE = "date";


    public PreferenceManager(Context context) {
        preferences = new Preference(context);

    }

    public String getAgeTestScore() {
        return preferences.getFromPref_String(PREF_AGE_TEST_SCORE);
    }

    public void setAgeTestScore(String score) {
        preferences.addToPref_String(PREF_AGE_TEST_SCORE, score);
    }


    public void setLanguageId(int id) {
        preferences.addToPref_Integer(PREF_DEF_LANG, id);
    }

    /**
     * Returns 0 when no id was ever set, so 0 cannot be told apart from an unset id.
     */
    public int getLangaugeId() {
        return preferences.getFromPref_Int(PREF_DEF_LANG);
    }

    public String getSelectedLanguage() {
        return preferences.getFromPref_String(PREF_SELECTED_LANG);
    }

    public void setSelectedLanguage(String res) {
        preferences.addToPref_String(PREF_SELECTED_LANG, res);
    }

    public String getBgImages() {
        return preferences.getFromPref_String(PREF_BGLIST);
    }

    public void setBgImages(String res) {
        preferences.addToPref_String(PREF_BGLIST, res);
    }

    public String getBgPosters() {
        return preferences.getFromPref_String(PREF_BG_POSTER);
    }

    public void setBgPosters(String res) {
        preferences.addToPref_String(PREF_BG_POSTER, res);
    }


    /**
     * The date is kept and returned as the exact string given to setDate, with no parsing or
     * format check.
     */
    public String getDate() {
        return preferences.getFromPref_String(PREF_DATE);
    }

    public void setDate(String date) {
        preferences.addToPref_String(PREF_DATE, date);
    }

}
