/*
 * End-to-end check of the app's launch under Robolectric. The manifest's launch intent must
 * resolve to AppActivity, and setup runs onCreate, which hands the activity to the ad manager.
 * Idling the main Looper then lets the posted ad load finish. Calls meant for the game's JS are
 * read back from the log under CocosJavascriptJavaBridge.TAG, in the order they were sent.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

// The app's start: `mvn -B test -Dtest=AppActivityTest` launches AppActivity through the manifest and prints
// each call that reaches the game's JS.
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchPlaysOneRewardedVideoAndDestroyReleases() {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
        // The ad stub and CocosHelper both post to the main Looper, so nothing is delivered or
        // logged until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppActivity.isRewardVideoAdReady());

        AppActivity.showRewardVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The first ready comes from the launch load, then the play events follow. The reward info
        // reads '0','Unknown' because the ad stub's AdInfo has no eCPM or network. The final ready
        // shows that the manager reloads after the ad closes.
        assertEquals(List.of("onRewardVideoAdReady()", "onRewardVideoAdShowed()", "onRewardVideoAdComplete()",
                "onRewardVideoAdRewardedWithInfo('0','Unknown')", "onRewardVideoAdRewarded()",
                "onRewardVideoAdClosed()", "onRewardVideoAdReady()"), js());

        // Destroy runs onDestroy, which releases the manager, so the ad is no longer reported as
        // ready.
        controller.destroy();
        assertFalse(AppActivity.isRewardVideoAdReady());
    }

    private static List<String> js() {
        return ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
