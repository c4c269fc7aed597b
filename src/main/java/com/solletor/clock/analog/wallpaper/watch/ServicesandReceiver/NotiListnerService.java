/*
 * Notification listener that publishes itself through a static field and records in the
 * GLANCE_PLUS preferences whether it is running. It also listens on a private broadcast action for
 * commands that cancel one notification or all of them. callReadAllNoti snapshots every active
 * notification on a background thread through NotifyLogic_Soft. It then passes the list to the
 * analog clock fragment's static listener on the main thread. Posted and removed notifications
 * only broadcast a "list" command, which the receiver logs. The static fields are the state shared
 * between this service, its task and the UI.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.NotifyLogic_Soft;
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.AmoledAnalogClockFrag;
import com.solletor.clock.analog.wallpaper.watch.notificationHandling.GetSetNotification;

import java.util.ArrayList;

public class NotiListnerService extends NotificationListenerService {
    /**
     * Assigned in onCreate to the running instance.
     */
    public static NotiListnerService notiListnerService_obj;
    private NLServiceReceiver serviceReceiver;
    private Context mContext;
    private Intent intent;
    /**
     * Replaced with a new list on each read, so anything holding an earlier list keeps that older
     * snapshot.
     */
    public static ArrayList<GetSetNotification> models  ;
    /**
     * False while a read is in progress; true before the first read and after each read finishes.
     */
    public static  boolean isNotiGet = true ;
    /**
     * Only "analog" and "digital" make onPostExecute deliver the list; any other value drops it.
     */
    public static String applied_Clock  = "analog";
    public static  StatusBarNotification[] notifi ;

    @Override
    public void onCreate() {
        mContext = getApplicationContext();

        serviceReceiver = new NLServiceReceiver();
        IntentFilter filter = new IntentFilter();

        filter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");

        Log.i("iaminq","New Notification Service ");
        notiListnerService_obj = this ;
        // Not exported, so only broadcasts from this app reach the command receiver; it is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, serviceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        saveStatusNoti(true);
        super.onCreate();
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Each change is only announced here; the "list" branch of the receiver just logs it.
        Intent listIntent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        listIntent.putExtra("command", "list");
        sendBroadcast(listIntent);
        super.onNotificationPosted(sbn);


    }
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Intent listIntent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        listIntent.putExtra("command", "list");
        sendBroadcast(listIntent);
        super.onNotificationRemoved(sbn);
    }


    private void saveStatusNoti(boolean status_noti) {
        SharedPreferences preferences = getSharedPreferences("GLANCE_PLUS", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ENABLE_NOTI",status_noti);
        // commit writes synchronously, so the flag is saved before onCreate or onDestroy
        // continues.
        editor.commit();
    }

    @Override
    public void onNotificationRankingUpdate(RankingMap rankingMap) {
        super.onNotificationRankingUpdate(rankingMap);

        Log.i("iaminq","onNotification Ranked Update"+rankingMap);
    }

    class NLServiceReceiver extends BroadcastReceiver{


        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // A broadcast without a command is logged and ignored; commands are compared
                // case-insensitively.
                if (intent.getStringExtra("command") == null) {

                    Log.i("iaminq","New Notification Service command = null ");
                }
                else if (intent.getStringExtra("command").equalsIgnoreCase("clearnoti")) {

                    String packagerNoti = intent.getStringExtra("packagerNoti");
                    String tagNoti = intent.getStringExtra("tagNoti");
                    String idNotyRemove = intent.getStringExtra("idNotyRemove");
                    // idNotyRemove is passed as the notification key that
                    // cancelNotification(String) expects; the package and tag extras play no part
                    // in the cancel.
                    cancelNotification(idNotyRemove);

                    Log.i("iaminq","New Notification Service packNoty =  "+packagerNoti);
                }
                else if (intent.getStringExtra("command").equalsIgnoreCase("list")) {
                    Log.i("iaminn","New Notification Service packNoty = GetObjectNotiAsyn()");

                }
                else if (intent.getStringExtra("command").equalsIgnoreCase("clearallnoti")) {

                    cancelAllNotifications();
                }
            }catch (Exception ee) {


                Log.i("iaminq","New Notification Service packNoty = ERRORRRR");

            }

        }
    }

    @Override
    public void onDestroy() {
        // Must stay paired with the registration in onCreate; unregistering a receiver that is not
        // registered throws.
        unregisterReceiver(serviceReceiver);
        saveStatusNoti(false);
        super.onDestroy();
    }
    public void callReadAllNoti(){

        new ReadAllNotifications().execute();
    }
    public class ReadAllNotifications extends AsyncTask<Void, Void, Void> {


        @Override
        public void onPreExecute() {
            // onPreExecute runs on the main thread, so the flag is cleared before any background
            // work starts.
            isNotiGet=false;
            super.onPreExecute();
            Log.i("iaminnp", "notiiiiiii onPreExecute()");


        }

        @Override
        public Void doInBackground(Void... voids) {
            NotifyLogic_Soft notifyLogic = new NotifyLogic_Soft();
            Log.i("iaminnp", "notiiiiiii doInBackGround");
            models = new ArrayList<GetSetNotification>();

            try {
                    // Icon extraction and list insertion both run on this worker thread. An
                    // exception ends the loop and keeps the entries collected so far.
                    for (StatusBarNotification notification : NotiListnerService.this.getActiveNotifications()) {


                        notifyLogic.collectNotification(NotiListnerService.this,
                                notification, models);
                    }


            }catch (Exception exception){

            }
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            Log.i("iaminnp", "notiiiiiii ONPOSTEXEcute");

            isNotiGet=true;
            // Both clock types go to the same static listener in AmoledAnalogClockFrag.
            switch (applied_Clock)
            {
                case "analog":
                    AmoledAnalogClockFrag.detectNotificationAvailabe_obj.getNotificaitons(models);
                    break;

                case "digital":
                    AmoledAnalogClockFrag.detectNotificationAvailabe_obj.getNotificaitons(models);
                    break;
            }
        }
    }

}
