// Stand-in for androidx.fragment.app.FragmentManager (fragment AAR, not served): a view of the framework
// FragmentManager that the support Fragment stand-in lives in.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class FragmentManager {
    /**
     * Calls go to the framework FragmentManager, unlike androidx, which keeps its own fragments
     * apart from the framework's.
     */
    final android.app.FragmentManager framework;

    FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this, framework.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment f = framework.findFragmentByTag(tag);
        return f instanceof Fragment ? (Fragment) f : null;
    }

    public Fragment findFragmentById(int id) {
        android.app.Fragment f = framework.findFragmentById(id);
        return f instanceof Fragment ? (Fragment) f : null;
    }

    public boolean executePendingTransactions() {
        return framework.executePendingTransactions();
    }

    public boolean isStateSaved() {
        return framework.isStateSaved();
    }

    public boolean isDestroyed() {
        return framework.isDestroyed();
    }
}
