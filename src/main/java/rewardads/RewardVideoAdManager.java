/*
 * Bridges a WindMill reward-video ad to a Cocos game's JavaScript side. A single shared manager
 * holds the current ad object and the Activity. setActivity must be called first, because loading
 * and every JavaScript dispatch do nothing while the Activity is null. The ad SDK calls back into
 * the listener methods, and each one logs and forwards an event as a JavaScript call string run on
 * the game thread. Closing an ad, or asking to show one that is not ready, starts a fresh load, so
 * an ad is normally kept preloaded.
 */
package rewardads;

import android.app.Activity;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.Locale;

public class RewardVideoAdManager implements WMRewardAdListener {
    private static final String TAG = "RewardVideoAdManager";
    
    // 激励视频广告ID
    private static final String REWARD_VIDEO_AD_ID = "YOUR_REWARD_PLACEMENT_ID";
    
    /**
     * Created on the first getInstance call and set back to null by release.
     */
    private static RewardVideoAdManager instance;
    private WMRewardAd rewardAd;
    private Activity activity;

    // 私有构造函数
    private RewardVideoAdManager() {
        // 空构造函数
    }

    // 获取单例实例
    public static RewardVideoAdManager getInstance() {
        if (instance == null) {
            instance = new RewardVideoAdManager();
        }
        return instance;
    }

    // 释放资源
    public void release() {
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
        activity = null;
        // After this, the next getInstance returns a new manager with no Activity, so setActivity
        // has to be called again before any ad loads.
        instance = null;
    }

    // 设置 Activity
    public void setActivity(Activity activity) {
        this.activity = activity;
        // 设置 Activity 后立即开始加载广告
        loadAd();
    }

    // 检查广告是否准备就绪
    public boolean isReady() {
        return rewardAd != null && rewardAd.isReady();
    }

    // 加载广告
    public void loadAd() {
        if (activity == null) {
            Log.e(TAG, "Activity 为空，无法加载广告");
            return;
        }

        Log.d(TAG, "开始加载激励视频广告");

        // The previous ad is destroyed before a new one is built, so only the newest WMRewardAd is
        // held, with this manager as its listener.
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }

        // 创建广告请求
        WMRewardAdRequest request = new WMRewardAdRequest(REWARD_VIDEO_AD_ID, "", null);
        rewardAd = new WMRewardAd(activity, request);
        rewardAd.setRewardedAdListener(this);
        rewardAd.loadAd();
    }

    // 显示广告
    public void showAd() {
        if (activity == null) {
            Log.e(TAG, "Activity 为空，无法显示广告");
            return;
        }

        if (rewardAd != null && rewardAd.isReady()) {
            Log.d(TAG, "广告就绪，开始展示");
            rewardAd.show(activity, null);
        } else {
            // JavaScript first hears that no ad was ready, then a new load starts; its later
            // success arrives as onRewardVideoAdReady.
            Log.d(TAG, "广告未准备好，触发 NotReady 回调并重新加载");
            // 触发 NotReady 回调
            dispatchToJs("onRewardVideoAdNotReady");
            // 重新加载广告
            loadAd();
        }
    }

    // 事件分发辅助方法
    private void dispatchToJs(String funcName, String... args) {
        // With no Activity, events are dropped, not queued.
        if (activity == null) return;
        
        // 在游戏线程中执行 JS 调用
        CocosHelper.runOnGameThread(() -> evalJsCall(funcName, args));
    }

    // JS 调用封装
    private static void evalJsCall(String funcName, String[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append(funcName).append("(");
        // Arguments are inserted verbatim, so callers pass them already as JavaScript literals;
        // e.g. "f" with "'a'" and "'b'" builds f('a','b'), and no arguments builds f().
        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
            if (i < args.length - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        CocosJavascriptJavaBridge.evalString(sb.toString());
    }

    // 转义单引号字符串中的特殊字符
    private static String escapeJs(String value) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled again; e.g. it's becomes it\'s. A null value gives the bare word null.
        if (value == null) return "null";
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
        Log.d(TAG, "激励视频广告被点击");
        dispatchToJs("onRewardVideoAdClicked");
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        Log.d(TAG, "激励视频广告加载成功: " + placementId);
        dispatchToJs("onRewardVideoAdReady");
    }
    
    @Override
    public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
        Log.e(TAG, "激励视频广告加载失败: " + windMillError + ", placementId=" + placementId);
        dispatchToJs("onRewardVideoAdFailed", "'" + escapeJs(windMillError.toString()) + "'");
    }

    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
        Log.d(TAG, "激励视频广告开始播放");
        dispatchToJs("onRewardVideoAdShowed");
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
        Log.d(TAG, "激励视频广告播放完成");
        dispatchToJs("onRewardVideoAdComplete");
    }

    @Override
    public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
        Log.e(TAG, "激励视频广告播放失败: " + windMillError + ", placementId=" + placementId);
        dispatchToJs("onRewardVideoAdPlayError", "'" + escapeJs(windMillError.toString()) + "'");
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
        Log.d(TAG, "激励视频广告已关闭，预加载下一条");
        // Reloading right after the close keeps an ad ready for the next showAd call.
        dispatchToJs("onRewardVideoAdClosed");
        // 预加载下一条广告
        loadAd();
    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
        Log.d(TAG, "用户获得激励视频广告奖励");
        // The info event is sent before the plain rewarded event, so JavaScript receives eCPM and
        // network first.
        reportRewardInfo(adInfo);
        dispatchToJs("onRewardVideoAdRewarded");
    }

    private void reportRewardInfo(AdInfo adInfo) {
        if (adInfo == null) return;
        
        String ecpmStr = "0";
        String mediator = "Unknown";
        try {
            if (adInfo.geteCPM() != null && !adInfo.geteCPM().isEmpty()) {
                // The raw eCPM string is divided by 100000; e.g. "1234" gives 0.01234, and
                // Locale.US keeps the decimal separator a dot. If parsing throws, the network
                // lookup below is skipped too, leaving "0" and "Unknown".
                double ecpm = Double.parseDouble(adInfo.geteCPM()) / 100000;
                ecpmStr = String.format(Locale.US, "%.5f", ecpm);
            }
            if (adInfo.getNetworkName() != null && !adInfo.getNetworkName().isEmpty()) {
                mediator = mapNetworkName(adInfo.getNetworkName());
            }
        } catch (Exception e) {
            Log.e(TAG, "解析广告信息失败: " + e.getMessage());
        }
        
        System.out.println("ecpm 为 : " + ecpmStr + mediator);

        dispatchToJs("onRewardVideoAdRewardedWithInfo",
            "'" + ecpmStr + "'", 
            "'" + mediator + "'"
        );
    }

    private String mapNetworkName(String networkName) {
        if (networkName == null) return "未知";
        // Matching ignores case; names outside the four listed are returned unchanged.
        switch (networkName.toLowerCase()) {
            case "gdt": return "优量汇";
            case "pangle": return "穿山甲";
            case "ks": return "快手";
            case "baidu": return "百度";
            default: return networkName;
          }
    }
}
