package com.smart.cache.clean.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppLoader {

    private PackageManager packageManager;

    private Context context;

    public AppLoader(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
    }


    public List<AppInfo> loadAppInfos() {
        List<AppInfo> apps = new ArrayList<AppInfo>();

        // GET_UNINSTALLED_PACKAGES also returns packages removed with their data kept, so the list
        // can hold entries that are no longer installed.
        List<ApplicationInfo> appInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo appInfo : appInfos) {

            AppInfo appinfo = new AppInfo();
            appinfo.setAppIcon(appInfo.loadIcon(packageManager));
            appinfo.setAppName(appInfo.loadLabel(packageManager).toString());
            String packageName = appInfo.packageName;
            appinfo.setPackageName(packageName);

            // For such entries the lookup can throw NameNotFoundException. The version then stays
            // null and the app is still listed.
            try {
                appinfo.setAppVersion(packageManager.getPackageInfo(packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            appinfo.setUserApp(isVisibleApp(appInfo));
            apps.add(appinfo);
        }

        return apps;
    }


    // Updated system apps count as user apps too
    public boolean isVisibleApp(ApplicationInfo appInfo) {
        // Only a system app that has no update returns false.
        return (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

}
