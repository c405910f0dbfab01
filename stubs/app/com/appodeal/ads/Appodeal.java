// Stand-in for the Appodeal ads SDK, which no registry here serves and no ad service answers:
// it takes each call that AndroidLauncher makes and writes it to the Android log.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appodeal.ads.utils.PermissionsHelper;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    static final String TAG = "Appodeal";

    public static void requestAndroidMPermissions(Activity activity, PermissionsHelper.AppodealPermissionCallbacks callbacks) {
        Log.i(TAG, "requestAndroidMPermissions");
    }

    public static void disableNetwork(Context context, String network) {
        Log.i(TAG, "disableNetwork " + network);
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Log.i(TAG, "initialize " + appKey + " " + adTypes);
    }

    public static boolean show(Activity activity, int adTypes) {
        Log.i(TAG, "show " + adTypes);
        return false;
    }
}
