/*
 * Shows the home screen, spins one image without end, and sends taps on the clickable views to the
 * matching screen. onCreate inflates the layout, binds the view fields and only then starts the
 * animation, because the animation needs homeY to be bound. Clicks reach onViewClicked through the
 * listeners attached at bind time, and its switch on the view id picks the activity to open.
 */
package com.smart.cache.clean;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.activity.AppsActicity;
import com.smart.cache.clean.activity.BaseActivity;
import com.smart.cache.clean.activity.BoostActivity;
import com.smart.cache.clean.activity.CPUActivity;
import com.smart.cache.clean.activity.CleanActvity;

public class MainActivity extends BaseActivity {

    @BindView(R.id.ad)
    FrameLayout ad;
    @BindView(R.id.home_clean)
    ImageView homeClean;
    @BindView(R.id.home_y)
    ImageView homeY;
    @BindView(R.id.clean)
    LinearLayout clean;
    @BindView(R.id.boost)
    LinearLayout boost;
    @BindView(R.id.cpu)
    LinearLayout cpu;
    @BindView(R.id.apps)
    LinearLayout apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout. startHome must come after it, or homeY is still null when the animation starts.
        ButterKnife.bind(this);
        startHome();
    }

    private void startHome() {
        // Turns from 0 to 720 degrees about the view's centre (0.5 of its own width and height).
        // With 6000 ms per cycle the image makes two turns every 6 s, which is 120 degrees per
        // second.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setFillAfter(true);
        // An infinite repeat count keeps the rotation running until the view or activity goes away.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillBefore(false);
        homeY.startAnimation(rotateAnimation);
    }

    @OnClick({R.id.ad,R.id.apps,R.id.boost,R.id.clean,R.id.cpu,R.id.home_clean})
    public void onViewClicked(View v) {

        // Both clean and home_clean open the same cleaning screen, and an id with no case here,
        // such as ad, leads to no action. Each call passes null as the second argument to
        // openActivity.
        switch (v.getId()){
            case R.id.apps:
                openActivity(AppsActicity.class,null);
                break;
            case R.id.boost:
                openActivity(BoostActivity.class,null);
                break;
            case R.id.clean:
                openActivity(CleanActvity.class,null);
                break;
            case R.id.cpu:
                openActivity(CPUActivity.class,null);
                break;
            case R.id.home_clean:
                openActivity(CleanActvity.class,null);
                break;
        }
    }
}
