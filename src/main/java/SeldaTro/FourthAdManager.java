package SeldaTro;

import com.telsavio.telsavio.ad.manager.MidfieldsTylus_2;

public class FourthAdManager extends MidfieldsTylus_2 {

    private FourthAdManager() {
        super();
    }

    private static FourthAdManager instance;

    /**
     * One shared instance, created on demand; synchronization keeps concurrent first calls
     * consistent.
     */
    public static synchronized FourthAdManager getInstance() {
        if (instance == null) {
            instance = new FourthAdManager();
        }
        return instance;
    }
}
