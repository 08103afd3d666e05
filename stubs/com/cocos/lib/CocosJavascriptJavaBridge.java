// Stand-in for the Cocos engine's CocosJavascriptJavaBridge: there is no script engine here, so each script that
// the game's JS would run is logged under the tag "CocosJS".
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static final String TAG = "CocosJS";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
