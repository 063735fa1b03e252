/*
 * Checks runtime permissions, asks for those not yet granted through a headless fragment added to
 * the activity, and reports each permission's status to a listener. requestPermissions first
 * builds a GRANTED/DENIED map from the current grants. If all are granted, or the context is not a
 * FragmentActivity, the listener gets that map at once and nothing is asked. Otherwise
 * RequestFragment asks for the whole array, maps the answers to GRANTED, DENIED or BLOCKED,
 * removes itself and calls back. showPermissionSettings opens the app's settings page only when
 * the map holds BLOCKED.
 */
package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

/**
 * Runtime permissions: asks for the ones not yet granted and calls back with a map of each
 * permission to its status ({@link #GRANTED}, {@link #DENIED}, or {@link #BLOCKED} when the user
 * chose "don't ask again"); showPermissionSettings sends the user to the app's settings page when
 * a permission is blocked.
 */
public class PermissionsHelper {
    public static final String GRANTED = "GRANTED";
    public static final String DENIED = "DENIED";
    public static final String BLOCKED = "BLOCKED";
    private static final String FRAGMENT_TAG = "PermissionsHelper";
    private static PermissionsHelper instance;

    public interface PermissionListener {
        void onPermissionResult(HashMap<String, Object> permissionStatus);
    }

    public static synchronized PermissionsHelper getInstance() {
        if (instance == null) instance = new PermissionsHelper();
        return instance;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Context context, String[] permissions, PermissionListener listener) {
        HashMap<String, Object> status = new HashMap<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            boolean granted = isPermissionGranted(context, permission);
            status.put(permission, granted ? GRANTED : DENIED);
            // One missing permission is enough to start a request. An empty array keeps allGranted
            // true and calls back with an empty map.
            allGranted &= granted;
        }
        // A context that cannot host fragments gets the DENIED entries back without any dialog.
        if (allGranted || !(context instanceof FragmentActivity)) {
            listener.onPermissionResult(status);
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // These are plain fields, not fragment arguments, so a fragment the system recreates has
        // them null; onCreate handles that case.
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public void showPermissionSettings(Context context, HashMap<String, Object> permissionStatus) {
        if (context == null || permissionStatus == null || !permissionStatus.containsValue(BLOCKED)) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Asks for the permissions and hands the answer back, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated fragment has lost its permissions and listener, so it removes itself and
            // no callback is made.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asks again for every permission in the array, including ones already granted. The
            // request code is never checked in the result.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            HashMap<String, Object> status = new HashMap<>();
            for (int i = 0; i < perms.length; i++) {
                // A result array shorter than perms counts the missing entries as not granted. A
                // refusal with a rationale to show is DENIED; one without a rationale is BLOCKED.
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                status.put(perms[i], granted ? GRANTED
                        : shouldShowRequestPermissionRationale(perms[i]) ? DENIED : BLOCKED);
            }
            // The fragment is removed before the listener runs, so the callback can start a new
            // request without this fragment still attached.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) listener.onPermissionResult(status);
        }
    }
}
