/*
 * Answers connectivity questions from system services. isOnline and isNetworkAvailable report
 * whether an active network exists, isWifiConnected whether it is Wi-Fi, getWifiSsid looks up the
 * name saved for the connected Wi-Fi, and hasNamedInterfaceUp scans network interfaces for one of
 * two fixed names. The instance checks built on ConnectivityManager use NetworkCapabilities on
 * Android 10 (Q) and later and NetworkInfo below it. Errors become false or an empty string rather
 * than exceptions, so callers cannot tell a failure from a disconnected state.
 */
package app.files;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.protect.strings.encoded.decoder.StringDecoder;
import app.protect.strings.encoded.decoder.StringDecoder2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Вспомогательные методы проверки сети.
 */
public final class NetworkUtils {
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    /**
     * Static check that uses the NetworkInfo API on every SDK level; a missing ConnectivityManager
     * or no active network gives false. Unlike the instance methods it catches no exceptions.
     */
    public static final boolean isOnline(Context context) {
        ConnectivityManager connectivityManager;
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 26));
        NetworkInfo networkInfo = null;
        connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // The assignment inside the condition means networkInfo is non-null whenever the body
        // runs.
        if (!(connectivityManager == null || (networkInfo = connectivityManager.getActiveNetworkInfo()) == null)) {
            if (networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the service up by a fixed name and casts it; a null lookup throws
     * NullPointerException, which isNetworkAvailable and isWifiConnected catch and turn into
     * false.
     */
    public final ConnectivityManager getConnectivityManager(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 148));
        Object systemService = context.getSystemService(StringDecoder2.decode(new byte[]{}, 92));
        if (systemService != null) {
            return (ConnectivityManager) systemService;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 39));
    }

    public final boolean isNetworkAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 161));
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            boolean z = false;
            // From Q on, the active network counts only if it has a cellular, Wi-Fi or Ethernet
            // transport, so a network with only another transport, such as Bluetooth, gives false;
            // below Q any connected NetworkInfo counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) {
                    return false;
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    z = true;
                }
                return z;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (activeNetworkInfo.isConnected()) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns an empty string unless isWifiConnected is true. The name comes from the saved
     * configuration whose networkId matches the current connection, not from WifiInfo itself, and
     * the first match in list order wins.
     */
    public final String getWifiSsid(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 108));
        if (!isWifiConnected(context)) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 242));
        if (wifiManager != null) {
            try {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    // A null list, no matching entry or any thrown error all end in the empty
                    // string below.
                    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    if (configuredNetworks != null) {
                        int size = configuredNetworks.size();
                        for (int i = 0; i < size; i++) {
                            WifiConfiguration wifiConfiguration = configuredNetworks.get(i);
                            if ((wifiConfiguration != null && wifiConfiguration.networkId == connectionInfo.getNetworkId()) && wifiConfiguration.SSID != null) {
                                String str = wifiConfiguration.SSID;
                                // Removes every occurrence of a fixed substring from the stored
                                // SSID; false makes the match case-sensitive.
                                return StringsKt.replace(str, StringDecoder.decode(new byte[]{}, 97), "", false);
                            }
                        }
                    }
                }
            } catch (Throwable unused) {
            }
        }
        return "";
    }

    public final boolean isWifiConnected(Context context) {
        boolean z;
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 152));
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            // From Q on, a Wi-Fi transport on the active network is enough, with no separate
            // connected check; below Q the network must be both connected and of TYPE_WIFI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                }
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnected()) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        z = true;
                        return z;
                    }
                }
            }
            z = false;
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when some interface is up, has at least one address and is named exactly one of two
     * fixed names, compared case-sensitively. A null enumeration, no match or any error gives
     * false.
     */
    public final boolean hasNamedInterfaceUp() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return false;
            }
            // Collections.list copies the enumeration into a list first, so the loop walks that
            // copy.
            Iterator it = Collections.list(networkInterfaces).iterator();
            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, 126));
            while (it.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) it.next();
                if (networkInterface.isUp()) {
                    if (networkInterface.getInterfaceAddresses().size() != 0) {
                        if (Intrinsics.areEqual(StringDecoder2.decode(new byte[]{}, 234), networkInterface.getName()) || Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 66), networkInterface.getName())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }
}
