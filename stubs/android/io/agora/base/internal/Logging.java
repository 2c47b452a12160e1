// Stand-in for the Agora engine's Logging (the native engine cannot load on the JVM): writes to the Android log.
package io.agora.base.internal;

import android.util.Log;

public class Logging {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
