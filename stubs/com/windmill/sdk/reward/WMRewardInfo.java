// Stand-in for the WindMill ad SDK's reward info; the project reads none of it.
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
