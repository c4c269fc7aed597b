/*
 * Reacts to charger plug and unplug broadcasts. Each one records the charging state in
 * preferences. Depending on the stored charge option, it may then close the clock screen held by
 * Soft_Act_To_LounchClock. Option 3 closes it on connect and option 2 on disconnect. In both cases
 * this happens only if the stored screen status is true and the activity exists.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solletor.clock.analog.wallpaper.watch.amoledScreens.Soft_Act_To_LounchClock;
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

public class ChargePlugReceiver  extends BroadcastReceiver{
    CustomizeSharedPreference sharedPreference_obj;
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        sharedPreference_obj = new CustomizeSharedPreference(context);

        // Any exception, including one from a null action, is swallowed, so nothing is stored for
        // that broadcast.
        try {
            if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {

                sharedPreference_obj.setCharge_noti_status(true);
                Log.i("iamnc","cahrger connectes");

                // Example: with option 3, plugging in closes the screen, while unplugging only
                // clears the charging flag.
                if (sharedPreference_obj.getCharge_option()==3){
                   if (sharedPreference_obj.getScreen_status()){
                       if (Soft_Act_To_LounchClock.getShowWatchesActivity_obj()==null){

                       }else {
                           Soft_Act_To_LounchClock.getShowWatchesActivity_obj().finish_layout();

                       }

                   }

                }
            }
            else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {

                sharedPreference_obj.setCharge_noti_status(false);
                if (sharedPreference_obj.getCharge_option()==2){
                    if (sharedPreference_obj.getScreen_status()){
                        if (Soft_Act_To_LounchClock.getShowWatchesActivity_obj()==null){

                        }else {
                            Soft_Act_To_LounchClock.getShowWatchesActivity_obj().finish_layout();

                        }

                    }

                }
                Log.i("iamnc","cahrger Diss connectes");
            }
        }catch (Exception e){}
        }


}
