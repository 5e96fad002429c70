package SeldaTro;

import com.telsavio.telsavio.ad.manager.InformalNursekeeper_2;

public class FirstAdManager extends InformalNursekeeper_2 {

    private FirstAdManager() {
        super();
    }

    private static FirstAdManager instance;

    /**
     * Lazily builds the one instance; synchronized so concurrent first calls cannot create two.
     */
    public static synchronized FirstAdManager getInstance() {
        if (instance == null) {
            instance = new FirstAdManager();
        }
        return instance;
    }
}
