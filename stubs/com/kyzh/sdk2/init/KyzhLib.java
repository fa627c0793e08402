package com.kyzh.sdk2.init;

import android.app.Activity;
import android.text.TextUtils;

import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.UUID;

/**
 * Stand-in for the Kyzh channel SDK, a sign-in and billing service: it signs in guest accounts
 * that it makes, and its billing answers unpaid unless a test sets it to pay.
 */
public class KyzhLib {
    /** The floating view's listeners, for a test to fire as the view would. */
    public static LogoutListener changeAmountListener;
    public static AccountListener changeSmallListener;
    private static boolean initialised, floatingViewShown, pays;
    private static String uid;
    private static int guests;

    static void reset() {
        initialised = floatingViewShown = pays = false;
        uid = null;
    }

    /** For tests only: whether startPay pays. */
    public static void setPays(boolean pay) {
        pays = pay;
    }

    public static boolean isFloatingViewShown() {
        return floatingViewShown;
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        changeAmountListener = listener;
    }

    public static void setChangeSmallListener(AccountListener listener) {
        changeSmallListener = listener;
    }

    public static void init(Activity activity, String appId, String loginKey, String channel, boolean debug, boolean landscape, InitListener listener) {
        initialised = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey);
        if (initialised) {
            listener.success();
        } else {
            listener.error();
        }
    }

    public static void startLogin(AccountListener listener) {
        if (!initialised) {
            listener.error("not initialised");
            return;
        }
        uid = "guest" + (++guests);
        listener.success(UUID.randomUUID().toString(), uid);
    }

    public static void logOut(LogoutListener listener) {
        if (uid == null) {
            listener.error("not signed in");
            return;
        }
        uid = null;
        listener.success();
    }

    public static void pushRoleInfo(String roleName, String roleId, String roleLevel, String rolePower, String serverId, String serverName, GuestLoginListener listener) {
        if (uid == null) {
            listener.error("not signed in");
        } else {
            listener.success();
        }
    }

    public static void startPay(Activity activity, String orderId, String serverId, String price, String roleId, String extras, PayListener listener) {
        if (pays) {
            listener.success(orderId);
        } else {
            listener.error("unpaid");
        }
    }

    public static void openFloatingView(Activity activity) {
        floatingViewShown = true;
    }

    public static void closeFloatingView(Activity activity) {
        floatingViewShown = false;
    }
}
