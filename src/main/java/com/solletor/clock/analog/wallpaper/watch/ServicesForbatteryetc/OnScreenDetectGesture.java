package com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solletor.clock.analog.wallpaper.watch.amoledScreens.Soft_Act_To_LounchClock;
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference;

/**
 * Turns touch gestures on the clock screen into a close request. Single tap, double tap and fling
 * each call finish_layout on the activity held statically by Soft_Act_To_LounchClock. Each does so
 * only when that activity exists and the matching preference switch is on. The remaining callbacks
 * do no more than log, and those with a return value report the event as handled.
 */
public class OnScreenDetectGesture implements
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener{

    Context context;
    CustomizeSharedPreference  sharedPreference_obj;

    /**
     * The context argument is used only to build the preference wrapper.
     */
    public OnScreenDetectGesture(Context context){

        sharedPreference_obj = new CustomizeSharedPreference(context);
    }

    /**
     * Fires only after the detector has ruled out a second tap, so one double tap does not also
     * run the single-tap action.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        // The static activity reference can be null, so each action checks it before use.
        if (Soft_Act_To_LounchClock.getShowWatchesActivity_obj()==null)
        {
            Log.i("iaming", "  onSingleTapConfirmed nullllllll");

        }else {

            if (sharedPreference_obj.getSingle_tap()) {
                Soft_Act_To_LounchClock.getShowWatchesActivity_obj().finish_layout();

            }
        }

        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Log.i("iaming", "  onDoubleTap");

        if (Soft_Act_To_LounchClock.getShowWatchesActivity_obj()==null){
            return true;
        }else {

            if (sharedPreference_obj.getDouble_tap()) {
                Soft_Act_To_LounchClock.getShowWatchesActivity_obj().finish_layout();

            }
        }


        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Log.i("iaming", "  onDoubleTapEvent");
        return true;
    }

    /**
     * This value becomes the detector's result for the down event; true marks the event as
     * consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        Log.i("iaming", "  onDown");
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.i("iaming", "  onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.i("iaming", "  onSingleTapUp");
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.i("iaming", "  onScroll");
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Any fling counts, whatever its direction or speed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


        if (Soft_Act_To_LounchClock.getShowWatchesActivity_obj()!=null){

            if (sharedPreference_obj.getFling_tap()) {
                Soft_Act_To_LounchClock.getShowWatchesActivity_obj().finish_layout();

            }

        }
        Log.i("iaming", "  onFilling");

        return true;
    }
}
