/*
 * Forwards each dislike-dialog event to the caller's Bridge as a numeric event code. Show and
 * cancel carry an empty value set, and a selection carries its position and text in numbered
 * slots. Each of the three callback methods maps to exactly one of the TYPE constants.
 */
package com.bytedance.sdk.openadsdk.mediation.dislike;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.MapValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.bridge.dislike.values.ValueSetConstants;

public class DislikeCallbackProxy implements MediationAdDislike.DislikeCallback {
    // dislike弹窗已显示
    public static final int TYPE_SHOW = 270034;
    // 用户选择了dislike选项
    public static final int TYPE_SELECTED = 270035;
    // 用户取消了dislike弹窗
    public static final int TYPE_CANCEL = 270036;

    /**
     * The caller's Bridge gets every event; the value that call returns is ignored, so Void.class
     * is passed as the result type.
     */
    private final Bridge callback;

    public DislikeCallbackProxy(Bridge callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        callback.call(TYPE_SHOW, ValueSetConstants.DEFAULT_VALUES, Void.class);
    }

    @Override
    public void onSelected(int position, String value) {
        // Selection slots: 0 is the position, 1 the item's text. The receiver must read the same order.
        callback.call(TYPE_SELECTED, new MapValueSet().put(0, position).put(1, value), Void.class);
    }

    @Override
    public void onCancel() {
        callback.call(TYPE_CANCEL, ValueSetConstants.DEFAULT_VALUES, Void.class);
    }
}
