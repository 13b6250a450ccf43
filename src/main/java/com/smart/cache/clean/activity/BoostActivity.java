/*
 * Runs the memory boost screen. onCreate spins an image five turns over six seconds and starts a
 * counter driven by messages the handler sends to itself. Each message raises progress by one and
 * shows it as a percentage. When progress reaches 99, the handler kills background processes,
 * opens the result page with this screen's title and finishes. finish clears pending counter
 * messages, so leaving early stops the sequence.
 */
package com.smart.cache.clean.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.R;

import java.util.List;

public class BoostActivity extends BaseActivity {


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.boost_y)
    ImageView boostY;
    @BindView(R.id.boost_hj)
    ImageView boostHj;
    @BindView(R.id.boost_b)
    TextView boostB;

    private String title = "Memory Booster";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_main);
        ButterKnife.bind(this);

        // Rotates from 0 to 5 × 360 = 1800 degrees around the image's own centre (pivot at 0.5,
        // 0.5 of its size).
        RotateAnimation rotateAnimation = new RotateAnimation(0, 5 * 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(6000);
        // Keeps the image at its end rotation once the six seconds are up, instead of snapping
        // back.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setFillBefore(false);
        boostY.startAnimation(rotateAnimation);
        tvTitle.setText(title);

        // Starts the counter; each handled message queues the next one.
        handler.sendEmptyMessage(0);

    }
    /**
     * Bound to the main thread's looper, because the field is initialised while the activity is
     * created there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progress <= 99) {
                progress++;
                boostB.setText(progress + "%");
                // The sleep runs on the handler's thread between steps, so each step takes at
                // least 50 ms. Reaching 99 therefore takes about 99 × 50 = 4.95 s, a little under
                // the 6 s spin.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (progress == 99) {
                    killBackgroundApps();
                    Intent intent = new Intent(BoostActivity.this, ResultpageActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    finish();
                }
                handler.sendEmptyMessage(0);
            }
            else {
                handler.removeCallbacksAndMessages(null);

            }
        }
    };
    /**
     * Starts at 0, and only the handler changes it.
     */
    private int progress;
    private static String TAG = "garbage";

    @SuppressLint("MissingPermission")
    private void killBackgroundApps() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null, in which case nothing is killed.
        if (pids != null) {
            for (int i = 0; i < pids.size(); i++) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = pids.get(i);
                Log.v(TAG, "pid: " + runningAppProcessInfo.pid);
                Log.v(TAG, "processName: " + runningAppProcessInfo.processName);
                Log.v(TAG, "importance: " + runningAppProcessInfo.importance);
                // A process can host several packages, so every package in its list is passed to
                // killBackgroundProcesses.
                String pkNameList[] = runningAppProcessInfo.pkgList;
                if (runningAppProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    // 一般数值大于RunningAppProcessInfo.IMPORTANCE_VISIBLE的进程都是非可见进程，也就是在后台运行着
                    // 判断进程是否应杀
                    for (int j = 0; j < pkNameList.length; j++) {
                        String pkgName = pkNameList[j];
                        am.killBackgroundProcesses(pkgName);
                    }
                }
            }
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    // Stops the counter, so a screen closed before 99 neither kills apps nor opens the result
    // page. At 99 the next message is queued after finish and still shows 100%.
    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }
}
