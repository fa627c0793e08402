/*
 * Robolectric tests for Glide's connectivity monitors: the builder's choice by permission,
 * instances of a that start and stop against the shadow connectivity manager, and the broadcast
 * monitor g. The shadow records registered network callbacks and lets the test fire them.
 * Listeners made by recorder log each reported state and assert they run on the main thread.
 * h.instance is static, so it is cleared before each test to keep one test's state out of the
 * next.
 */
package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bumptech.glide.util.GlideSuppliers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    private final List<Boolean> first = new ArrayList<>();
    private final List<Boolean> second = new ArrayList<>();

    @Before
    public void setUp() {
        h.instance = null;
    }

    /**
     * The assertion runs inside the listener, so a report from any thread but main throws there
     * and fails the test.
     */
    private ConnectivityMonitor.ConnectivityListener recorder(List<Boolean> changes) {
        return connected -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            changes.add(connected);
        };
    }

    @Test
    public void buildNeedsTheNetworkStatePermission() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        // Same builder and listener, only the permission differs: granted gives an a, denied a
        // NullConnectivityMonitor.
        assertTrue(new b().build(app, recorder(first)) instanceof a);
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(new b().build(app, recorder(first)) instanceof NullConnectivityMonitor);
    }

    /**
     * Fires every registered network callback with the same fake network, as the platform would on
     * gaining or losing it.
     */
    private void everyCallback(boolean available) {
        Network network = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
    }

    @Test
    public void startedMonitorsShareOneCallbackAndHearEachChangeOnMain() {
        a one = new a(app, recorder(first));
        a two = new a(app, recorder(second));
        one.onStart();
        two.onStart();
        // Two started monitors, yet only one platform callback is registered.
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        everyCallback(false);
        // Nothing is reported until the main looper runs, so reports are posted rather than made
        // on the thread that fired the callback.
        assertTrue(first.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The second available repeats the first; below, each listener has seen false then true
        // once, although onAvailable fired twice.
        everyCallback(true);
        everyCallback(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, true), first);
        assertEquals(Arrays.asList(false, true), second);
        // The callback stays while any monitor is started, goes when the last one stops, and a
        // restart registers it again.
        one.onStop();
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        two.onStop();
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
        one.onStart();
        assertEquals(1, connectivity.getNetworkCallbacks().size());
    }

    @Test
    public void broadcastMonitorTellsOnlyChanges() {
        h manager = new h(app);
        manager.listeners.add(recorder(first));
        // Index 15 makes the supplier give the connectivity service that the shadow controls.
        GlideSuppliers.GlideSupplier supplier = GlideSuppliers.memorize(new IndexedSupplier(manager, app, 15));
        g monitor = new g(app, supplier, new c(manager));
        assertTrue(monitor.register());
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Two identical disconnect broadcasts give a single false: the first differs from the
        // state read at register, which must therefore have been connected, and the second repeats
        // it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false), first);
        monitor.unregister();
        // unregister must remove the receiver that register added, leaving none.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());

        // A context whose registerReceiver always throws SecurityException drives register down
        // its false branch.
        Context denied = new ContextWrapper(app) {
            @Override
            public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                throw new SecurityException();
            }
        };
        assertFalse(new g(denied, supplier, new c(manager)).register());
    }
}
