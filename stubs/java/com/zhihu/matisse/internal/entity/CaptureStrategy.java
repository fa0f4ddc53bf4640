/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity): where a photo taken
 * from the picker goes. authority is the app's FileProvider that hands the camera a file URI;
 * isPublic puts the file in the shared Pictures folder instead of the app's own.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
