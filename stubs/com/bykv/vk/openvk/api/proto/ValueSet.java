// Stand-in for the Pangle SDK's ValueSet: values read by slot number.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    int intValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);
}
