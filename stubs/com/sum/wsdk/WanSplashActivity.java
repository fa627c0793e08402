package com.sum.wsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the channel SDK's splash: one solid colour with a word on it, then onSplashStop()
 * on the main thread after a short delay.
 */
public abstract class WanSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView splash = new TextView(this);
        splash.setText("Wanyu");
        splash.setTextColor(Color.WHITE);
        splash.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        splash.setGravity(Gravity.CENTER);
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, 1500);
    }

    public abstract void onSplashStop();
}
