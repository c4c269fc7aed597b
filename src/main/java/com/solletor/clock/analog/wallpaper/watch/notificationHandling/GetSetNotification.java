/*
 * A plain mutable holder for one notification, filled through setters. ListNotifiAdapter decodes
 * imaBitmap with BitmapFactory for the row icon and compares pakage with the app's own package,
 * and DetectNotificationAvailabe's click handler also reads pakage.
 */
package com.solletor.clock.analog.wallpaper.watch.notificationHandling;

public class GetSetNotification {

    byte[] imaBitmap;
    long time;
    String pakage, title,name;

    public byte[] getImaBitmap() {
        return imaBitmap;
    }

    public void setImaBitmap(byte[] imaBitmap) {
        this.imaBitmap = imaBitmap;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPakage() {
        return pakage;
    }

    public void setPakage(String pakage) {
        this.pakage = pakage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
