package com.kyzh.sdk2.listener;

/** Stand-in for the Kyzh channel SDK's listener. */
public interface InitListener {
    void success();

    void error();
}
