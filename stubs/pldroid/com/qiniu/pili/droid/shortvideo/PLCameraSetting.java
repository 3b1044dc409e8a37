// Stand-in for PLDroid ShortVideo's PLCameraSetting: keeps the camera choices (no camera is opened).
package com.qiniu.pili.droid.shortvideo;

public class PLCameraSetting {
    /**
     * Each enum here holds one value; PLDroid's enums also list the front camera, other ratios
     * such as 16:9, and other preview sizes.
     */
    public enum CAMERA_FACING_ID {CAMERA_FACING_BACK}

    public enum CAMERA_PREVIEW_SIZE_RATIO {RATIO_4_3}

    public enum CAMERA_PREVIEW_SIZE_LEVEL {PREVIEW_SIZE_LEVEL_1200P}

    private CAMERA_FACING_ID cameraId;
    private CAMERA_PREVIEW_SIZE_RATIO ratio;
    private CAMERA_PREVIEW_SIZE_LEVEL level;

    public PLCameraSetting setCameraId(CAMERA_FACING_ID cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        this.ratio = ratio;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        this.level = level;
        return this;
    }
}
