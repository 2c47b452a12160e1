// Stand-in for the Agora engine's Constants (the native engine cannot load on the JVM): the constants the app reads.
package io.agora.rtc2;

public class Constants {

    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY
    }
}
