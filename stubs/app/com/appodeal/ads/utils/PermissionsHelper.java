// Stand-in for the Appodeal SDK's permission helper: only the callbacks AndroidLauncher implements.
package com.appodeal.ads.utils;

public class PermissionsHelper {

    public interface AppodealPermissionCallbacks {

        void writeExternalStorageResponse(int requestResult);

        void accessCoarseLocationResponse(int requestResult);
    }
}
