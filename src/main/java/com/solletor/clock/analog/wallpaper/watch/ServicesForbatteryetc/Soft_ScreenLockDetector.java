/*
 * Static helpers that ask KeyguardManager whether the device has a lock set up.
 * doesDeviceHaveSecuritySetup relies on isDeviceSecure, which counts a PIN, pattern or password.
 * isPassOrPinSet uses isKeyguardSecure, which also returns true when only the SIM card is locked.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class Soft_ScreenLockDetector {



    public static boolean doesDeviceHaveSecuritySetup(Context context){

        return  isDeviceSecure(context);
    }


    /**
     * Treats a lock_pattern_autolock value of 1 as true; a missing setting is logged and gives
     * false.
     */
    private static boolean isPatternSet(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int lockPatternEnable = Settings.Secure.getInt(contentResolver,
                    "lock_pattern_autolock");
            return lockPatternEnable== 1;
        } catch (Settings.SettingNotFoundException e) {
            Log.i("iaminl",e.getMessage());
        }
        return false;
    }

    public static boolean isPassOrPinSet(Context context) {

        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);

        if (keyguardManager.isKeyguardSecure()) {
           return true;
        }

        return false;
    }

    private static boolean isDeviceSecure(Context context) {


        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);

        if (keyguardManager.isDeviceSecure()) {

            return true;
        }

        return false;
    }



}
