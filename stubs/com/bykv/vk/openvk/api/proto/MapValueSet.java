// Stand-in for the Pangle SDK's ValueSet builder: a map from slot number to value; an empty slot reads as null,
// 0 or false.
package com.bykv.vk.openvk.api.proto;

import java.util.HashMap;
import java.util.Map;

public class MapValueSet implements ValueSet {
    private final Map<Integer, Object> values = new HashMap<>();

    public MapValueSet put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public <T> T objectValue(int key, Class<T> clazz) {
        return clazz.cast(values.get(key));
    }

    @Override
    public int intValue(int key) {
        Object value = values.get(key);
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public float floatValue(int key) {
        Object value = values.get(key);
        return value == null ? 0f : (Float) value;
    }

    @Override
    public boolean booleanValue(int key) {
        Object value = values.get(key);
        return value != null && (Boolean) value;
    }
}
