package com.kyzh.sdk2.listener;

/** Stand-in for the Kyzh channel SDK's listener. */
public interface AccountListener {
    void success(String token, String uid);

    void error(String message);
}
