/*
 * Drives the channel manager that the bst framework builds, through the stub SDKs, checking what
 * it reports. The listener set in setUp records each report as job, success flag and, when
 * present, error code, and keeps the data of the last one. The tests cover SDK start with the
 * application, the splash hand-off, protocol and init order, guest login, the floating view's
 * switch and account-change callbacks, the rules for logout and switch, role reporting, payment
 * and exit.
 */
package com.example.wanyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.bstsdk.proxy.ProxyLoginInfo;
import com.bstsdk.proxy.ProxyPay;
import com.bstsdk.proxy.ProxyRole;
import com.bstsdk.usrcck.BstSDKManager;
import com.game.GameActivity;
import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.init.KyzhSdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private final List<String> results = new ArrayList<>();
    private Object data;
    private HuowuManager manager;

    @Before
    public void setUp() {
        // getProxyManager returns the manager that attachBaseContext built from bst_channel.json;
        // the cast expects that class to be HuowuManager.
        manager = (HuowuManager) BstSDKManager.getInstance().getProxyManager();
        manager.mActivity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // For example a successful login that carries an error of code 1 is recorded as "login
        // true 1"; a report without an error has no code part.
        manager.setResultListener((job, success, result, error) -> {
            results.add(job + " " + success + (error == null ? "" : " " + error.code));
            data = result;
        });
    }

    /**
     * protocol comes first because login before it fails; the list is cleared so a test sees only
     * the reports of its own calls.
     */
    private void signIn() {
        manager.protocol();
        manager.login();
        results.clear();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been reported.
     */
    private String last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void appStartInitialisesTheChannelSdk() {
        // KyzhSdk.init is the only setter shown for this value, so this passes only if the app
        // start handed the test's Application to it.
        assertSame(RuntimeEnvironment.getApplication(), KyzhSdk.getApplication());
    }

    /** Stands for a channel file that cannot be read. */
    public static class UnreadableChannel extends SplashActivity {
        @Override
        public AssetManager getAssets() {
            // The system assets hold none of the app's own files, so reading the channel file
            // through them fails.
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    public void splashStartsTheChannelsMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivity broken = Robolectric.buildActivity(UnreadableChannel.class).setup().get();
        // Idles two seconds of main-looper time so that any start the splash posts with a delay up
        // to that length has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash that cannot read its channel file neither starts an activity nor finishes.
        assertNull(shadowOf(broken).getNextStartedActivity());
        assertFalse(broken.isFinishing());
    }

    @Test
    public void protocolInitialisesAndLaterInitSdkAnswersAtOnce() {
        manager.protocol();
        manager.initSDK(RuntimeEnvironment.getApplication());
        // protocol reports success without an error, and initSDK after it reports init at once,
        // with error code 1.
        assertEquals(Arrays.asList("protocol true", "init true 1"), results);
    }

    @Test
    public void initSdkWithoutProtocolReportsInitUnlessLoginKeyIsEmpty() throws Exception {
        manager.initSDK(RuntimeEnvironment.getApplication());
        // Without protocol, init is still reported; with LOGIN_KEY set empty in bstConfig nothing
        // is reported at all, not even a failure.
        assertEquals(Arrays.asList("init true 1"), results);
        results.clear();
        manager.bstConfig.put("LOGIN_KEY", "");
        manager.initSDK(RuntimeEnvironment.getApplication());
        assertTrue(results.isEmpty());
    }

    @Test
    public void loginGivesTheGuestsUidAndToken() throws Exception {
        manager.login();
        // Login before protocol fails with error code 0.
        assertEquals("login false 0", last());
        manager.protocol();
        manager.login();
        assertEquals("login true 1", last());
        ProxyLoginInfo info = (ProxyLoginInfo) data;
        // The stub SDK names guests "guest" plus a counter and makes the token from
        // UUID.randomUUID, whose text form is 32 hex digits and 4 hyphens, 36 characters; the
        // manager puts it in ext as JSON under token.
        assertTrue(info.getUid().startsWith("guest"));
        assertEquals(36, new JSONObject(info.getExt()).getString("token").length());
        assertTrue(KyzhLib.isFloatingViewShown());
    }

    @Test
    public void switchInTheSdksViewIsUsedByTheNextLoginOnly() throws Exception {
        signIn();
        // Fires the stub's stored switch listener as the floating view would: the manager reports
        // a logout, closes the view, and keeps the given token and uid for the next login.
        KyzhLib.changeSmallListener.success("switched-token", "switched-uid");
        assertEquals(Arrays.asList("logout true 1"), results);
        assertFalse(KyzhLib.isFloatingViewShown());
        manager.login();
        ProxyLoginInfo info = (ProxyLoginInfo) data;
        assertEquals("switched-uid", info.getUid());
        assertEquals("switched-token", new JSONObject(info.getExt()).getString("token"));
        // A second login goes back to the SDK, which makes a new guest uid, so the switched
        // account is used once only.
        manager.login();
        assertNotEquals("switched-uid", ((ProxyLoginInfo) data).getUid());
    }

    @Test
    public void accountChangeInTheSdksViewLogsOut() {
        signIn();
        // The account-change listener, fired as the floating view would, logs out and closes the
        // view.
        KyzhLib.changeAmountListener.success();
        assertEquals(Arrays.asList("logout true 1"), results);
        assertFalse(KyzhLib.isFloatingViewShown());
    }

    @Test
    public void logoutAndSwitchAccountNeedSomeoneSignedIn() {
        signIn();
        manager.logout();
        manager.logout();
        manager.login();
        manager.switchAccount();
        // Trace: the first logout succeeds, the second fails with code 0 as nobody is signed in,
        // login signs in again, and switchAccount then reports a logout.
        assertEquals(Arrays.asList("logout true 1", "logout false 0", "login true 1", "logout true 1"), results);
    }

    @Test
    public void updateRoleReportsTheRoleOnceSignedIn() {
        ProxyRole role = new ProxyRole("r1", "Hero", "10", "1200", "s1", "Server 1");
        manager.protocol();
        manager.updateRole(role);
        // Before login the report fails with code 0, since the stub's pushRoleInfo answers an
        // error while no uid is signed in.
        assertEquals("updateRole false 0", last());
        manager.login();
        manager.updateRole(role);
        assertEquals("updateRole true 1", last());
        // The data is the very role object passed in.
        assertSame(role, data);
    }

    @Test
    public void payReportsTheOrderWithItsOutcome() {
        ProxyRole role = new ProxyRole("r1", "Hero", "10", "1200", "s1", "Server 1");
        signIn();
        manager.pay(role, new ProxyPay("order-1", "6", "Gems", "60 gems", ""));
        // The stub's billing does not pay unless set to, so this pay fails with code 0 and still
        // reports its order id.
        assertEquals("pay false 0", last());
        assertEquals("order-1", data);
        KyzhLib.setPays(true);
        manager.pay(role, new ProxyPay("order-2", "6", "Gems", "60 gems", ""));
        assertEquals("pay true 1", last());
        assertEquals("order-2", data);
    }

    @Test
    public void exitLeavesTheExitToTheGame() {
        assertFalse(manager.exit());
    }
}
