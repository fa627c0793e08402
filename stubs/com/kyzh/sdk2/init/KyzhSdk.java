package com.kyzh.sdk2.init;

import android.app.Application;

/** Stand-in for the Kyzh channel SDK's process start: a new Application starts it afresh. */
public class KyzhSdk {
    private static Application application;

    public static void init(Application app) {
        application = app;
        KyzhLib.reset();
    }

    public static Application getApplication() {
        return application;
    }
}
