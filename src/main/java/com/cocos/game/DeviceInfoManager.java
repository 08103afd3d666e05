/*
 * Gathers device facts as strings and booleans through static helpers: the OS release and
 * maker/model from Build, the network type from ConnectivityManager, an IPv4 address, and whether
 * developer settings are on. getIPAddress first reads the Wi-Fi address from WifiManager and falls
 * back to scanning network interfaces when that yields nothing or the all-zero address. The
 * network and settings helpers log what they find and turn caught failures into "", "NONE" or
 * false rather than throwing. No method depends on state left by another, so they may be called in
 * any order.
 */
package com.cocos.game;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteOrder;
import java.util.Enumeration;

public class DeviceInfoManager {
    private static final String TAG = "DeviceInfoManager";
    private static final int MAX_RETRIES = 5;

    // 获取Android版本
    public static String getAndroidVersion() {
        String version = Build.VERSION.RELEASE;
        Log.d(TAG, "Android版本: " + version);
        return version;
    }

    // 获取设备型号
    public static String getDeviceModel() {
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        Log.d(TAG, "设备型号: " + model);
        return model;
    }

    private static int retryCount = 0;
    
    // 获取IP地址
    public static String getIPAddress(Context context) {
        Log.d(TAG, "开始获取IP地址...");
        
        // 首先尝试获取WiFi IP
        String wifiIp = getWifiIPAddress(context);
        Log.d(TAG, "WiFi IP地址: " + (wifiIp.isEmpty() ? "未获取到" : wifiIp));
        
        // 如果WiFi IP为空或0.0.0.0，尝试获取移动网络IP
        if (wifiIp.isEmpty() || wifiIp.equals("0.0.0.0")) {
            String mobileIp = getMobileIPAddress();
            Log.d(TAG, "移动网络IP地址: " + (mobileIp.isEmpty() ? "未获取到" : mobileIp));
            wifiIp = mobileIp;
        }
        
        Log.d(TAG, "最终使用的IP地址: " + wifiIp);
        
        return wifiIp;
    }

    /**
     * Walks every interface and every address on it and returns the first that is neither loopback
     * nor link-local and has no colon in its text form, which excludes IPv6. Enumeration order
     * decides which address wins when several qualify. Returns "" if none qualifies or enumeration
     * throws SocketException.
     */
    private static String getMobileIPAddress() {
        try {
            Log.d(TAG, "开始枚举网络接口...");
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Log.d(TAG, "检查网络接口: " + networkInterface.getName() + ", 是否开启: " + networkInterface.isUp());
                
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    String address = inetAddress.getHostAddress();
                    Log.d(TAG, "  - 地址: " + address + ", 是回环: " + inetAddress.isLoopbackAddress() + 
                          ", 是链接本地: " + inetAddress.isLinkLocalAddress() + 
                          ", 是IPv6: " + (address.indexOf(':') != -1));
                    
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && address.indexOf(':') == -1) {
                        Log.d(TAG, "找到有效的移动网络IP: " + address);
                        return address;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, "获取移动网络IP地址时出错", ex);
        }
        Log.d(TAG, "未找到有效的移动网络IP地址");
        return "";
    }

    // 获取网络类型，无法判断时返回NONE
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                Log.e(TAG, "ConnectivityManager为空");
                return "NONE";
            }
            
            // getActiveNetworkInfo returns null when there is no default network; a network that
            // exists but is not connected is reported as NONE too.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                Log.d(TAG, "网络类型: NONE (未连接)");
                return "NONE";
            }
            
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                Log.d(TAG, "网络类型: WIFI");
                return "WIFI";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                Log.d(TAG, "网络类型: MOBILE (" + activeNetwork.getSubtypeName() + ")");
                return "MOBILE";
            }
            // A connected network of any other type falls through to the final "NONE" return.
            Log.d(TAG, "网络类型: NONE (未连接)");
        } catch (Exception e) {
            Log.e(TAG, "获取网络类型时出错", e);
        }
        
        return "NONE";
    }

    // 获取WiFi IP地址（兼容大小端）
    @SuppressWarnings("deprecation")
    private static String getWifiIPAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wm == null) {
                Log.e(TAG, "WifiManager为空");
                return "";
            }
            
            Log.d(TAG, "WiFi是否启用: " + wm.isWifiEnabled());

            if (wm.isWifiEnabled()) {
                // getIpAddress packs the IPv4 address into an int and gives 0 when no address is
                // assigned.
                int ipAsInt = wm.getConnectionInfo().getIpAddress();
                Log.d(TAG, "原始WiFi IP整数值: " + ipAsInt);

                // 兼容大小端处理
                if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                    // Example: 0x04030201 becomes 0x01020304, whose bytes BigInteger.toByteArray
                    // then emits as {1,2,3,4}, most significant first, the order
                    // InetAddress.getByAddress reads them in.
                    ipAsInt = Integer.reverseBytes(ipAsInt);
                    Log.d(TAG, "小端序转换后IP整数值: " + ipAsInt);
                }

                // A zero value means no address, so the method falls through to "".
                if (ipAsInt != 0) {
                    byte[] ipBytes = BigInteger.valueOf(ipAsInt).toByteArray();
                    InetAddress inetAddress = InetAddress.getByAddress(ipBytes);
                    String ipAddress = inetAddress.getHostAddress();
                    Log.d(TAG, "转换后的WiFi IP地址: " + ipAddress);
                    return ipAddress;
                } else {
                    Log.d(TAG, "WiFi已启用但未获取到IP地址");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "获取WiFi IP地址时出错", e);
        }
        
        return "";
    }

    /**
     * Returns true only when a setting read yields 1; a missing setting defaults to 0 and so to
     * false. Each later read runs only if the one before it threw, and if every read throws the
     * result stays false.
     */
    public static boolean isDevModeEnabled(Context context) {
        boolean devMode = false;

        // 顺序检查所有方法，前一种方法出错时才尝试下一种
        // 方法1: 通过DEVELOPMENT_SETTINGS_ENABLED检查
        try {
            Log.d(TAG, "开始检查开发者模式状态...");
            devMode = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                    0
            ) == 1;
            Log.d(TAG, "通过DEVELOPMENT_SETTINGS_ENABLED检查结果: " + devMode);
        } catch (Exception e1) {
            Log.e(TAG, "通过DEVELOPMENT_SETTINGS_ENABLED检查开发者模式时出错: " + e1.getMessage());

            // 方法2: 通过ADB_ENABLED检查(备用方法1)
            try {
                devMode = Settings.Secure.getInt(
                        context.getContentResolver(),
                        Settings.Global.ADB_ENABLED,
                        0
                ) == 1;
                Log.d(TAG, "通过ADB_ENABLED检查结果: " + devMode);
            } catch (Exception e2) {
                Log.e(TAG, "通过ADB_ENABLED检查开发者模式时出错: " + e2.getMessage());

                // 方法3: 再次通过ADB_ENABLED检查(备用方法2)
                try {
                    devMode = Settings.Secure.getInt(
                            context.getContentResolver(),
                            Settings.Global.ADB_ENABLED,
                            0
                    ) == 1;
                    Log.d(TAG, "通过Settings.Secure.ADB_ENABLED检查结果: " + devMode);
                } catch (Exception e3) {
                    Log.e(TAG, "通过Settings.Secure.ADB_ENABLED检查开发者模式时出错: " + e3.getMessage());
                }
            }
        }

        Log.d(TAG, "开发者模式最终检测结果: " + devMode);
        return devMode;
    }

    // 打印所有网络接口信息，用于调试
    public static void printAllNetworkInterfaces() {
        try {
            Log.d(TAG, "=== 打印所有网络接口信息 ===");
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Log.d(TAG, "接口: " + networkInterface.getName() + 
                      ", 显示名称: " + networkInterface.getDisplayName() + 
                      ", 是否开启: " + networkInterface.isUp() + 
                      ", 是否环回: " + networkInterface.isLoopback());
                
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // getHostName may perform a reverse name lookup for each address, so this loop
                    // can wait on the network.
                    Log.d(TAG, "  - 地址: " + inetAddress.getHostAddress() + 
                          ", 主机名: " + inetAddress.getHostName());
                }
                Log.d(TAG, "------------------------");
            }
            Log.d(TAG, "=== 网络接口信息打印完毕 ===");
        } catch (SocketException ex) {
            Log.e(TAG, "打印网络接口信息时出错", ex);
        }
    }

}
