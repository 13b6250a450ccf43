/*
 * Shows the finished screen for whichever tool opened it, using the "title" extra as its heading,
 * and offers buttons to start any tool again. Picking a tool opens its activity with no extras and
 * finishes this page, so the result page does not stay behind it.
 */
package com.smart.cache.clean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.cache.clean.R;

public class ResultpageActivity extends BaseActivity {

    @BindView(R.id.boost)
    ImageView boost;
    @BindView(R.id.clean)
    ImageView clean;
    @BindView(R.id.cpu)
    ImageView cpu;
    @BindView(R.id.manager)
    ImageView manager;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultpage_main);
        ButterKnife.bind(this);
        // Requires the starting intent to carry extras: getExtras returns null otherwise, and this
        // line throws. The three tool screens each pass "title".
        String title = getIntent().getExtras().getString("title");
        tvTitle.setText(title);
    }



    @OnClick({R.id.back, R.id.boost, R.id.clean, R.id.cpu, R.id.manager})
    public void onViewClicked(View view) {
        // One handler serves all five ids; an id not listed falls through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.boost:
                openActivity(BoostActivity.class,null);
                finish();
                break;
            case R.id.clean:
                openActivity(CleanActvity.class,null);
                finish();
                break;
            case R.id.cpu:
                openActivity(CPUActivity.class,null);
                finish();
                break;
            case R.id.manager:
                openActivity(AppsActicity.class,null);
                finish();
                break;
        }
    }
}
