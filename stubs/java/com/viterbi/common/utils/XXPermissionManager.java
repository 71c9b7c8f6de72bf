// Stand-in for com.viterbi.common.utils.XXPermissionManager (the maker's common library, not served
// here): answers at once when every permission is granted, else asks the system through the
// activity's result registry and answers with its result.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissionManager {
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public static void requestPermissions(FragmentActivity activity, boolean showTip, PermissionListener listener,
            String... permissions) {
        request(activity, activity.getActivityResultRegistry(), listener, permissions);
    }

    public static void requestPermissions(Fragment fragment, boolean showTip, PermissionListener listener,
            String... permissions) {
        request(fragment.requireContext(), fragment.requireActivity().getActivityResultRegistry(), listener, permissions);
    }

    private static void request(Context context, ActivityResultRegistry registry, PermissionListener listener,
            String[] permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            listener.requestResult(true);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register("xx_permission_" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }

    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }
}
