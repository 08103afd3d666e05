/*
 * Adapts a MediationAdDislike to the Bridge protocol, so a caller can either register a dislike
 * callback or open the dislike dialog by passing the matching type code to call.
 */
package com.bytedance.sdk.openadsdk.mediation.dislike;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.bridge.dislike.values.ValueSetConstants;

public class DislikeBridge implements Bridge {
    private final MediationAdDislike dislike;
    private ValueSet valueSet;

    public DislikeBridge(MediationAdDislike dislike) {
        this.dislike = dislike;
        // Nothing in this class reassigns valueSet, so values keeps returning this default.
        valueSet = ValueSetConstants.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> clazz) {
        // Without a dislike target every call does nothing. The method always returns null,
        // whatever clazz asks for.
        if (dislike == null) {
            return null;
        }
        switch (type) {
            // 设置dislike监听器
            case 270033: {
                // Each such call wraps the Bridge at argument 0 in a new DislikeCallbackProxy, and
                // that proxy, not the raw Bridge, is what the dislike target receives.
                DislikeCallbackProxy adDislikeCallback = new DislikeCallbackProxy(args.objectValue(0, Bridge.class));
                dislike.setDislikeCallback(adDislikeCallback);
                break;
            }
            // 显示dislike弹窗
            case 270032: {
                dislike.showDislikeDialog();
                break;
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
