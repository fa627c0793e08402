/*
 * Runs the app by hand rather than asserting: it finds the app's launcher activity, builds it,
 * idles two seconds of main-looper time, builds the activity it started, then drives the channel
 * manager through protocol, init, login, role report, pay and logout, printing each result to
 * standard output.
 */
package com.example.wanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bstsdk.proxy.ProxyPay;
import com.bstsdk.proxy.ProxyRole;
import com.bstsdk.proxy.ThirdProxyManager;
import com.bstsdk.usrcck.BstSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the app with Robolectric as its host: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to standard output so the SDK logs appear in the run.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the app's manifest; with no launcher activity it is null
        // and getComponent below throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Two seconds cover a start the splash posts with a delay; if it started nothing, next is
        // null and the print below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        ThirdProxyManager manager = BstSDKManager.getInstance().getProxyManager();
        // The game activity goes into mActivity before any channel call, as ChannelTest's setup
        // does.
        manager.mActivity = game;
        manager.setResultListener((job, success, data, error) -> System.out.println(job + ": " + success + ", " + data + ", " + error));
        ProxyRole role = new ProxyRole("r1", "Hero", "10", "1200", "s1", "Server 1");
        // protocol comes before init and login; ChannelTest shows login fails without it.
        manager.protocol();
        manager.initSDK(app);
        manager.login();
        manager.updateRole(role);
        // The stub's billing is not set to pay here, so this order is reported as failed.
        manager.pay(role, new ProxyPay("order-1", "6", "Gems", "60 gems", ""));
        manager.logout();
    }
}
