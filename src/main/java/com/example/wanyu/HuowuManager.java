/*
 * Adapts the KyzhLib SDK to ThirdProxyManager: each proxy request (init, login, logout, role
 * update, pay) becomes a KyzhLib call. Each listener result is reported back through onInit,
 * onProtocol, onLogin, onLogout, onUpdateRole or onPay, with newError code 1 for success and 0 for
 * failure. init reads APP_ID and LOGIN_KEY from bstConfig and uses mActivity. An account switch is
 * carried to the next login() through mUid and mToken.
 */
package com.example.wanyu;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.bstsdk.proxy.ProxyLoginInfo;
import com.bstsdk.proxy.ProxyPay;
import com.bstsdk.proxy.ProxyRole;
import com.bstsdk.proxy.ThirdProxyManager;
import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.init.KyzhSdk;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import org.json.JSONObject;


public class HuowuManager extends ThirdProxyManager {
    private static final String TAG = "btsdkThird";

    private boolean isSwitchAccount;
    /**
     * Set by protocol(). It decides whether init results go to onProtocol or onInit, and it lets
     * initSDK skip a second init.
     */
    private boolean isProtocol;
    /**
     * Order from the latest pay call; the pay listeners read its order id when reporting.
     */
    private ProxyPay mProxyPay;
    /**
     * Uid and token saved by the account-switch listener; login() uses them once, then clears
     * both.
     */
    private String mUid;
    private String mToken;

    /**
     * Runs init in protocol mode. The result arrives later through onProtocol, while true is
     * returned at once.
     */
    @Override
    public boolean protocol() {
        isProtocol = true;
        init();
        return true;
    }

    @Override
    public void initSDK(Context applicationContext) {
        // Once protocol() has started KyzhLib, init success is reported right away without
        // initializing again. Otherwise init reports through onInit.
        if (isProtocol) {
            Log.i(TAG, "initSDK success");
            onInit(true, newError(1, "init success"));
        } else {
            init();
        }
    }

    public void init() {
        String appid = null;
        String loginKey = null;

        // A failure while reading bstConfig is logged and leaves the values null, which the check
        // below treats as missing.
        try {
            appid = bstConfig.optString("APP_ID");
            loginKey = bstConfig.optString("LOGIN_KEY");
        } catch (Exception e) {
            Log.e(TAG, "init error: ", e);
        }

        // TextUtils.isEmpty covers null and empty alike. Either case returns before any listener
        // is set or KyzhLib.init is called.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(loginKey)) {
            Log.i(TAG, "init failed: appid or loginKey is null");
            return;
        }

        KyzhLib.setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {//这里是注销之后
                Log.i(TAG, "ChangeAmount success: ");
                KyzhLib.closeFloatingView(mActivity);
                onLogout(true, newError(1, ""));
            }

            @Override
            public void error(String s) {
                Log.i(TAG, "ChangeAmount error: " + s);
                onLogout(false, newError(0,s));
            }
        });
        // On an account switch, the token (first argument) and uid (second) are saved for the next
        // login(), and a logout is reported.
        KyzhLib.setChangeSmallListener(new AccountListener() {
            @Override
            public void success(String s, String s1) {//这里是切换账号之后
                Log.i(TAG, "setChangeSmallListener:uid: " + s1);
                mUid = s1;
                mToken = s;
                KyzhLib.closeFloatingView(mActivity);
                onLogout(true,  newError(1, ""));
            }

            @Override
            public void error(String s) {
                Log.i(TAG, "setChangeSmallListener error: " + s);
                onLogout(false, newError(0, s));
            }
        });
        // Success and error are routed by isProtocol as read when the listener runs, not when init
        // is called.
        KyzhLib.init(mActivity, appid, loginKey,"", true,  true,new InitListener() {
            @Override
            public void success() {
                Log.i(TAG, "init:success");
                if (isProtocol) {
                    onProtocol(true);
                } else {
                    onInit(true, newError(1, "init success"));
                }
            }

            @Override
            public void error() {
                Log.i(TAG, "init:error");
                if (isProtocol) {
                    onProtocol(false);
                } else {
                    onInit(false, newError(0, "init failed"));
                }
            }
        });
    }


    @Override
    public void login() {
        Log.i(TAG, "login");
        // A uid left by the account-switch listener completes login without calling
        // KyzhLib.startLogin. Clearing it afterwards sends the next call to startLogin.
        if (!TextUtils.isEmpty(mUid)) {
            doLogin(mUid, mToken);
            mUid = null;
            mToken = null;
        } else {
            KyzhLib.startLogin(new AccountListener() {
                @Override
                public void success(String s, String s1) {
                    Log.i(TAG, "onLogin success: " + s1);
                    // The listener gives the token first and the uid second, so the arguments are
                    // swapped for doLogin(uid, token).
                    doLogin(s1,s);
                }
                @Override
                public void error(String s) {
                    Log.i(TAG, "onLogin error: " + s);
                    onLogin(false, null, newError(0, s));
                }
            });

        }

    }
    /**
     * Builds the login result: the uid goes in directly and the token is wrapped in ext as JSON,
     * so a token abc gives {"token":"abc"}. A null token makes put drop the key, giving {}.
     */
    private void doLogin(String uid,String token) {
        try {
            ProxyLoginInfo info = new ProxyLoginInfo();

            info.setUid(uid);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            info.setExt(jsonObject.toString());

            Log.i(TAG, "login mActivity:" + mActivity);
            //登录成功
            onLogin(true, info, newError(1, "login success"));

            // The floating view opens only after the game has been told about a successful login.
            KyzhLib.openFloatingView(mActivity);
        } catch (Exception e) {
            Log.e(TAG, "login onFinish error:" + mActivity, e);
            //登录失败
            onLogin(false, null, newError(0, "login error"));
        }
    }

    /**
     * Logs out through KyzhLib. Success closes the floating view before reporting, as the
     * listeners set in init also do.
     */
    @Override
    public void logout() {
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void success() {
                Log.i(TAG, "logout success: ");
                KyzhLib.closeFloatingView(mActivity);
                onLogout(true, newError(1, ""));
            }

            @Override
            public void error(String s) {
                Log.i(TAG, "error: " + s);
                onLogout(false, newError(0, s));
            }
        });
    }

    @Override
    public void switchAccount() {
        isSwitchAccount = true;
        logout();
    }

    /**
     * 关闭，退出游戏
     */
    @Override
    public boolean exit() {
        return false;
    }

    /**
     * Sends the role to KyzhLib after the superclass update. Results pass mProxyRole, a superclass
     * field, rather than the proxyRole argument.
     */
    @Override
    public void updateRole(ProxyRole proxyRole) {
        super.updateRole(proxyRole);

        Log.i(TAG, "updateRole -- proxyRole:" + proxyRole.toString());
        String serverid = proxyRole.getServerid();
        String servername = proxyRole.getServername();
        KyzhLib.pushRoleInfo(proxyRole.getRolename(),proxyRole.getRoleid(),proxyRole.getRolelevel(),proxyRole.getRolepower(),serverid,servername, new GuestLoginListener() {
            @Override
            public void success() {
                Log.i(TAG, "onUpRole success:");
                onUpdateRole(true, mProxyRole, newError(1, "update role success"));

            }

            @Override
            public void error(String s) {
                Log.i(TAG, "onUpRole error:" + s);
                onUpdateRole(false, mProxyRole, newError(0, "update role failed"));
            }
        });
    }

    /**
     * Starts a KyzhLib payment from the order and role. The order is stored first so the listener
     * can report its fx order id.
     */
    @Override
    public void pay(ProxyRole proxyRole, ProxyPay proxyPay) {
        Log.i(TAG, "pay -- proxyRole:" + proxyRole.toString());
        Log.i(TAG, "pay -- proxyPay:" + proxyPay.toString());
        mProxyPay = proxyPay;
        // String concatenation turns the amount into its default text form, which startPay takes
        // as the price.
        String price = "" + proxyPay.getOrder_amount();
        Log.i(TAG, "pay -- price:" + price);
        String productDesc = proxyPay.getGoods_desc();
        String productName = proxyPay.getGoods_name();
        String serverId = proxyRole.getServerid();
        String roleId = proxyRole.getRoleid();
        KyzhLib.startPay(mActivity, proxyPay.getFx_order_id(), serverId, price, roleId, proxyPay.getExtrasParams(), new PayListener() {
            @Override
            public void success(String s) {
                Log.e(TAG,  "onPayment success:" );
                //支付成功之后
                onPay(true, mProxyPay.getFx_order_id(),  newError(1, "pay success"));
            }

            @Override
            public void error(String s) {
                Log.e(TAG, "onPayment error:" + s);
                //支付失败
                onPay(false, mProxyPay.getFx_order_id(), newError(0, s));
            }
        });
    }

    /**
     * Empty and without super, so the superclass version never runs; the same holds for the other
     * empty hooks below.
     */
    @Override
    public void attachBaseContext(Application app, Context base) {
    }

    @Override
    public void onAppCreate(Application app) {
        super.onAppCreate(app);
        // KyzhSdk is initialized here with the Application, separately from KyzhLib.init in
        // init(), which takes mActivity instead.
        KyzhSdk.init(app);
    }

    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityRestart() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityConfigurationChanged(Configuration configuration) {
        super.onActivityConfigurationChanged(configuration);
    }

    @Override
    public void onConfigurationChanged(Application app, Configuration newConfig) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showFloat(boolean show) {

    }

    @Override
    public void onTerminate(Application app) {

    }
}
