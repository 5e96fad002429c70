package SeldaTro;

import com.telsavio.telsavio.ad.manager.ScientificoromanticYowlers_2;

public class SecondAdManager extends ScientificoromanticYowlers_2 {

    private SecondAdManager() {
        super();
    }

    private static SecondAdManager instance;

    /**
     * Synchronized lazy creation, so racing first callers still share a single instance.
     */
    public static synchronized SecondAdManager getInstance() {
        if (instance == null) {
            instance = new SecondAdManager();
        }
        return instance;
    }
}
