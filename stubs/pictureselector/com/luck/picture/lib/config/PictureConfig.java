// Stand-in for PictureSelector's PictureConfig: the request code and selection-mode constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
