package com.shell.project;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    /** A Handler on the main looper. */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
