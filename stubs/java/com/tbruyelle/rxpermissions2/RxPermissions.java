/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2). Not the published library: a
 * small working replacement written from the app's calls, on RxJava 2. Each permission is answered
 * by the Android permission check; those not yet granted are asked of the user through
 * Activity.requestPermissions, whose answer a headless fragment receives and emits.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** One Permission per name, in order, once each is answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> asked = new ArrayList<>();
            List<ReplaySubject<Permission>> pending = new ArrayList<>();
            for (String name : permissions) {
                if (mActivity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    ReplaySubject<Permission> subject = ReplaySubject.create();
                    asked.add(name);
                    pending.add(subject);
                    answers.add(subject);
                }
            }
            if (!asked.isEmpty()) {
                fragment().request(asked.toArray(new String[0]), pending);
            }
            return Observable.concat(answers);
        });
    }

    /** true once every permission is granted, false if any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    private RequestFragment fragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the system's answer to the permission request and hands it to the waiting subjects. */
    public static class RequestFragment extends Fragment {

        private final SparseArray<List<ReplaySubject<Permission>>> mWaiting = new SparseArray<>();
        private int mNextCode;

        void request(String[] permissions, List<ReplaySubject<Permission>> subjects) {
            // A fragment's request code has 8 bits.
            int code = mNextCode++ & 0xff;
            mWaiting.put(code, subjects);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<ReplaySubject<Permission>> subjects = mWaiting.get(requestCode);
            if (subjects == null) {
                return;
            }
            mWaiting.remove(requestCode);
            for (int i = 0; i < subjects.size(); i++) {
                String name = i < permissions.length ? permissions[i] : null;
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && name != null && shouldShowRequestPermissionRationale(name);
                subjects.get(i).onNext(new Permission(name, granted, rationale));
                subjects.get(i).onComplete();
            }
        }
    }
}
