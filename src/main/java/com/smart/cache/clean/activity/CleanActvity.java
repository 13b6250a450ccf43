/*
 * Runs the junk clean screen. onCreate shrinks two images to nothing over three seconds with one
 * shared scale animation. When the animation ends, it kills background processes, opens the result
 * page with this screen's title and finishes. The kill routine matches BoostActivity's: it walks
 * the running processes and asks the system to kill the packages of those less important than
 * visible. The back button only finishes the activity.
 */
package com.smart.cache.clean.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.R;

import java.util.List;

public class CleanActvity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clean_y)
    ImageView cleanY;
    @BindView(R.id.clean_icon)
    ImageView cleanIcon;

    private String title = "Junk Clean";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_main);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // Scales both axes from 1 to 0 around a point at half the view's width and 1.5 times its
        // height, so each image shrinks toward a spot below its own bottom edge.
        ScaleAnimation scaleAnimation = new ScaleAnimation(

                1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.5f);

        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        // The same animation object drives both images, so they shrink in step and share one
        // listener.
        cleanIcon.startAnimation(scaleAnimation);
        cleanY.startAnimation(scaleAnimation);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Processes are killed before the result page is started, so the page opens only
                // after the kill pass has run.
                killBackgroundApps();
                Intent intent = new Intent(CleanActvity.this, ResultpageActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private static String TAG = "garbage";

    @SuppressLint("MissingPermission")
    private void killBackgroundApps() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // A null process list leaves nothing to kill.
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        if (pids != null) {
            for (int i = 0; i < pids.size(); i++) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = pids.get(i);
                Log.v(TAG, "pid: " + runningAppProcessInfo.pid);
                Log.v(TAG, "processName: " + runningAppProcessInfo.processName);
                Log.v(TAG, "importance: " + runningAppProcessInfo.importance);
                // Every package hosted by a qualifying process is passed on, since one process can
                // carry several.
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
}
