// Stand-in for the com.cd.downloader library, which no registry here serves: its log helper, writing to android.util.Log.
package com.cd.downloader.util;

public final class Log {

    private Log() {}

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, String.valueOf(message));
    }
}
