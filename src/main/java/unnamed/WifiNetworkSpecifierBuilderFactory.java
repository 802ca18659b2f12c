/*
 * Returns a new WifiNetworkSpecifier builder on each call, with no network details set yet.
 */
package unnamed;

import android.net.wifi.WifiNetworkSpecifier;

public final class WifiNetworkSpecifierBuilderFactory {

    public static WifiNetworkSpecifier.Builder create() {
        return new WifiNetworkSpecifier.Builder();
    }
}
