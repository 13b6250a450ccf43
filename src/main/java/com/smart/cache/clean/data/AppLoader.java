/*
 * Builds AppInfo records from the package manager. loadAppInfos queries every installed
 * application, reads its icon, label, package name and version name, and marks it with
 * isVisibleApp. The caller shown, AppsActicity, runs this on a worker thread and filters the
 * result on the user flag.
 */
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

        // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
        // data.
        List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : applicationInfos) {

            AppInfo appInfo = new AppInfo();
            appInfo.setAppIcon(applicationInfo.loadIcon(packageManager));
            appInfo.setAppName(applicationInfo.loadLabel(packageManager).toString());
            String packageName = applicationInfo.packageName;
            appInfo.setPackageName(packageName);

            try {
                appInfo.setAppVersion(packageManager.getPackageInfo(packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            appInfo.setUserApp(isVisibleApp(applicationInfo));
            apps.add(appInfo);
        }

        return apps;
    }


    // Updated system apps count as user apps too
    public boolean isVisibleApp(ApplicationInfo applicationInfo) {
        // Examples: FLAG_SYSTEM alone gives false; FLAG_SYSTEM with FLAG_UPDATED_SYSTEM_APP gives
        // true; neither flag gives true.
        return (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

}
