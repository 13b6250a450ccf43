/*
 * Shows the CPU cooling screen. onCreate spins a fan image five turns over four seconds; when the
 * spin ends, it opens the result page with this screen's title and finishes. Meanwhile, a receiver
 * registered for battery-change broadcasts writes the reported battery temperature into the
 * temperature text. The receiver is registered in onCreate and unregistered in onDestroy, so the
 * two calls must stay paired.
 */
package com.smart.cache.clean.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.R;

public class CPUActivity extends BaseActivity {


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cpu_fs)
    ImageView cpuFs;
    @BindView(R.id.cpu_temperatur)
    TextView cpuTemperatur;

    private String title = "CPU cooling";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_main);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 5 * 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(4000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setFillBefore(false);
        cpuFs.startAnimation(rotateAnimation);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The result page reads the "title" extra to set its heading.
                Intent intent = new Intent(CPUActivity.this, ResultpageActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // Battery-change broadcasts are sticky, so the last one is delivered right after
        // registering and the text fills without waiting for a change.
        registerReceiver(temperatureReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }

    private BroadcastReceiver temperatureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is in tenths of a degree: 365 gives 36 and 5, shown as 36.5℃. A missing
            // extra shows 0.0℃.
            int temperature = intent.getIntExtra("temperature", 0);
            cpuTemperatur.setText((temperature / 10) + "." + (temperature % 10) + "℃");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(temperatureReceiver);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


}
