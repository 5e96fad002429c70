/*
 * Lazy singleton over BaseFirstAdManager; the private constructor leaves getInstance as the only
 * way to obtain one.
 */
package SeldaTro;

import com.telsavio.telsavio.ad.manager.BaseFirstAdManager;

public class FirstAdManager extends BaseFirstAdManager {

    private FirstAdManager() {
        super();
    }

    private static FirstAdManager instance;

    /**
     * Synchronized so concurrent first calls cannot build two separate instances.
     */
    public static synchronized FirstAdManager getInstance() {
        if (instance == null) {
            instance = new FirstAdManager();
        }
        return instance;
    }
}
