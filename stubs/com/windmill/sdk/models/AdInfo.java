// Stand-in for the WindMill ad SDK's AdInfo: the eCPM text and the network name of the ad that played.
package com.windmill.sdk.models;

public class AdInfo {
    private final String eCPM;
    private final String networkName;

    public AdInfo(String eCPM, String networkName) {
        this.eCPM = eCPM;
        this.networkName = networkName;
    }

    public String geteCPM() {
        return eCPM;
    }

    public String getNetworkName() {
        return networkName;
    }
}
