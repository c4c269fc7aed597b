/*
 * Logs the stored clock main-service preference whenever this receiver gets a broadcast.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

public class PhoneOnReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {


        // A new wrapper is built from each delivery's context, so nothing is kept on the receiver
        // instance.
        CustomizeSharedPreference preferences=new CustomizeSharedPreference(context);

        Log.i("iamingf"," onrecive = "+preferences.getClock_mainservice());

        if (preferences.getClock_mainservice())
        {
        }
    }
}
