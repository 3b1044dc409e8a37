// Stand-in for PictureSelector's PictureMimeType: the media type codes the app asks for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
