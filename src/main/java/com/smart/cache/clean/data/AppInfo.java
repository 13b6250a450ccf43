/*
 * Holds one installed app's icon, label, version name, package name and user-app flag.
 * AppLoader.loadAppInfos fills one record per installed application. AppsActicity keeps those
 * whose flag is set and hands them to its list adapter.
 */
package com.smart.cache.clean.data;

import android.graphics.drawable.Drawable;

public class AppInfo {

    private Drawable appIcon;

    private String appName;

    private String appVersion;

    private String packageName;

    /**
     * Decides whether AppsActicity lists the app; it is filled from AppLoader.isVisibleApp.
     */
    private boolean userApp;

    private boolean checked = false;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }


    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }


    public String getAppName() {
        return appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isUserApp() {
        return userApp;
    }

    @Override
    public String toString() {
        // appVersion stays null when AppLoader could not look up the package, and then prints as
        // null.
        return "AppInfo [app_icon=" + appIcon + ", app_name=" + appName + ", app_version=" + appVersion + ", packagename="
                + packageName + ", isUserApp=" + userApp + "]";
    }
}
