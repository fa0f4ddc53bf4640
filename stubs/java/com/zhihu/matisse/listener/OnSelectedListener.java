/*
 * Stand-in for Matisse's selection listener (com.zhihu.matisse.listener): told the picked items
 * (as URIs and as file paths) when the pick comes back and Matisse.obtainPathResult reads it.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
