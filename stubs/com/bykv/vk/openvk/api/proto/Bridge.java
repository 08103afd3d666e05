// Stand-in for the Pangle SDK's Bridge: one side calls the other with a numeric event code and a ValueSet of slots.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet args, Class<T> clazz);

    ValueSet values();
}
