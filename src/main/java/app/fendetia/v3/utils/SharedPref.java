/*
 * Wraps a SharedPreferences instance with typed save and read helpers. Each save writes through
 * one editor created in the constructor and commits synchronously. Reads return fixed defaults for
 * missing keys: empty string, -1, 0, false or an empty set.
 */
package app.fendetia.v3.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class SharedPref {

    SharedPreferences mSharedPref;
    SharedPreferences.Editor mEditor;

    public SharedPref(SharedPreferences mSharedPref) {
        this.mSharedPref = mSharedPref;
        this.mEditor = this.mSharedPref.edit();
    }

    public void save(String key, String value) {

        // Null or empty strings are skipped, so an earlier stored value stays in place rather than
        // being cleared.
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    public void save(String key, boolean value) {

        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void save(String key, long value) {

        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void save(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void save(String key, float value) {
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public void save(String key, Set<String> values) {
        mEditor.putStringSet(key, values);
        mEditor.commit();
    }

    public String getString(String key) {
        return mSharedPref.getString(key, "");
    }

    @SuppressWarnings("unused")
    public int getInt(String key) {
        // Because this and getLong default to -1, a stored -1 cannot be told apart from a missing
        // key.
        return mSharedPref.getInt(key, -1);
    }

    public long getLong(String key) {
        return mSharedPref.getLong(key, -1);
    }

    @SuppressWarnings("unused")
    public float getFloat(String key) {
        return mSharedPref.getFloat(key, 0);
    }

    @SuppressWarnings("unused")
    public Set<String> getStringSet(String key) {
        return mSharedPref.getStringSet(key, new HashSet<String>());
    }

    @SuppressWarnings("unused")
    public void remove(String key) {
        // Uses a fresh editor rather than the shared one and commits just this removal.
        mSharedPref.edit().remove(key).commit();
    }

    public boolean getBoolean(String key) {
        return mSharedPref.getBoolean(key, false);
    }


    public void clear() {
        // Removes every key in this preferences file, not only those written through this wrapper.
        mEditor.clear();
        mEditor.commit();
    }
}
