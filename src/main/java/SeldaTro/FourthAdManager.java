/*
 * Lazy singleton over BaseFourthAdManager; the private constructor leaves getInstance as the only
 * way to obtain one.
 */
package SeldaTro;

import com.telsavio.telsavio.ad.manager.BaseFourthAdManager;

public class FourthAdManager extends BaseFourthAdManager {

    private FourthAdManager() {
        super();
    }

    private static FourthAdManager instance;

    /**
     * Synchronized so concurrent first calls cannot build two separate instances.
     */
    public static synchronized FourthAdManager getInstance() {
        if (instance == null) {
            instance = new FourthAdManager();
        }
        return instance;
    }
}
