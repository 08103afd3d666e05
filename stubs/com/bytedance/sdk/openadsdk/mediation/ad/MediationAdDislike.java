// Stand-in for the Pangle SDK's dislike dialog of an ad, which the SDK hands in, and the callback that it reports
// the dialog's events to.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(DislikeCallback callback);

    interface DislikeCallback {
        void onShow();

        void onSelected(int position, String value);

        void onCancel();
    }
}
