package com.solletor.clock.analog.wallpaper.watch.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one preferences file, read and written by key with a default. The
 * functions are static so the Java services can call them as well.
 */
object SharedPreferencesManager {
    private const val PREFS_NAME = "clock_settings"

    /** Activation condition: 0 always, 1 while charging, 2 while not charging. */
    const val ACTIVE = "ACTIVE"
    /** Type name of the applied clock (DIGITAL_CLOCK, ANALOG_CLOCK, STYLISH_CLOCK, CUSTOM_CLOCK). */
    const val NAME_CLOCK = "NAME_CLOCK"
    /** JSON of the applied clock. */
    const val SET_SCREEN_CLOCK = "SET_SCREEN_CLOCK"
    const val SHOW_CLOCK = "SHOW_CLOCK"
    const val SHOW_DATE = "SHOW_DATE"
    const val SHOW_PIN_CUSTOM = "SHOW_PIN_CUSTOM"
    const val SHOW_PIN_SCREEN = "SHOW_PIN_SCREEN"
    /** Counts entries to the main screen for the rate dialog. */
    const val SHOW_RATE = "SHOW_RATE"
    const val START_DISPLAY = "START_DISPLAY"
    const val STOP_DISPLAY_30 = "STOP_DISPLAY_30"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun setBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun setInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        prefs(context).getString(key, defaultValue)

    @JvmStatic
    fun setString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }
}
