// Stand-in for androidx.fragment.app.FragmentPagerAdapter (fragment AAR, not served): only the members the
// code calls or overrides.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
