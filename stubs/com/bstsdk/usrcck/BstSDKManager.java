package com.bstsdk.usrcck;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bstsdk.proxy.ThirdProxyManager;
import com.bstsdk.proxy.utils.AessetsUtil;

import org.json.JSONObject;

/**
 * Stand-in for the bst SDK framework: creates the ThirdProxyManager that bst_channel.json names,
 * gives it the settings as bstConfig and hands it each Application call.
 */
public class BstSDKManager {
    private static final BstSDKManager INSTANCE = new BstSDKManager();
    private ThirdProxyManager proxyManager;

    public static BstSDKManager getInstance() {
        return INSTANCE;
    }

    /** The channel's manager, for the game. */
    public ThirdProxyManager getProxyManager() {
        return proxyManager;
    }

    public void attachBaseContext(Application app, Context base) {
        try {
            JSONObject config = new JSONObject(AessetsUtil.readAssetsString(base, "bst_channel.json"));
            proxyManager = (ThirdProxyManager) Class.forName(config.getString("bst_proxy_class")).newInstance();
            proxyManager.bstConfig = config;
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the channel", e);
        }
        proxyManager.attachBaseContext(app, base);
    }

    public void onAppCreate(Application app) {
        proxyManager.onAppCreate(app);
    }

    public void onConfigurationChanged(Application app, Configuration newConfig) {
        proxyManager.onConfigurationChanged(app, newConfig);
    }

    public void onTerminate(Application app) {
        proxyManager.onTerminate(app);
    }
}
