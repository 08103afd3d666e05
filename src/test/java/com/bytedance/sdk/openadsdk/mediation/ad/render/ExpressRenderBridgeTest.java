/*
 * Checks that ExpressRenderBridge decodes each event code's numbered slots into the matching
 * MediationExpressRenderListener method, and that a call with a null listener returns null. The
 * listener records each callback in events as a list of its name and arguments. One equality check
 * then covers both the order of the calls and their values.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bykv.vk.openvk.api.proto.MapValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpressRenderBridgeTest {
    private final List<Object> events = new ArrayList<>();
    private final MediationExpressRenderListener listener = new MediationExpressRenderListener() {
        public void onRenderSuccess(View view, float width, float height, boolean isFromCache) {
            events.add(List.of("success", view, width, height, isFromCache));
        }

        public void onRenderFail(View view, String msg, int code) {
            events.add(List.of("fail", view, msg, code));
        }

        public void onAdClick() {
            events.add("click");
        }

        public void onAdShow() {
            events.add("show");
        }
    };

    @Test
    public void eventsAreDecodedFromTheirSlotsIntoTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        ExpressRenderBridge bridge = new ExpressRenderBridge(listener);

        // Code 142101 is render success: slot 0 is the view, 1 the width, 2 the height and 3 the
        // from-cache flag. MapValueSet casts floats to Float, so the width and height must be
        // float literals.
        bridge.call(142101, new MapValueSet().put(0, view).put(1, 320f).put(2, 180f).put(3, true), Void.class);
        // Code 142102 is render failure: slot 0 is the view, 1 the message and 2 the error code.
        bridge.call(142102, new MapValueSet().put(0, view).put(1, "渲染失败").put(2, 40001), Void.class);
        // Codes 142103 (click) and 142104 (show) carry no slots, so an empty value set is enough.
        bridge.call(142103, new MapValueSet(), Void.class);
        bridge.call(142104, new MapValueSet(), Void.class);

        assertEquals(List.of(List.of("success", view, 320f, 180f, true),
                List.of("fail", view, "渲染失败", 40001), "click", "show"), events);
    }

    @Test
    public void withoutListenerEventsAreDropped() {
        // With no listener the call must neither throw nor return anything but null.
        assertNull(new ExpressRenderBridge(null).call(142103, new MapValueSet(), Void.class));
    }
}
