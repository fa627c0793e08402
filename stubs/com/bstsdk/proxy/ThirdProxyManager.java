package com.bstsdk.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

/**
 * Stand-in for the bst SDK's channel base class. Each on* result goes to the listener that the
 * game sets.
 */
public abstract class ThirdProxyManager {
    public JSONObject bstConfig;
    public Activity mActivity;
    public ProxyRole mProxyRole;
    private ResultListener listener;

    /** The game's side: job is init, protocol, login, logout, updateRole or pay. */
    public interface ResultListener {
        void onResult(String job, boolean success, Object data, ProxyError error);
    }

    /** code 1 is success, 0 failure. */
    public static final class ProxyError {
        public final int code;
        public final String message;

        ProxyError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code + " " + message;
        }
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public ProxyError newError(int code, String message) {
        return new ProxyError(code, message);
    }

    private void result(String job, boolean success, Object data, ProxyError error) {
        if (listener != null) {
            listener.onResult(job, success, data, error);
        }
    }

    public void onInit(boolean success, ProxyError error) {
        result("init", success, null, error);
    }

    public void onProtocol(boolean success) {
        result("protocol", success, null, null);
    }

    public void onLogin(boolean success, ProxyLoginInfo info, ProxyError error) {
        result("login", success, info, error);
    }

    public void onLogout(boolean success, ProxyError error) {
        result("logout", success, null, error);
    }

    public void onUpdateRole(boolean success, ProxyRole role, ProxyError error) {
        result("updateRole", success, role, error);
    }

    public void onPay(boolean success, String orderId, ProxyError error) {
        result("pay", success, orderId, error);
    }

    public abstract boolean protocol();

    public abstract void initSDK(Context applicationContext);

    public abstract void login();

    public abstract void logout();

    public abstract void switchAccount();

    public abstract boolean exit();

    public abstract void pay(ProxyRole proxyRole, ProxyPay proxyPay);

    public void updateRole(ProxyRole proxyRole) {
        mProxyRole = proxyRole;
    }

    public void attachBaseContext(Application app, Context base) {
    }

    public void onAppCreate(Application app) {
    }

    public void onConfigurationChanged(Application app, Configuration newConfig) {
    }

    public void onTerminate(Application app) {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityRestart() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityConfigurationChanged(Configuration configuration) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void showFloat(boolean show) {
    }
}
