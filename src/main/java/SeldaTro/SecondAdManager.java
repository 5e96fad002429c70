/*
 * Lazy singleton over BaseSecondAdManager; the private constructor leaves getInstance as the only
 * way to obtain one.
 */
package SeldaTro;

import com.telsavio.telsavio.ad.manager.BaseSecondAdManager;

public class SecondAdManager extends BaseSecondAdManager {

    private SecondAdManager() {
        super();
    }

    private static SecondAdManager instance;

    /**
     * Synchronized so concurrent first calls cannot build two separate instances.
     */
    public static synchronized SecondAdManager getInstance() {
        if (instance == null) {
            instance = new SecondAdManager();
        }
        return instance;
    }
}
