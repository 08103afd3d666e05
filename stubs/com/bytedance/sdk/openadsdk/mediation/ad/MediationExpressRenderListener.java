// Stand-in for the Pangle SDK's express ad render listener, which the app hands to the SDK.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isFromCache);

    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();
}
