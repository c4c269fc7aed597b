/*
 * Listens, once started, for screen-on and screen-off broadcasts and may open
 * Soft_Act_To_LounchClock a short while after the screen goes off. onStartCommand builds the
 * preferences object and registers the receiver from a background task. A qualifying screen-off
 * waits for the lock timeout when a secured lock screen is not yet engaged, then passes to
 * show_amoled, which decides by the saved charge option. The screen_on field is shared by the
 * receiver and every delayed runnable, so a screen-on cancels any launch still waiting.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;

import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.Soft_ScreenLockDetector;
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.Soft_Act_To_LounchClock;
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

public class Service_Toshow_Watch extends Service {

    public static final String TAG = "Service_Toshow_Watch";
    CustomizeSharedPreference sharedPreference_obj;

    private static final String ACTION_DEBUG = "daichan4649.lockoverlay.action.DEBUG";


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Built before the task starts so the receiver never reads a null preferences object; each
        // start command makes a new one and starts another registering task.
        sharedPreference_obj = new CustomizeSharedPreference(this);
        new RegisterReceiverTask().execute();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        unregisterOverlayReceiver();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only moves registration off the main thread; with no Handler passed to registerReceiver,
     * broadcasts still arrive on the main thread.
     */
    private class RegisterReceiverTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPostExecute(Void aVoid) {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.i("iamind","[onReceive]Do in back");

            registerOverlayReceiver();
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    public void  registerOverlayReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(ACTION_DEBUG);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(overlayReceiver, filter);
    }

    private void unregisterOverlayReceiver() {
        // Exceptions are swallowed because unregistering a receiver that is not registered throws,
        // as when the service is destroyed before the task has registered it.
        try{
            if(overlayReceiver != null){
                unregisterReceiver(overlayReceiver);
            }
        } catch (Exception e) {}
    }

    /**
     * Set false by a qualifying screen-off and true by screen-on; each delayed runnable checks it
     * just before acting.
     */
    boolean screen_on = false;
    private BroadcastReceiver overlayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "[onReceive]" + action);
            Handler handler = new Handler();



            // Only a screen-off goes on, and only above 30 percent with no call flagged; with
            // battery mode off getBatteryLevel returns 50, so the level test passes.
            if(action.equals(Intent.ACTION_SCREEN_OFF)&& getBatteryLevel() > 30 && !sharedPreference_obj.getIscalling()){
                Log.d("iamindo", "[onReceive]" + action +"  getIscalling = "+sharedPreference_obj.getIscalling());


                screen_on = false;
                //if screen lock has security password
                if (Soft_ScreenLockDetector.doesDeviceHaveSecuritySetup(context) && sharedPreference_obj.getIsScreenLocked()) {

                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    boolean locked = keyguardManager.inKeyguardRestrictedInputMode();

                    Log.i("iaminl"," locked or not = "+locked);
                    long lock_time =500;
                    try {

                  // The setting replaces the 500 default; when it is absent 0 is used and the
                  // later post runs at once, so 500 stays only when the read throws.
                  lock_time   = Settings.Secure.getInt(context.getContentResolver(), "lock_screen_lock_after_timeout", 0);
                  Log.i("iaminl","lock time = "+lock_time);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // With the keyguard already showing, the overlay is scheduled now; otherwise
                    // it waits the lock timeout first, e.g. 5000 gives 5 s plus the 2 s in
                    // showOverlayActivity.
                    if (locked) {
                        Log.i("iaminl","locked if");
                        if(!screen_on)
                        {
                            show_amoled(context);

                        }




                    }else{
                        Log.i("iaminl","locked else");
                        final long finalLock_time = lock_time;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("iaminl","handler run");
                                if(!screen_on)
                                {
                                    show_amoled(context);

                                }
                            }
                        }, finalLock_time);
                    }
                }else {
                    if(!screen_on)
                    {
                        show_amoled(context);

                    }
                }

            }
            else if(action.equals(Intent.ACTION_SCREEN_ON)){
                Log.i("iamind", "[onReceive]else" + "   battery level = " + getBatteryLevel());
                screen_on=true;


            }

        }
    };
    /**
     * Reads the sticky battery broadcast without a receiver, e.g. level 45 of scale 100 gives
     * 45.0; a missing extra or battery mode off yields 50.
     */
    public float getBatteryLevel() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL,-1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE,-1);
        if(level == -1 || scale == -1 || !sharedPreference_obj.getBattery_mode()) {
            return 50.0f;
        }
        return level * 100.0f / scale;
    }
    /**
     * Charge option 1 always schedules the overlay, 2 only when the charge notification status is
     * true, and any other value only when it is false.
     */
    public void show_amoled(Context context)
    {
        Log.i("iamind", "[onReceive]" + "Action OFF  battery Level = " + getBatteryLevel());
        if (sharedPreference_obj.getCharge_option() == 1) {
            Log.i("iamind", "[onReceive]" + "sharedPreference_obj.getCharge_option()==1");
            showOverlayActivity(context);


        } else if (sharedPreference_obj.getCharge_option() == 2 ) {
            if(sharedPreference_obj.getCharge_noti_status()) {
                Log.i("iamind", "[onReceive]" + "sharedPreference_obj.getCharge_option()==2");
                showOverlayActivity(context);

            }  } else {

            if(!sharedPreference_obj.getCharge_noti_status()) {
                Log.i("iamind", "[onReceive]" + "sharedPreference_obj.getCharge_option()==3");
                showOverlayActivity(context);
            }
        }
    }
    private void showOverlayActivity(final Context context) {
        Handler handler = new Handler();
        // The 2000 ms wait lets a quick screen-on cancel the launch through the check in run.
        handler.postDelayed(new Runnable() {
            // starts the activity only when an intent is given
            public void startActivityIfPresent(Context context, Intent intent) {
                if (intent != null) {
                    context.startActivity(intent);
                }
            }

            @Override
            public void run() {
                // The screen came back on within the delay: the user is using the phone.
                if (screen_on) return;
                sharedPreference_obj.setScreen_status(true);
                Intent intent = new Intent(context, Soft_Act_To_LounchClock.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is required to start an activity from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityIfPresent(context, intent);
        }
        },2000);
    }

}
