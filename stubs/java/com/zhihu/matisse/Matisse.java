/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker the answer screens and the scanner
 * use. Not the published library: a small working replacement written from the app's calls.
 * Matisse.from(...).choose(...)...forResult(code) hands the pick to the system's picker
 * (ACTION_GET_CONTENT, and the camera beside it when capture is on); the picker's result comes
 * back to the caller's onActivityResult, where obtainPathResult turns it into file paths
 * (content the picker returns as content:// is copied to the app's cache first).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    // The pick under way: its limit, the camera's file and the listener, read back by obtainPathResult.
    static Context sContext;
    static int sMaxSelectable = 1;
    static File sCaptureFile;
    static OnSelectedListener sListener;

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        sContext = activity.getApplicationContext();
    }

    /** The result goes to the activity's onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** The picked files as paths, in the order picked, at most maxSelectable of them. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The camera writes to the file it was given and returns no URI.
        if (uris.isEmpty() && sCaptureFile != null && sCaptureFile.length() > 0) {
            uris.add(Uri.fromFile(sCaptureFile));
        }
        while (uris.size() > sMaxSelectable) {
            uris.remove(uris.size() - 1);
        }
        List<Uri> found = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (path != null) {
                found.add(uri);
                paths.add(path);
            }
        }
        if (sListener != null) {
            sListener.onSelected(found, paths);
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext == null) {
            return null;
        }
        File out = new File(sContext.getCacheDir(), "matisse_" + System.nanoTime() + extension(uri));
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
    }

    private static String extension(Uri uri) {
        String type = sContext.getContentResolver().getType(uri);
        return MimeType.PNG.mimeTypeName.equals(type) ? ".png" : ".jpg";
    }
}
