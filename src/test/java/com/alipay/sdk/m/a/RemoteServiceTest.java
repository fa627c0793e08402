/*
 * Robolectric tests for RemoteServiceClient and a.Stub. One binds a served Stub from a background
 * thread while the test thread runs the main looper, then disconnects it. One checks asInterface
 * on null and on a plain Binder. One checks that bind gives up at its time limit when nothing
 * connects.
 */
package com.alipay.sdk.m.a;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RemoteServiceClient client = new RemoteServiceClient();
    private a bound;

    @Test
    public void servedBinderReachesTheWaitingCallerUntilDisconnected() throws Exception {
        ComponentName name = new ComponentName(app, "com.alipay.RemoteService");
        a.Stub service = new a.Stub() {
        };
        // The shadow hands this Stub back as the binder when the named component is bound.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service);
        Thread caller = new Thread(() -> {
            try {
                bound = client.bind(app, new Intent().setComponent(name), 10_000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        caller.start();
        // bind blocks its caller, while the connection callback runs on the main looper, so the
        // test thread idles that looper until the caller returns; without the idling, bind would
        // reach its 10 s limit and return null.
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(10);
        }
        assertSame(service, bound);
        // Fires a disconnect on the recorded connection; the client must then have cleared its
        // service.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(name);
        assertNull(client.service);
    }

    @Test
    public void stubGivesNullLocalOrProxy() {
        Binder remote = new Binder();
        assertNull(a.Stub.asInterface(null));
        // A plain Binder holds no local interface for the descriptor, so asInterface wraps it in a
        // Proxy, whose asBinder gives back that same binder.
        assertSame(remote, a.Stub.asInterface(remote).asBinder());
    }

    @Test
    public void waitEndsAtTheTimeLimitWithNothingToConnect() throws Exception {
        // An unbindable action means nothing connects, so bind waits its whole limit and returns
        // null; 200 ms is 200_000_000 ns, the lower bound checked below.
        shadowOf(app).declareActionUnbindable("nothing");
        long start = System.nanoTime();
        assertNull(client.bind(app, new Intent("nothing").setPackage(app.getPackageName()), 200));
        assertTrue(System.nanoTime() - start >= 200_000_000L);
    }
}
