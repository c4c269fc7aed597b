/*
 * Shows and stores the battery level for an activity. The constructor registers a receiver for
 * battery-change broadcasts. Each broadcast writes the level as a percentage into the given
 * TextView and saves it through the preference wrapper. Call onDestory before the activity goes
 * away to undo that registration. set_date builds a short weekday-and-date label and does not
 * touch the battery state.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.TextView;

import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MAnageBatteryStat {





    TextView tvBatteryStatus ;
    Activity activity ;
    CustomizeSharedPreference  sharedPreference_obj;
    public MAnageBatteryStat(Activity activity,TextView tvBatteryStatus,CustomizeSharedPreference  sharedPreference_obj){

        this.tvBatteryStatus=tvBatteryStatus;
        this.activity = activity;
        this.sharedPreference_obj=sharedPreference_obj;

        // Battery-change broadcasts are sticky, so the receiver gets the current level right after
        // this call, not only at the next change.
        activity.registerReceiver(mBatInfoReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));



    }


    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra yields 0, which is shown as "0%".
            int level = intent.getIntExtra("level", 0);
            Log.i("iaminf"," showwahtc batter  = "+level);
            tvBatteryStatus.setText(String.valueOf(level) + "%");
            sharedPreference_obj.setBatteryLevel(level);
        }
    };



    public void onDestory()
    {

        activity.unregisterReceiver(mBatInfoReceiver);
    }

    public  String set_date() {
        String dayMonth = "";
        String dayAndDate = "";
        Date myDate;
        myDate = new Date();

        Calendar calendar = Calendar.getInstance();


        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM");
        dayMonth = dateFormat.format(calendar.getTime());

        SimpleDateFormat dayFormat = new SimpleDateFormat("EE");
        dayAndDate = dayFormat.format(myDate);
        // For example a Monday, 5 March gives "Mon,05 March" in an English locale, with no space
        // after the comma; names follow the default locale.
        dayAndDate = dayAndDate + "," + dayMonth;
        return dayAndDate;
    }
}
