// Stand-in for PLDroid ShortVideo's PLAudioEncodeSetting: keeps the audio encoder choices (no encoder runs).
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hwCodec;
    private int channels;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodec = enabled;
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
