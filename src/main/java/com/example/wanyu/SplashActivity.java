/*
 * When the splash ends, reads the bst_main_activity class name from a channel JSON asset, starts
 * that activity and closes the splash.
 */
package com.example.wanyu;

import android.content.Intent;
import android.util.Log;

import com.bstsdk.proxy.utils.AessetsUtil;
import com.sum.wsdk.WanSplashActivity;

import org.json.JSONObject;

public class SplashActivity extends WanSplashActivity {

    @Override
    public void onSplashStop() {
        try {
            String channelData = AessetsUtil.readAssetsString(this, "bst_channel.json");
            JSONObject jsonObject = new JSONObject(channelData);
            String activity = jsonObject.optString("bst_main_activity");
            Log.e("SDK 接口日志", "activity :" + activity);
            // A missing key yields an empty name, so Class.forName throws; the exception is only
            // printed and the splash stays open.
            startActivity(new Intent(this, Class.forName(activity)));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
