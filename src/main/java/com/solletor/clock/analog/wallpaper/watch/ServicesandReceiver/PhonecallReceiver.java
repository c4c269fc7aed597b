package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Date;

/**
 * Turns phone-state broadcasts into start, answer, end and missed-call callbacks for subclasses.
 * Without READ_PHONE_STATE, every broadcast is only logged.
 */
public class PhonecallReceiver extends BroadcastReceiver {

    //The receiver will be recreated whenever android feels like it.  We need a static variable to remember data between instantiations

    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date callStartTime;
    private static boolean isIncoming;
    private static String savedNumber;  //because the passed incoming is only valid in ringing
    public static boolean wasRinging;


    @Override
    public void onReceive(Context context, Intent intent) {


        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            Log.i("iaminr"," reeiver no permission call");
        }else
        {
            //We listen to two intents.  The new outgoing call only tells us of an outgoing call.  We use it to get the number.
            if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
                // The outgoing number is kept so the later OFFHOOK change can report it.
                savedNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
            } else{
                String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                String number = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // An unrecognised state string leaves 0, which equals CALL_STATE_IDLE, so it is
                // handled as idle.
                int state = 0;
                if(stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)){
                    state = TelephonyManager.CALL_STATE_IDLE;
                }
                else if(stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                    state = TelephonyManager.CALL_STATE_OFFHOOK;
                }
                else if(stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                    state = TelephonyManager.CALL_STATE_RINGING;
                }


                onCallStateChanged(context, state, number);
            }
        }





    }

    //Derived classes should override these to respond to specific events of interest
    public void onIncomingCallStarted(Context ctx, String number, Date start){}
    public void onOutgoingCallStarted(Context ctx, String number, Date start){}
    public void onIncomingCallEnded(Context ctx, String number, Date start, Date end){}
    public void onOutgoingCallEnded(Context ctx, String number, Date start, Date end){}
    public void onMissedCall(Context ctx, String number, Date start){}
    public void onCallAnswered(Context ctx, String number, Date start){}

    //Deals with actual events
    public void onCallStateChanged(Context context, int state, String number) {

        // lastState starts at IDLE, so an initial IDLE broadcast fires no callback.
        if(lastState == state){
            //No change, debounce extras
            return;
        }
        // RINGING, OFFHOOK, IDLE gives started, answered, incoming ended. RINGING, IDLE gives
        // started, missed. IDLE, OFFHOOK, IDLE gives outgoing started, outgoing ended.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:

                wasRinging = true;
                isIncoming = true;
                callStartTime = new Date();
                savedNumber = number;
                onIncomingCallStarted(context, number, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Ringing->offhook is a pickup of an incoming call, otherwise an outgoing call starts
                if(lastState != TelephonyManager.CALL_STATE_RINGING){
                    isIncoming = false;
                    callStartTime = new Date();
                    onOutgoingCallStarted(context, savedNumber, callStartTime);
                }
                else
                {
                    isIncoming = true;
                    callStartTime = new Date();
                    onCallAnswered(context, savedNumber, callStartTime);
                }
                wasRinging = true;

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                wasRinging = false;
                if(lastState == TelephonyManager.CALL_STATE_RINGING){
                    //Ring but no pickup-  a miss
                    onMissedCall(context, savedNumber, callStartTime);
                }
                else if(isIncoming){
                    onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                else{
                    onOutgoingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                break;
        }
        // Updated only after the switch, because the branches above compare against the previous
        // state.
        lastState = state;
    }

}
