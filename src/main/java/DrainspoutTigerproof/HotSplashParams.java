package DrainspoutTigerproof;

/**
 * Parameters handed to the hot-splash manager at init: listener tag, VPN start, proxy start and
 * ads page functions.
 */
public class HotSplashParams {
    private String listenerTag;
    private String vpnStartFunc;
    private String proxyStartFunc;
    private String adsPageFunc;

    public void setListenerTag(String listenerTag) {
        this.listenerTag = listenerTag;
    }

    public void setVpnStartFunc(String vpnStartFunc) {
        this.vpnStartFunc = vpnStartFunc;
    }

    public void setProxyStartFunc(String proxyStartFunc) {
        this.proxyStartFunc = proxyStartFunc;
    }

    public void setAdsPageFunc(String adsPageFunc) {
        this.adsPageFunc = adsPageFunc;
    }

    public String getListenerTag() {
        return listenerTag;
    }

    public String getVpnStartFunc() {
        return vpnStartFunc;
    }

    public String getProxyStartFunc() {
        return proxyStartFunc;
    }
}
