/*
 * Checks the device values that DeviceInfoManager supplies, through AppActivity's static methods
 * where they exist. The tests run against Robolectric's shadowed Build, Wi-Fi, connectivity and
 * settings services. Each test sets up an AppActivity before it runs and destroys it afterwards,
 * because those static methods pass the running activity on as context. The IP fallback test and
 * the interface-logging test read the host machine's real network interfaces. Their expected
 * values are therefore computed from those same interfaces rather than fixed.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // Setup drives onCreate, which stores the activity that getIPAddress and the other static
        // methods pass on; without it they would receive null.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void destroy() {
        // Destroying clears the static activity field and releases the ad manager singleton, so
        // the next test starts from a fresh state.
        controller.destroy();
    }

    @Test
    public void versionAndModelComeFromBuild() {
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("M2012K11AC");
        assertEquals("15", DeviceInfoManager.getAndroidVersion());
        // The expected model is the manufacturer, one space, then the model, e.g. "Xiaomi
        // M2012K11AC".
        assertEquals("Xiaomi M2012K11AC", DeviceInfoManager.getDeviceModel());
    }

    @Test
    public void ipAddressComesFromWifiWithItsByteOrderHandled() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The address is set as the bytes 192, 168, 1, 5. The expected text lists them in that
        // same order, so any conversion that reversed the byte order would fail here.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 5}));
        shadowOf(wifi).setConnectionInfo(info);
        // Wi-Fi is enabled so that its address is the one used; the next test disables it to force
        // the fallback.
        wifi.setWifiEnabled(true);
        assertEquals("192.168.1.5", AppActivity.getIPAddress());
    }

    @Test
    public void ipAddressFallsBackToTheFirstIpv4InterfaceAddress() throws Exception {
        wifi.setWifiEnabled(false);
        // Rebuilds the expected fallback from the host: the first IPv4 address that is neither
        // loopback nor link-local, in interface order, or "" if there is none.
        List<String> ipv4 = Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
                .flatMap(i -> Collections.list(i.getInetAddresses()).stream())
                .filter(a -> a instanceof Inet4Address && !a.isLoopbackAddress() && !a.isLinkLocalAddress())
                .map(InetAddress::getHostAddress).collect(Collectors.toList());
        assertEquals(ipv4.isEmpty() ? "" : ipv4.get(0), AppActivity.getIPAddress());
    }

    @Test
    public void networkTypeIsWifiMobileOrNone() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected(ConnectivityManager.TYPE_WIFI));
        assertEquals("WIFI", AppActivity.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(connected(ConnectivityManager.TYPE_MOBILE));
        assertEquals("MOBILE", AppActivity.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(connected(ConnectivityManager.TYPE_ETHERNET));
        // Ethernet counts as neither Wi-Fi nor mobile, so it reports NONE, the same as when there
        // is no active network at all.
        assertEquals("NONE", AppActivity.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("NONE", AppActivity.getNetworkType());
    }

    private static NetworkInfo connected(int type) {
        // Builds a connected, available NetworkInfo of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    public void devModeFollowsTheDevelopmentSetting() {
        // Writes through Settings.Secure using the Global key's name; a value of 1 must read as
        // enabled and 0 as disabled.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertTrue(AppActivity.isDevModeEnabled());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        assertFalse(AppActivity.isDevModeEnabled());
    }

    @Test
    public void printAllNetworkInterfacesLogsEachInterface() throws Exception {
        DeviceInfoManager.printAllNetworkInterfaces();
        // Only messages under the "DeviceInfoManager" tag count.
        List<String> logs = ShadowLog.getLogsForTag("DeviceInfoManager").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Each interface needs a line that starts with the label, its name and a comma; the
            // last line logged must be the closing message.
            assertTrue(logs.stream().anyMatch(msg -> msg.startsWith("接口: " + i.getName() + ",")));
        }
        assertEquals("=== 网络接口信息打印完毕 ===", logs.get(logs.size() - 1));
    }
}
