// Stand-in for com.torvato.admoblibrary.ads.AppOpenManager of the maker's ad library (not served by any
// registry): it keeps the app-open state (initialized, resume enabled, activity classes it is disabled
// for) but, with no ad service here, never shows an ad.
package com.torvato.admoblibrary.ads;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean initialized = false;
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application, String appOpenAdId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAppResumeEnabled() {
        return appResumeEnabled;
    }

    public void setAppResumeEnabled(boolean appResumeEnabled) {
        this.appResumeEnabled = appResumeEnabled;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }
}
