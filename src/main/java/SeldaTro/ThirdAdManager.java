/*
 * Lazy singleton over BaseThirdAdManager; the private constructor leaves getInstance as the only
 * way to obtain one.
 */
package SeldaTro;

import com.telsavio.telsavio.ad.manager.BaseThirdAdManager;

public class ThirdAdManager extends BaseThirdAdManager {

    private ThirdAdManager() {
        super();
    }

    private static ThirdAdManager instance;

    /**
     * Synchronized so concurrent first calls cannot build two separate instances.
     */
    public static synchronized ThirdAdManager getInstance() {
        if (instance == null) {
            instance = new ThirdAdManager();
        }
        return instance;
    }
}
