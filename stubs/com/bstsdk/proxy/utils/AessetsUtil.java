package com.bstsdk.proxy.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Stand-in for the bst SDK's asset reader. */
public class AessetsUtil {
    public static String readAssetsString(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
