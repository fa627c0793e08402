package com.kyzh.sdk2.listener;

/** Stand-in for the Kyzh channel SDK's listener. */
public interface PayListener {
    void success(String message);

    void error(String message);
}
