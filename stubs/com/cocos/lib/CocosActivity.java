// Stand-in for the Cocos engine's CocosActivity: a plain Activity, with no engine, GL view or game thread behind it.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
