/*
 * Adapts a MediationExpressRenderListener to the Bridge protocol. A caller invokes call with a
 * numeric type and a ValueSet of positional arguments, and call unpacks them and forwards them to
 * the matching listener callback. values returns the default ValueSet assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.render;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.dislike.values.ValueSetConstants;

public class ExpressRenderBridge implements Bridge {
    private final MediationExpressRenderListener renderListener;
    private ValueSet valueSet;

    public ExpressRenderBridge(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
        valueSet = ValueSetConstants.DEFAULT_VALUES;
    }


    @Override
    public <T> T call(int type, ValueSet args, Class<T> clazz) {
        // With no listener every call does nothing, and call returns null for every type, whatever
        // clazz asks for; types matching no case also fall through to null.
        if (renderListener == null) {
            return null;
        }
        switch (type) {
            case 142101: {
                // Arguments are read by position: 0 is the rendered view, 1 and 2 its width and
                // height, 3 whether it came from cache.
                View view = args.objectValue(0, View.class);
                float width = args.floatValue(1);
                float height = args.floatValue(2);
                boolean fromCache = args.booleanValue(3);
                renderListener.onRenderSuccess(view, width, height, fromCache);
                break;
            }
            case 142102: {
                View view = args.objectValue(0, View.class);
                String errorMsg = args.objectValue(1, String.class);
                int code = args.intValue(2);
                renderListener.onRenderFail(view, errorMsg, code);
                break;
            }
            case 142103: {
                renderListener.onAdClick();
                break;
            }
            case 142104: {
                renderListener.onAdShow();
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
