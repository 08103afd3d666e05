/*
 * The game's main Activity. On create it stores itself in a static field and hands itself to the
 * RewardVideoAdManager singleton; on destroy it releases that manager before clearing the field.
 * The static methods let game scripts reach the ad manager and DeviceInfoManager without holding
 * an instance.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

import rewardads.RewardVideoAdManager;

public class AppActivity extends CocosActivity {
    // 正在运行的 Activity，供游戏脚本的静态调用使用
    private static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        RewardVideoAdManager.getInstance().setActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Releasing here is what makes isRewardVideoAdReady report false after destroy, as
        // AppActivityTest checks.
        RewardVideoAdManager.getInstance().release();
        activity = null;
        super.onDestroy();
    }

    // 以下静态方法供游戏脚本通过 jsb.reflection.callStaticMethod 调用
    public static void showRewardVideoAd() {
        RewardVideoAdManager.getInstance().showAd();
    }

    public static boolean isRewardVideoAdReady() {
        return RewardVideoAdManager.getInstance().isReady();
    }

    public static String getIPAddress() {
        // activity is null before onCreate and after onDestroy, so in those windows the
        // device-info calls are passed null.
        return DeviceInfoManager.getIPAddress(activity);
    }

    public static String getNetworkType() {
        return DeviceInfoManager.getNetworkType(activity);
    }

    public static boolean isDevModeEnabled() {
        return DeviceInfoManager.isDevModeEnabled(activity);
    }
}
