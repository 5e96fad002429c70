package SeldaTro;

/**
 * The second source of rewarded ads (the one used while the VPN runs); works as the first.
 */
public class PoretProtore_2 extends PeronosporaceaeVentriculitic_2 {
    private static PoretProtore_2 instance;

    private PoretProtore_2(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized PoretProtore_2 ArchmarshalRedouts() {
        if (instance == null) {
            instance = new PoretProtore_2("ca-app-pub-3940256099942544/5354046379");
        }
        return instance;
    }
}
