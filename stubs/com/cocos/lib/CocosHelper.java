// Stand-in for the Cocos engine's CocosHelper: there is no game thread here, so tasks are posted to the main Looper.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
