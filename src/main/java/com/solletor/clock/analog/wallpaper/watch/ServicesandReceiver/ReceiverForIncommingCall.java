/*
 * Keeps the stored is-calling flag in step with the call state reported by PhonecallReceiver. Each
 * call start sets it true, and each call end or missed call sets it false.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.content.Context;
import android.util.Log;

import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

import java.util.Date;

public class ReceiverForIncommingCall extends PhonecallReceiver {

    /**
     * Rebuilt from each callback's context before use.
     */
    CustomizeSharedPreference  sharedPreference_obj;

    @Override
    public void onIncomingCallStarted(Context ctx, String number, Date start) {
        Log.i("iaminc"," onIncomingCallStarted ");
        sharedPreference_obj =new CustomizeSharedPreference(ctx);
        sharedPreference_obj.setIscalling(true);
    }

    @Override
    public void onOutgoingCallStarted(Context ctx, String number, Date start) {
        Log.i("iaminc"," onOutgoingCallStarted ");
        sharedPreference_obj =new CustomizeSharedPreference(ctx);
        sharedPreference_obj.setIscalling(true);

    }

    @Override
    public void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.i("iaminc"," onIncomingCallEnded ");
        sharedPreference_obj =new CustomizeSharedPreference(ctx);
        sharedPreference_obj.setIscalling(false);
    }

    @Override
    public void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.i("iaminc"," onOutgoingCallEnded ");
        sharedPreference_obj =new CustomizeSharedPreference(ctx);
        sharedPreference_obj.setIscalling(false);
    }

    @Override
    public void onMissedCall(Context ctx, String number, Date start) {
        Log.i("iaminc"," onMissedCall ");
        sharedPreference_obj =new CustomizeSharedPreference(ctx);
        sharedPreference_obj.setIscalling(false);

    }

    /**
     * The flag is already true here, because an answer follows the ringing state, whose
     * onIncomingCallStarted set it. Example: ringing sets true, off-hook only logs, and idle calls
     * onIncomingCallEnded, which sets false. A ring that goes straight to idle calls onMissedCall
     * instead.
     */
    @Override
    public void onCallAnswered(Context ctx, String number, Date start) {

        Log.i("iaminc"," onCallAnswered ");
    }
}
