/*
 * Drives the RewardVideoAdManager singleton directly through its listener methods and reads back
 * what it sends to the game's JS from the CocosJS log. Because the manager is a singleton, every
 * test releases it afterwards. start hands it a fresh Activity, which begins a load whose ready
 * message appears once the main Looper is idled. Tests that feed events call js() once first, so
 * that the load's ready message is logged ahead of them.
 */
package rewardads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdManagerTest {
    private final RewardVideoAdManager manager = RewardVideoAdManager.getInstance();

    @After
    public void release() {
        manager.release();
    }

    private void start() {
        manager.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static List<String> js() {
        // Idling runs everything the ad stub and CocosHelper posted. The log keeps its entries
        // within a test, so each call returns every message sent so far.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void showBeforeReadyGivesNotReadyAndReloads() {
        start();
        manager.showAd();
        // Showing before the posted load has run gives not-ready; a single ready message follows
        // once the Looper is idled.
        assertEquals(List.of("onRewardVideoAdNotReady()", "onRewardVideoAdReady()"), js());
    }

    @Test
    public void showWithoutActivitySendsNothing() {
        manager.showAd();
        assertEquals(List.of(), js());
        // With no activity, nothing reaches JS, and the manager's first log line is the
        // empty-activity warning.
        assertEquals("Activity 为空，无法显示广告", ShadowLog.getLogsForTag("RewardVideoAdManager").get(0).msg);
    }

    @Test
    public void errorsReachJsAsOneEscapedLiteralAndClicksReachJs() {
        start();
        js();
        // Each error's toString is sent as one single-quoted JS literal, so backslash, quote and
        // newline are escaped. For example, it's becomes it\'s, a\b becomes a\\b and a newline
        // becomes \n.
        manager.onVideoAdLoadError(new WindMillError(500, "it's a\\b\nc"), "p1");
        manager.onVideoAdPlayError(new WindMillError(600, "'"), "p1");
        manager.onVideoAdClicked(null);
        assertEquals(List.of("onRewardVideoAdReady()",
                "onRewardVideoAdFailed('WindMillError{code=500, message=it\\'s a\\\\b\\nc}')",
                "onRewardVideoAdPlayError('WindMillError{code=600, message=\\'}')",
                "onRewardVideoAdClicked()"), js());
    }

    @Test
    public void rewardDetailsPrecedeTheReward() {
        start();
        js();
        // A reward first sends its details and then the reward itself. eCPM text 123456 is sent as
        // 1.23456, and pangle is sent by its Chinese name.
        manager.onVideoRewarded(new AdInfo("123456", "pangle"), null);
        manager.onVideoRewarded(new AdInfo("not a number", null), null);
        // Unparsable or empty eCPM text gives 0, and a null network gives Unknown; a null AdInfo
        // sends only the reward call.
        manager.onVideoRewarded(new AdInfo("", "mintegral"), null);
        manager.onVideoRewarded(null, null);
        assertEquals(List.of("onRewardVideoAdReady()",
                "onRewardVideoAdRewardedWithInfo('1.23456','穿山甲')", "onRewardVideoAdRewarded()",
                "onRewardVideoAdRewardedWithInfo('0','Unknown')", "onRewardVideoAdRewarded()",
                "onRewardVideoAdRewardedWithInfo('0','mintegral')", "onRewardVideoAdRewarded()",
                "onRewardVideoAdRewarded()"), js());
    }

    @Test
    public void afterReleaseNothingReachesJs() {
        start();
        manager.release();
        // After release, listener calls send nothing to JS.
        manager.onVideoAdClicked(null);
        assertEquals(List.of(), js());
    }
}
