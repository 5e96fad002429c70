package AutomativeSteid;

/**
 * Attribution of the install, as the store's referrer gives it (the raw referrer text).
 */
public class PoretProtore_2 {
    private final String referrer;

    public PoretProtore_2(String referrer) {
        this.referrer = referrer == null ? "" : referrer;
    }

    public String getReferrer() {
        return referrer;
    }
}
