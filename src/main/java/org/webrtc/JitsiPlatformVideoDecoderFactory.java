/*
 * Builds a MediaCodec-based WebRTC video decoder factory whose codecs must pass a fixed default
 * predicate. A caller's optional predicate is combined with it so that both must accept a codec.
 * The static method a reports whether MediaCodecUtils treats a codec as software-only.
 */
package org.webrtc;

import android.media.MediaCodecInfo;

import androidx.annotation.Nullable;

public class JitsiPlatformVideoDecoderFactory extends MediaCodecVideoDecoderFactory {
    /**
     * One shared instance serves both constructors.
     */
    private static final Predicate<MediaCodecInfo> defaultAllowedPredicate = new org.apache.commons.codec.language.bm.a_2(6);

    public JitsiPlatformVideoDecoderFactory(@Nullable EglBase.Context sharedContext) {
        super(sharedContext, defaultAllowedPredicate);
    }

    public JitsiPlatformVideoDecoderFactory(@Nullable EglBase.Context sharedContext, @Nullable Predicate<MediaCodecInfo> additionalAllowedPredicate) {
        // A null extra predicate leaves the default alone; otherwise the two are joined with and,
        // so a codec needs both.
        super(sharedContext, additionalAllowedPredicate == null ? defaultAllowedPredicate : additionalAllowedPredicate.and(defaultAllowedPredicate));
    }

    public static boolean a(MediaCodecInfo codecInfo) {
        return _lambda$static$0(codecInfo);
    }

    private static boolean _lambda$static$0(MediaCodecInfo codecInfo) {
        return MediaCodecUtils.isSoftwareOnly(codecInfo);
    }
}
