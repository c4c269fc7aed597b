/*
 * Turns one status-bar notification into a GetSetNotification (package, ticker text, body text,
 * PNG icon bytes) and inserts it at the front of a list supplied by the caller.
 * collectNotification keeps that list in the models field and extracts each part, preferring the
 * large icon over the small one. It then hands the parts to addNotificationModel. Failures while
 * building the small icon or reading the body text are caught, and leave null bytes or an empty
 * string.
 */
package com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.solletor.clock.analog.wallpaper.watch.notificationHandling.GetSetNotification;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class NotifyLogic_Soft {

    public ArrayList<GetSetNotification> models  ;
    /**
     * The passed list is kept by reference, so addNotificationModel writes into the caller's list.
     */
    public void collectNotification(Context context,
                                    StatusBarNotification statusBarNotification,ArrayList<GetSetNotification> models) {

        Log.i("iaminn", "notiiiiiii  Receiver = m8704a");

        this.models = models;
        String packageName = statusBarNotification.getPackageName();
        Log.i("iaminn", "notiiiiiii  Receiver = statusBarNotification = " + packageName);

        // Ticker text stays empty when the notification has none.
        String name = "" ;


        if (statusBarNotification.getNotification().tickerText != null) {
            name = statusBarNotification.getNotification().tickerText.toString();
            Log.i("iaminn", "notiiiiiii  Name = " + name);

        }

        Context packageContext = null;
        try {
            // Flags 0 only loads the app's resources; an unknown package is logged and leaves
            // packageContext null.
            packageContext = context.createPackageContext(
                    statusBarNotification.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The icon id belongs to the posting app's resources, so it has to be resolved through
        // that package's context. A package that is gone gives no icon (iconBytes stays null below
        // unless there is a large icon).
        Drawable icon = packageContext == null ? null : packageContext.getResources()
                .getDrawable(statusBarNotification.getNotification().icon);

        Bitmap iconBmp;
        byte[] iconBytes = null ;

        // A large icon is already a Bitmap, so it is encoded directly; only otherwise is the small
        // icon drawable rasterized.
        if (statusBarNotification.getNotification().largeIcon != null) {

            iconBmp = statusBarNotification.getNotification().largeIcon;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            iconBmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            iconBytes = bos.toByteArray();
            Log.i("iaminn", "New Notification bArr = " + iconBytes);

        } else {

            try {
                if (icon instanceof BitmapDrawable) {


                    iconBmp = ((BitmapDrawable) icon).getBitmap();

                } else {

                    // Drawables that are not bitmaps are drawn onto a new ARGB_8888 bitmap at
                    // their intrinsic size. A null icon, or a drawable with no intrinsic size,
                    // throws here and the catch leaves iconBytes null.
                    iconBmp = Bitmap.createBitmap(
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iconBmp);
                    icon.setBounds(0, 0, canvas.getWidth(),
                            canvas.getHeight());
                    icon.draw(canvas);
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument does not change the encoded image.
                iconBmp.compress(Bitmap.CompressFormat.PNG, 5, bos);
                iconBytes = bos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String text = "";


        try {
            // The body text may be styled; toString flattens it to plain text. When the extra is
            // absent the call throws and text stays empty.
            if (statusBarNotification.getNotification().extras.get("android.text").toString() != null) {
                text = statusBarNotification.getNotification().extras.get("android.text").toString();
                Log.i("iaminn", "New Notification str4 = " + text);
            }
        } catch (Exception e) {
            Log.i("iaminn", "New Notification ERROR = " + e);
        }

        addNotificationModel(context, name, text, iconBytes, packageName);
    }




    /**
     * Expects models to have been set by collectNotification first; the title parameter receives
     * the body text passed in.
     */
    public void addNotificationModel(Context context,String name,String title,byte[] iconBytes,String packageName) {

        GetSetNotification model = new GetSetNotification();
        model.setPakage(packageName);
        model.setName(name);
        model.setTitle(title);
        model.setImaBitmap(iconBytes);

        Log.i("iaminn", "Name after trim  = " + name);

        // Inserting at index 0 puts each new entry first, so a loop over notifications A, B, C
        // leaves the list as C, B, A.
        models.add(0, model);

    }

}
