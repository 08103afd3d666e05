// Stand-in for the WindMill ad SDK's rewarded video ad: no network and no video. A load succeeds on the main Looper;
// a show plays at once (start, end, rewarded, closed), with an AdInfo that holds no eCPM or network.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            ready = true;
            listener.onVideoAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Activity activity, Map<String, String> options) {
        ready = false;
        AdInfo adInfo = new AdInfo(null, null);
        post(() -> listener.onVideoAdPlayStart(adInfo));
        post(() -> listener.onVideoAdPlayEnd(adInfo));
        post(() -> listener.onVideoRewarded(adInfo, new WMRewardInfo()));
        post(() -> listener.onVideoAdClosed(adInfo));
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) callback.run();
        });
    }
}
