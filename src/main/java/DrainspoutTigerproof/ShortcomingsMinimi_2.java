package DrainspoutTigerproof;

/**
 * Parameters handed to the hot-splash manager at init: listener tag, VPN start, proxy start and
 * ads page functions.
 */
public class ShortcomingsMinimi_2 {
    private String listenerTag;
    private String vpnStartFunc;
    private String proxyStartFunc;
    private String adsPageFunc;

    public void MonogynoecialFrozenly(String listenerTag) {
        this.listenerTag = listenerTag;
    }

    public void SemisubterraneanProtectionism(String vpnStartFunc) {
        this.vpnStartFunc = vpnStartFunc;
    }

    public void EeriestInanition(String proxyStartFunc) {
        this.proxyStartFunc = proxyStartFunc;
    }

    public void GirosolsChurchyard(String adsPageFunc) {
        this.adsPageFunc = adsPageFunc;
    }

    public String MidfieldsTylus() {
        return listenerTag;
    }

    public String JalneRa() {
        return vpnStartFunc;
    }

    public String ScientificoromanticYowlers() {
        return proxyStartFunc;
    }
}
