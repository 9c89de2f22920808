/*
 * Reads and writes single values in the app's default SharedPreferences. The constructor opens a
 * private file named "pref", but every getter and setter first reassigns prefs to the default
 * shared preferences, so all reads and writes go there rather than to "pref". Each setter writes
 * synchronously with commit. Each getter falls back to false, 0 or an empty string when the key is
 * missing.
 */
package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore
{
    public SharedPreferences.Editor editor;
    public Context context;
    public SharedPreferences prefs;

    public PreferenceStore(Context context)
    {

        this.context = context;
        this.prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    public String getLanguage()
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns "4" until setLanguage has stored a value, since both methods use the same key in
        // the same default preferences.
        return prefs.getString("Language","4");
    }

    public void setLanguage(String language)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
        editor.putString("Language",language);
        // commit writes synchronously and blocks the calling thread until the value is on disk.
        editor.commit();
    }



    public void setBoolean(String key,Boolean value)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        editor.putBoolean(key,value);
        editor.commit();

    }
    public void setInt(String key,Integer value)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }

    public void setString(String key,String value)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }

    /**
     * Stores a Boolean, Integer or String under the setter of its type; getBoolean, getInt and
     * getString read it back.
     */
    public void setValue(String key, Object value)
    {
        if (value instanceof Boolean) {
            setBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            setInt(key, (Integer) value);
        } else {
            // Every other type reaches this cast. A null value is stored through putString(key,
            // null), which removes the key, while a Long or Float throws ClassCastException.
            setString(key, (String) value);
        }
    }

    public Boolean getBoolean(String key)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The return type is a boxed Boolean, but it is never null here because the missing-key
        // default is false.
        return prefs.getBoolean(key,false);
    }

    public int getInt(String key)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(key,0);
    }

    public String getString(String key)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key,"");
    }


}
