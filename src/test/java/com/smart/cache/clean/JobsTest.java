/*
 * Robolectric tests that drive each screen of the app and check what it shows, which activity it
 * starts next, which background processes it kills and which receivers it holds. Shared helpers
 * click a view and drain the main looper, read a TextView, and check the next started intent. The
 * shadow activity manager, package manager and sticky battery broadcast are seeded before an
 * activity is built, because the screens read them while being set up. The @After hook drains the
 * looper again so work a click posted does not carry into the next test.
 */
package com.smart.cache.clean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.cache.clean.activity.AppsActicity;
import com.smart.cache.clean.activity.BoostActivity;
import com.smart.cache.clean.activity.CPUActivity;
import com.smart.cache.clean.activity.CleanActvity;
import com.smart.cache.clean.activity.ResultpageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Robolectric's application for this test; the shadowed system services and installed packages
     * seeded through it are what the screens see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what a click posted, so ButterKnife takes the next click, in this test or the next. */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Drains the looper after the click so any activity start or state change the click posted has
     * run before the caller checks it.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a different start.
     */
    private static void assertOpens(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** The screen has opened the result page with its own title and closed. */
    private static void assertResult(Activity from, String title) {
        // Peeked first because assertOpens consumes the intent, and the title extra still has to
        // be read from it afterwards.
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertOpens(from, ResultpageActivity.class);
        assertEquals(title, next.getStringExtra("title"));
        assertTrue(from.isFinishing());
    }

    private static RunningAppProcessInfo process(int importance, String... packages) {
        // The first package doubles as the process name, and pid 1 is arbitrary; at least one
        // package is required or this throws.
        RunningAppProcessInfo info = new RunningAppProcessInfo(packages[0], 1, packages);
        info.importance = importance;
        return info;
    }

    private ShadowActivityManager activityManager() {
        return shadowOf((ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE));
    }

    @Test
    public void launcherStartsHomeWhoseTilesOpenTheirScreens() throws Exception {
        // The launcher class comes from the manifest's launch intent, so the test follows
        // whichever activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        // The home screen has an animation attached on home_y once setup finishes.
        assertNotNull(home.findViewById(R.id.home_y).getAnimation());
        int[] tiles = {R.id.clean, R.id.home_clean, R.id.boost, R.id.cpu, R.id.apps};
        Class<?>[] screens = {CleanActvity.class, CleanActvity.class, BoostActivity.class, CPUActivity.class,
                AppsActicity.class};
        // One home instance serves every tile; each click leaves one started intent, which
        // assertOpens consumes before the next click.
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            assertOpens(home, screens[i]);
        }
        // The ad tile starts no activity, so the queue is empty afterwards.
        click(home, R.id.ad);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Importance 100 and 200 are kept; every package of a process above 200 is killed, the last is seen. */
    @Test
    public void junkCleanKillsBackgroundProcessesThenOpensResult() {
        // Processes are listed with importance 300 first, so if the app also killed "visible" or
        // "foreground" afterwards, the recorded package would be one of those instead of "bg.two".
        activityManager().setProcesses(Arrays.asList(
                process(300, "bg.one", "bg.two"), process(200, "visible"), process(100, "foreground")));
        CleanActvity clean = Robolectric.buildActivity(CleanActvity.class).setup().get();

        assertEquals("Junk Clean", text(clean, R.id.tv_title));
        // The shadow keeps only the package of the latest kill call, so "bg.two" shows the second
        // package of the importance-300 process was reached.
        assertEquals("bg.two", activityManager().getBackgroundPackage());
        assertResult(clean, "Junk Clean");
    }

    @Test
    public void memoryBoosterCountsThenKillsAndOpensResult() {
        // A single cached process (importance 400) makes any kill visible as "cached".
        activityManager().setProcesses(Arrays.asList(process(400, "cached")));
        // Back while the counter runs: nothing is killed and no result page opens.
        ActivityController<BoostActivity> early = Robolectric.buildActivity(BoostActivity.class).create();
        // Back is pressed after create but before the activity is visible, while the counter has
        // not finished.
        early.get().findViewById(R.id.back).performClick();
        early.visible();
        // Draining the looper after the early back gives any pending counter work the chance to
        // run; a null package and no started activity show it neither killed nor opened the result
        // page.
        idle();
        assertNull(activityManager().getBackgroundPackage());
        assertNull(shadowOf(early.get()).getNextStartedActivity());

        // A fresh full setup lets the counter run to its end.
        BoostActivity boost = Robolectric.buildActivity(BoostActivity.class).setup().get();

        assertEquals("Memory Booster", text(boost, R.id.tv_title));
        // The percentage label holds digits followed by %, for example "73%".
        assertTrue(text(boost, R.id.boost_b).matches("\\d+%"));
        assertEquals("cached", activityManager().getBackgroundPackage());
        assertResult(boost, "Memory Booster");
    }

    @Test
    public void cpuCoolingShowsBatteryTemperatureThenOpensResult() {
        // The battery temperature extra is in tenths of a degree Celsius, so 352 is shown as
        // 35.2℃; the broadcast is sticky, so a receiver registered during setup gets it at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352));
        ActivityController<CPUActivity> controller = Robolectric.buildActivity(CPUActivity.class).setup();
        CPUActivity cpu = controller.get();

        assertEquals("CPU cooling", text(cpu, R.id.tv_title));
        assertEquals("35.2℃", text(cpu, R.id.cpu_temperatur));
        assertResult(cpu, "CPU cooling");
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // A battery receiver stays registered while the screen is alive and is removed by destroy.
        assertTrue(shadowOf(app).hasReceiverForIntent(battery));
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(battery));
    }

    @Test
    public void resultPageShowsItsTitleAndItsTilesOpenScreens() {
        int[] tiles = {R.id.boost, R.id.clean, R.id.cpu, R.id.manager};
        Class<?>[] screens = {BoostActivity.class, CleanActvity.class, CPUActivity.class, AppsActicity.class};
        for (int i = 0; i < tiles.length; i++) {
            // A new result page is built for each tile because every tile click finishes the page,
            // as checked below.
            Activity page = Robolectric.buildActivity(ResultpageActivity.class,
                    new Intent().putExtra("title", "Junk Clean")).setup().get();
            assertEquals("Junk Clean", text(page, R.id.tv_title));
            click(page, tiles[i]);
            assertOpens(page, screens[i]);
            assertTrue(page.isFinishing());
        }
    }

    /**
     * The flags decide whether the app manager treats the package as a user app, an updated system
     * app or a plain system app.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Opens the app manager and waits for its loader thread to hand the list over. */
    private AppsActicity openAppManager() throws InterruptedException {
        AppsActicity apps = Robolectric.buildActivity(AppsActicity.class).setup().get();
        ListView list = apps.findViewById(R.id.appmanage_listview);
        // The list is loaded on another thread and handed over through the main looper, so this
        // polls up to 500 times at 10 ms (about 5 s), idling each time; if the adapter is still
        // null it returns anyway and the caller fails on it.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return apps;
    }

    @Test
    public void appManagerListsUserAndUpdatedSystemAppsOnly() throws Exception {
        install("user.app", 0);
        // An updated system app carries both flags; the plain one only FLAG_SYSTEM, which is what
        // separates them.
        install("updated.system.app", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install("plain.system.app", ApplicationInfo.FLAG_SYSTEM);
        AppsActicity apps = openAppManager();
        ListView list = apps.findViewById(R.id.appmanage_listview);

        // The progress bar is gone once the list has been handed over.
        assertEquals(View.GONE, apps.findViewById(R.id.pb).getVisibility());
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            assertNotNull(((ImageView) row.findViewById(R.id.im_icon)).getDrawable());
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        // contains is used rather than an exact list because other packages, such as the app
        // itself, may also be installed; names.toString() prints the actual list on failure.
        assertTrue(names.toString(), names.contains("user.app") && names.contains("updated.system.app"));
        assertFalse(names.toString(), names.contains("plain.system.app"));
    }

    /** A recycled row uninstalls the app now at its position. */
    @Test
    public void uninstallAsksToDeleteTheRowsPackage() throws Exception {
        install("first.app", 0);
        install("second.app", 0);
        AppsActicity apps = openAppManager();
        ListView list = apps.findViewById(R.id.appmanage_listview);
        ListAdapter adapter = list.getAdapter();
        // The row is built for position 0 and then rebound to position 1, so the uninstall button
        // has to follow the rebind and not the first position.
        View row = adapter.getView(0, null, list);
        row = adapter.getView(1, row, list);
        String shown = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();

        row.findViewById(R.id.bt_unload).performClick();
        Intent delete = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The delete intent's data is "package:" plus the name the rebound row shows.
        assertEquals("package:" + shown, delete.getDataString());
    }

    @Test
    public void backClosesEachScreen() {
        Class<?>[] screens = {CleanActvity.class, BoostActivity.class, CPUActivity.class, ResultpageActivity.class,
                AppsActicity.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    screen.asSubclass(Activity.class), new Intent().putExtra("title", "Junk Clean")).create();
            Activity activity = controller.get();
            assertFalse(screen.getName(), activity.isFinishing());
            activity.findViewById(R.id.back).performClick();
            assertTrue(screen.getName(), activity.isFinishing());
            // Attached, the view runs what the click posted, so ButterKnife takes the next click.
            controller.visible();
            idle();
        }
    }
}
