/*
 * Base for every screen; its helper starts another activity by class and copies a bundle's extras
 * into the intent only when a bundle is given.
 */
package com.smart.cache.clean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public void openActivity(Class<?> cls, Bundle bundle){
        Intent intent = new Intent();
        intent.setClass(this,cls);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
