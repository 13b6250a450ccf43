/*
 * Lists the device's user-installed apps. onCreate inflates the layout, binds the views and starts
 * a worker thread. That thread loads every installed app through AppLoader and keeps only those
 * flagged as user apps. It then posts a message to the handler, which runs on the main thread,
 * hides the progress bar and attaches an AppListAdapter over the filtered list. The back button
 * only finishes the activity.
 */
package com.smart.cache.clean.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.R;
import com.smart.cache.clean.data.AppInfo;
import com.smart.cache.clean.data.AppLoader;
import com.smart.cache.clean.adapter.AppListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppsActicity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    private ListView listView;
    private AppListAdapter adapter;
    private AppLoader appLoader;
    private PackageManager packageManager;
    private List<AppInfo> allApps;
    private List<AppInfo> userApps;
    @BindView(R.id.pb)
    ProgressBar pb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_main);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        listView = findViewById(R.id.appmanage_listview);
        listView.setAdapter(adapter);
        appLoader = new AppLoader(this);
        packageManager = this.getPackageManager();

        // Loading icons and labels for every installed package runs off the main thread; allApps
        // and userApps are read on the main thread only after the message below hands control back
        // through the handler's queue.
        new Thread() {
            @Override
            public void run() {
                allApps = appLoader.loadAppInfos();
                userApps = new ArrayList<>();
                for (AppInfo app : allApps) {
                    if (app.isUserApp()) {
                        userApps.add(app);
                    }
                }

                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The field is initialised while the activity is created on the main thread, so this handler's
     * messages are handled there, where touching views is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    pb.setVisibility(View.GONE);
                    adapter = new AppListAdapter(AppsActicity.this, userApps);
                    listView.setAdapter(adapter);
                    break;
            }
        }
    };


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
