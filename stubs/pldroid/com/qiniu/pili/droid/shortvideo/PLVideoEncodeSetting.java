// Stand-in for PLDroid ShortVideo's PLVideoEncodeSetting: keeps the video encoder choices (no encoder runs).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL {VIDEO_ENCODING_SIZE_LEVEL_1088P_2}

    private VIDEO_ENCODING_SIZE_LEVEL sizeLevel;
    private int bitrate;
    private int fps;
    private boolean hwCodec;
    private boolean constFrameRate;
    private int rotationInMetadata;

    /**
     * The context is ignored, and the setters only store values that nothing reads back, whereas
     * the SDK's recorder sets up its encoder from them.
     */
    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL sizeLevel) {
        this.sizeLevel = sizeLevel;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        this.fps = fps;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodec = enabled;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        this.constFrameRate = enabled;
        return this;
    }

    public PLVideoEncodeSetting setRotationInMetadata(int rotation) {
        this.rotationInMetadata = rotation;
        return this;
    }
}
