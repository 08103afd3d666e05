/*
 * Wires a fake dislike dialog and a fake caller Bridge around DislikeBridge. It checks that the
 * dialog's events reach the caller as DislikeCallbackProxy codes. The dialog keeps whatever
 * callback DislikeBridge registers in registered. The caller Bridge records each code in received,
 * plus the position and text for a selection.
 */
package com.bytedance.sdk.openadsdk.mediation.dislike;

import static org.junit.Assert.assertEquals;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.MapValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DislikeBridgeTest {
    private final List<Object> received = new ArrayList<>();
    /**
     * Stays null until code 270033 registers a callback, so any dialog event sent before that
     * would throw.
     */
    private MediationAdDislike.DislikeCallback registered;

    // The SDK's dislike dialog: showing it reports onShow to the registered callback.
    private final MediationAdDislike dialog = new MediationAdDislike() {
        public void showDislikeDialog() {
            registered.onShow();
        }

        public void setDislikeCallback(DislikeCallback callback) {
            registered = callback;
        }
    };

    // The caller's callback Bridge.
    private final Bridge callerBridge = new Bridge() {
        public <T> T call(int type, ValueSet args, Class<T> clazz) {
            // Only a selection carries slots (0 position, 1 text), so every other code is recorded
            // bare.
            received.add(type == DislikeCallbackProxy.TYPE_SELECTED
                    ? List.of(type, args.intValue(0), args.objectValue(1, String.class)) : type);
            return null;
        }

        public ValueSet values() {
            return null;
        }
    };

    @Test
    public void dialogEventsReachTheCallersBridgeThroughTheProxy() {
        DislikeBridge bridge = new DislikeBridge(dialog);
        // Code 270033 hands over the caller's Bridge in slot 0. It must come before 270032,
        // because showing the dialog calls registered.onShow at once.
        bridge.call(270033, new MapValueSet().put(0, callerBridge), Void.class);
        bridge.call(270032, new MapValueSet(), Void.class);
        // Calling registered directly simulates the user picking item 2 and then cancelling the
        // dialog.
        registered.onSelected(2, "不感兴趣");
        registered.onCancel();

        assertEquals(List.of(DislikeCallbackProxy.TYPE_SHOW,
                List.of(DislikeCallbackProxy.TYPE_SELECTED, 2, "不感兴趣"),
                DislikeCallbackProxy.TYPE_CANCEL), received);
    }
}
