/*
 * Keeps one int in SharedPreferences, and setSharedPreferences must be called before loading or
 * saving, since both read the static field.
 */
package com.velnenix.stages.utils;

import android.content.SharedPreferences;

import com.velnenix.stages.vo.Constants;

public class Saver {
	
    public static String PREF_NAME = "100doors2013ghbdtnbrvelfrb";
    private static String LEVEL_DATA = "lastSavedStagesData";
    
    private static SharedPreferences sharedPreferences;

    public static void setSharedPreferences(SharedPreferences sharePrefs) {
        sharedPreferences = sharePrefs;
    }

    public static void loadLastLevel() {
        // With no stored key, COMPLETED_LEVELS keeps whatever value it already had.
        if (sharedPreferences.contains(Saver.LEVEL_DATA)) {
        	Constants.COMPLETED_LEVELS = sharedPreferences.getInt(Saver.LEVEL_DATA, 0);
        }
    }

    public static void saveLastLevel() {
        SharedPreferences.Editor e = sharedPreferences.edit();
        // Writes CURRENT_LEVEL, while loadLastLevel reads the same key into COMPLETED_LEVELS.
        e.putInt(LEVEL_DATA, Constants.CURRENT_LEVEL);
        e.commit();
    }
	
}
