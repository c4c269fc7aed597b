package com.solletor.clock.analog.wallpaper.watch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State and options of the always-on display, kept in their own preferences file. No screen sets
 * the options, so their defaults decide the behaviour: the display shows whatever the charge state
 * (option 1), a double tap or a fling closes it and a single tap does not, and the notification and
 * music parts stay off.
 */
public class CustomizeSharedPreference {
    private static final String PREFS_NAME = "amoled_display";
    private static final String CHARGE_OPTION = "charge_option";
    private static final String CHARGE_NOTI_STATUS = "charge_noti_status";
    private static final String IS_CALLING = "is_calling";
    private static final String IS_SCREEN_LOCKED = "is_screen_locked";
    private static final String SCREEN_STATUS = "screen_status";
    private static final String SINGLE_TAP = "single_tap";
    private static final String DOUBLE_TAP = "double_tap";
    private static final String FLING_TAP = "fling_tap";
    private static final String NOTI_SERVICE = "noti_service";
    private static final String MUSIC_CONTROL = "music_control";
    private static final String BATTERY_LEVEL = "battery_level";
    private static final String BATTERY_MODE = "battery_mode";
    private static final String CLOCK_MAINSERVICE = "clock_mainservice";
    private static final String APPLY_CLOCK = "apply_clock";

    private final SharedPreferences sharedPreferences;

    public CustomizeSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 1 shows the display always, 2 only while charging, 3 only while not charging.
     */
    public int getCharge_option() {
        return sharedPreferences.getInt(CHARGE_OPTION, 1);
    }

    /**
     * True while a charger is connected, as last seen by ChargePlugReceiver.
     */
    public boolean getCharge_noti_status() {
        return sharedPreferences.getBoolean(CHARGE_NOTI_STATUS, false);
    }

    public void setCharge_noti_status(boolean status) {
        sharedPreferences.edit().putBoolean(CHARGE_NOTI_STATUS, status).apply();
    }

    /**
     * True during a call, so the display is not opened.
     */
    public boolean getIscalling() {
        return sharedPreferences.getBoolean(IS_CALLING, false);
    }

    public void setIscalling(boolean calling) {
        sharedPreferences.edit().putBoolean(IS_CALLING, calling).apply();
    }

    /**
     * When true on a secured device, the display waits for the lock timeout unless already locked.
     */
    public boolean getIsScreenLocked() {
        return sharedPreferences.getBoolean(IS_SCREEN_LOCKED, false);
    }

    /**
     * True once the display has been opened.
     */
    public boolean getScreen_status() {
        return sharedPreferences.getBoolean(SCREEN_STATUS, false);
    }

    public void setScreen_status(boolean status) {
        sharedPreferences.edit().putBoolean(SCREEN_STATUS, status).apply();
    }

    public boolean getSingle_tap() {
        return sharedPreferences.getBoolean(SINGLE_TAP, false);
    }

    public boolean getDouble_tap() {
        return sharedPreferences.getBoolean(DOUBLE_TAP, true);
    }

    public boolean getFling_tap() {
        return sharedPreferences.getBoolean(FLING_TAP, true);
    }

    public boolean getNoti_service() {
        return sharedPreferences.getBoolean(NOTI_SERVICE, false);
    }

    public boolean getMusic_control() {
        return sharedPreferences.getBoolean(MUSIC_CONTROL, false);
    }

    public void setBatteryLevel(int level) {
        sharedPreferences.edit().putInt(BATTERY_LEVEL, level).apply();
    }

    /**
     * When true, the pre-Oreo service keeps the display off at 30 % battery or less.
     */
    public boolean getBattery_mode() {
        return sharedPreferences.getBoolean(BATTERY_MODE, false);
    }

    public boolean getClock_mainservice() {
        return sharedPreferences.getBoolean(CLOCK_MAINSERVICE, false);
    }

    public void setClock_mainservice(boolean running) {
        sharedPreferences.edit().putBoolean(CLOCK_MAINSERVICE, running).apply();
    }

    /**
     * Stores the type name of the clock that the display service was started for.
     */
    public void setApplyClock(String clock) {
        sharedPreferences.edit().putString(APPLY_CLOCK, clock).apply();
    }
}
