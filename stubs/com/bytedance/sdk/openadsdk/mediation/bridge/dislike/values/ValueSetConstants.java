// Stand-in for the Pangle SDK's ValueSet constants: DEFAULT_VALUES is an empty ValueSet.
package com.bytedance.sdk.openadsdk.mediation.bridge.dislike.values;

import com.bykv.vk.openvk.api.proto.MapValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSetConstants {
    public static final ValueSet DEFAULT_VALUES = new MapValueSet();
}
