/*
 * Connects the notification listener service to a list view. On construction, it checks that the
 * listener service is running. If either the notification or the music setting is on, it asks the
 * service's static instance to read all notifications, then registers a receiver for the service's
 * broadcast. Each broadcast schedules the same read one second later, gated on the service's
 * isNotiGet flag. A list passed to getNotificaitons is stored and bound to grv_noti through a
 * fresh ListNotifiAdapter, with a click handler that looks items up by position.
 */
package com.solletor.clock.analog.wallpaper.watch.notificationHandling;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.NotiListnerService;
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

import java.util.ArrayList;

public class DetectNotificationAvailabe {
    Context context;
     TextView tvDataSel, tvTitleSel,tvMusic;
     ImageView imgSelecticon;
     LinearLayout llMusic;
     ListView grv_noti;
     Button btnFarward, btnPause, btnPrevious,btnPlay;
     ListNotifiAdapter listNotifiAdapter;
    /**
     * Static, so it is shared by every instance; it is set true each time the delayed re-read
     * runs, just before the read is requested.
     */
    public static boolean NotiForImage;
    ArrayList<GetSetNotification> notifi_list;
    public static final String SERVICECMD = "com.android.music.musicservicecommand";
    public static final String CMDNAME = "command";
    public static final String CMDPAUSE = "pause";
    public static final String CMDPREVIOUS = "previous";
    public static final String CMDNEXT = "next";
    boolean isPlay=true;
    CustomizeSharedPreference sharedPreference_obj;


    public DetectNotificationAvailabe(Context context, View rootView) {
        this.context = context;
        // grv_noti and the preference object must exist before any list arrives, since
        // getNotificaitons reads both.
        grv_noti = rootView.findViewById(R.id.grv_noti);

        sharedPreference_obj = new CustomizeSharedPreference(context);
        showNotificationFirst();
        // This is registered after the first read, so only broadcasts sent from here on trigger
        // the delayed re-reads.
        context.registerReceiver(getNotificationreceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"));
    }

    public void showNotificationFirst() {
        try {
            // Any exception in this block, including one from a null static service instance,
            // lands in the catch and is only logged.
            if(!isNLServiceRunning()) {
                Log.i("iaminu","FragmentClocksDisplay Notification Not Activated");
            } else {
                // Either setting is enough to request the read; with both off, nothing is fetched.
                if (sharedPreference_obj.getNoti_service() || sharedPreference_obj.getMusic_control()) {
                    Log.i("iaminnp", "FragmentClocksDisplay notification list size = ");
                    NotiListnerService notiListnerService_obj = NotiListnerService.notiListnerService_obj;

                    // Unlike the broadcast path, this call is not gated on isNotiGet.
                    notiListnerService_obj.callReadAllNoti();
                }
            }
        } catch (Exception e) {
            Log.i("iaminq","FragmentClocksDisplay onBroadcast error = "+e);

        }
    }

    private boolean isNLServiceRunning() {
        Log.i("iaminu", "isNLServiceRunning Off");
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service with no count limit and returns true at the first one whose
        // class name equals NotiListnerService's; an empty list yields false.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotiListnerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Re-reads all notifications from the listener service one second after it signals a change
    public BroadcastReceiver getNotificationreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("iaminq", "DetectNotificationAvailabe onBroadcast getParceableLIst");
            // A Handler built with no argument uses the current thread's looper; this receiver's
            // onReceive runs on the main thread, so the delayed task runs there too.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.i("iaminnp", "Overlay BroadCast Handler");
                        NotiForImage = true;
                        NotiListnerService notiListnerService_obj = NotiListnerService.notiListnerService_obj;

                        if (NotiListnerService.isNotiGet) {
                            // Reached only when the service's static flag is true; a null static
                            // instance throws here, and the catch just logs it.
                            notiListnerService_obj.callReadAllNoti();
                        }
                    } catch (Exception e) {
                        Log.i("iamine", "ShowWatchesFragment onBroadcast getNotificationreceiver error = " + e);

                    }
                }
            }, 1000);
        }
    };

    public void getNotificaitons(ArrayList<GetSetNotification> notifi_list) {

        // With the notification setting off, the list is ignored and grv_noti's visibility is left
        // unchanged.
        if (sharedPreference_obj.getNoti_service()) {
            grv_noti.setVisibility(View.VISIBLE);

            // The stored list is replaced on every call, even when the new one is null.
            this.notifi_list = notifi_list;
            Log.i("iaminf", " modellist  = " + (this.notifi_list != null ? this.notifi_list.size() : 0));

            if (this.notifi_list != null) {
                // A new adapter is built for each non-null list, so every call fully rebinds the
                // view.
                listNotifiAdapter = new ListNotifiAdapter(this.notifi_list, context);
                grv_noti.setAdapter(listNotifiAdapter);
                grv_noti.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override

                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // Reads the list stored on the outer object, which matches the
                            // adapter's list until the next call replaces both; a null package
                            // throws on the comparison below and is caught.
                            String clickedPackage = DetectNotificationAvailabe.this.notifi_list.get(position).getPakage();

                            // Clicks on this app's own notifications do nothing; for any other
                            // package, only the package name is logged.
                            if (!clickedPackage.equals(context.getPackageName())) {

                                Log.i("iamind", " installed app list =  " + clickedPackage);
                            }
                        } catch (Exception e) {
                            Log.i("iamino", "main broadReceiver model list = null error = " + e);
                        }
                    }
                });
            } else {
                Log.i("iaminu", "main broadReceiver model list = null");
            }
        }
        else {

            Log.i("iaminu", "main broadReceiver Notification Off");
        }
    }

}
