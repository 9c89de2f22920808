/*
 * Wraps Android shared preferences to store and read booleans, integers and strings by key,
 * committing each write synchronously, and stores lists as Gson JSON strings. The constructor
 * opens a file named pref, but every method first replaces pref and editor with the default shared
 * preferences, so all reads and writes land there.
 */
package com.ak.yournamemeaningfact.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

public class Preference {
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    Context context;

    public Preference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void addToPref_Boolean(String tagName, Boolean value) {
        // PreferenceManager here resolves to android.preference's class through the import, which
        // takes precedence over the same-named class in this package.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        editor.putBoolean(tagName, value);
        // commit writes before returning, so a read right after sees the new value.
        editor.commit();
    }

    public void addToPref_Integer(String tagName, Integer value) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        editor.putInt(tagName, value);
        editor.commit();
    }

    public void addToPref_String(String TagName, String value) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        editor.putString(TagName, value);
        editor.commit();
    }

    public Boolean getFromPref_Boolean(String TagName) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getBoolean(TagName, false);
    }

    /**
     * Uses the same keys as getFromPref_Boolean but defaults to true, so an unset key reads true
     * here and false there.
     */
    public Boolean getFromPref_Boolean_true(String TagName) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getBoolean(TagName, true);
    }

    public int getFromPref_Int(String TagName) {

        pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getInt(TagName, 0);
    }


    public String getFromPref_String(String TagName) {

        pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getString(TagName, "");
    }

    /**
     * Returns the raw JSON written by setList, or an empty string when the key is unset.
     */
    public String getList(String key) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getString(key, "");

    }

    /**
     * Writes to the default preferences, where getList reads.
     */
    public void set(String key, String values) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        editor.putString(key, values);
        editor.commit();
    }

    /**
     * Gson turns the list into a JSON array string: a list of "a" and "b" becomes ["a","b"], and a
     * null list becomes the text null.
     */
    public <T> void setList(String key, List<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);

        set(key, json);
    }

}
