// Stand-in for the Agora engine's RtcEngineConfig (the native engine cannot load on the JVM): what an engine is created with.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {

    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
