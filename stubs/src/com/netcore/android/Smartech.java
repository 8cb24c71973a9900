// Stand-in for the Netcore Smartech SDK, which no registry here serves: only the members the app calls; analytics calls are recorded, nothing is sent.
package com.netcore.android;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Smartech {

    private static final Smartech instance = new Smartech();

    /** Each call as a list: its name, then its arguments. */
    public final List<List<Object>> calls = new ArrayList<>();

    private Smartech() {}

    public static Smartech getInstance(WeakReference<Context> context) {
        return instance;
    }

    public void setUserIdentity(String userIdentity) {
        calls.add(Arrays.<Object>asList("setUserIdentity", userIdentity));
    }
}
