/*
 * Does the same screen-off work inside a JobIntentService that runs in the foreground: onCreate
 * creates a notification channel and calls startForeground, and onStartCommand prepares
 * preferences and registers the screen receiver from a background task. Each broadcast first works
 * out isShow from the ACTIVE option, the charging state and the stop-below-30 flag, all read
 * through SharedPreferencesManager. A screen-off with isShow set and no call flagged then follows
 * the keyguard and delay path into show_amoled. The shared screen_on flag lets a later screen-on
 * cancel pending launches.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.Soft_ScreenLockDetector;
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.Soft_Act_To_LounchClock;
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager;

public class ToShowWatchOnOreo extends JobIntentService {

    public static final String TAG = "ToShowWatchOnOreo";
    CustomizeSharedPreference sharedPreference_obj;
    /**
     * Recomputed on every broadcast, screen-on included, but read only for screen-off events.
     */
    boolean isShow;

    private static final String ACTION_DEBUG = "daichan4649.lockoverlay.action.DEBUG";

    /**
     * JobIntentService needs one id per service class, so enqueueWork passes this for every
     * request.
     */
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ToShowWatchOnOreo.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Queued intents do nothing beyond this log; the behaviour comes from the receiver
        // registered in onStartCommand.
        Log.i("iamigw"," onHandelWork");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("iamigw"," onStartCommand");
        sharedPreference_obj = new CustomizeSharedPreference(this);
        // Preferences are built before the task starts so the receiver never reads a null object;
        // every start command registers again.
        new RegisterReceiverTask().execute();
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationChannel needs API level 26, and the channel must exist before a notification
        // naming its id is posted.
        NotificationChannel channel = new NotificationChannel("my_channel_01",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
                .setContentTitle("Amoled")
                .setContentText("")
                .build();
        // Puts the service in the foreground with notification id 1 as soon as it is created.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        Log.i("iamigw"," onDestroy");
        unregisterOverlayReceiver();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return null;
    }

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
        try{
            // Unregistering a receiver that was never registered throws, as when the service is
            // destroyed before the task ran, so failures are ignored.
            if(overlayReceiver != null){
                unregisterReceiver(overlayReceiver);
            }
        } catch (Exception e) {}
    }

    /**
     * False after a qualifying screen-off, true after screen-on; delayed runnables check it just
     * before acting.
     */
    boolean screen_on = false;
    private BroadcastReceiver overlayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "[onReceive]" + action);
            Handler handler = new Handler();
            // Get values from SharedPreferences
            int activeOption = SharedPreferencesManager.getInt(context, SharedPreferencesManager.ACTIVE, 0); // Default to 0 if not set
            boolean stopDisplay30 = SharedPreferencesManager.getBoolean(context, SharedPreferencesManager.STOP_DISPLAY_30, false);

            Log.e("TAG", "onReceive: "+isCharging(context));
            Log.e("TAG", "start: "+activeOption);

            // Check conditions for `isShow`
            if ((activeOption == 1 && isCharging(context)) || (activeOption == 2 && !isCharging(context)) || (activeOption == 0)) {
                if (stopDisplay30 && !isBatteryLevelAbove30(context)) {
                    isShow = false;
                } else {
                    isShow = true;
                }
            } else {
                isShow = false;
            }

            // Only a screen-off with isShow set and no call flagged leads to a launch.
            if(action.equals(Intent.ACTION_SCREEN_OFF)&& isShow && !sharedPreference_obj.getIscalling()){
                Log.d("iamindo", "[onReceive]" + action +"  getIscalling = "+sharedPreference_obj.getIscalling());


                screen_on = false;
                //if screen lock has security password
                if (Soft_ScreenLockDetector.doesDeviceHaveSecuritySetup(context) && sharedPreference_obj.getIsScreenLocked()) {

                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    boolean locked = keyguardManager.inKeyguardRestrictedInputMode();

                    Log.i("iaminl"," locked or not = "+locked);
                    long lock_time =500;
                    try {

                        // Replaces the 500 default; an absent setting gives 0 and an immediate
                        // post, so 500 stays only if the read throws.
                        lock_time   = Settings.Secure.getInt(context.getContentResolver(), "lock_screen_lock_after_timeout", 0);
                        Log.i("iaminl","lock time = "+lock_time);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // With the keyguard showing, the overlay is scheduled now; otherwise it waits
                    // the lock timeout, e.g. 5000 means 5 s before show_amoled plus 2 s more.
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
                screen_on=true;


            }

        }
    };
    /**
     * Static, taking any context; a null sticky intent or a missing extra returns 50, otherwise a
     * percentage, e.g. level 150 of scale 200 gives 75.0.
     */
    public static float getBatteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

        if(level == -1 || scale == -1) {
            return 50.0f;
        }
        return level * 100.0f / scale;
    }
    /**
     * Strictly greater: exactly 30 percent counts as not above, so with the stop flag on the
     * overlay is withheld.
     */
    public static boolean isBatteryLevelAbove30(Context context) {
        float batteryLevel = getBatteryLevel(context);
        return batteryLevel > 30.0f;
    }



    /**
     * Option 1 always schedules the overlay, 2 only when the charge notification status is true,
     * and any other value only when it is false.
     */
    public void show_amoled(Context context)
    {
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
        // Waits 2000 ms so a quick screen-on stops the launch via the check in run.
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
                // Saves the shown status before starting the activity; NEW_TASK below is required
                // when starting from a non-activity context.
                sharedPreference_obj.setScreen_status(true);
                Intent intent = new Intent(context, Soft_Act_To_LounchClock.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityIfPresent(context, intent);
            }
        },2000);
    }
    /**
     * Reads the sticky battery status without registering; a full status counts as charging, so
     * option 1 accepts it and option 2 rejects it.
     */
    private boolean isCharging(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

    }

}
