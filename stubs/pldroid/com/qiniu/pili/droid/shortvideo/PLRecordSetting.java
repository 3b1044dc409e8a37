// Stand-in for PLDroid ShortVideo's PLRecordSetting: the recording limits and where the result file goes.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private boolean speedVariable;
    private long maxRecordDuration = 10 * 1000L;
    private String videoCacheDir;
    private String videoFilepath;

    public PLRecordSetting setRecordSpeedVariable(boolean speedVariable) {
        this.speedVariable = speedVariable;
        return this;
    }

    public boolean IsRecordSpeedVariable() {
        return speedVariable;
    }

    public PLRecordSetting setMaxRecordDuration(long maxRecordDuration) {
        this.maxRecordDuration = maxRecordDuration;
        return this;
    }

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public PLRecordSetting setVideoCacheDir(String videoCacheDir) {
        this.videoCacheDir = videoCacheDir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String videoFilepath) {
        this.videoFilepath = videoFilepath;
        return this;
    }

    public String getVideoFilepath() {
        return videoFilepath;
    }
}
