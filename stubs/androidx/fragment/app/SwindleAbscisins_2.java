// Stand-in for androidx.fragment.app.FragmentPagerAdapter (fragment AAR, not served), under the scrambled
// name the code uses: only the members the code calls or overrides.
package androidx.fragment.app;

public abstract class SwindleAbscisins_2 {
    private final FragmentManager fragmentManager;

    public SwindleAbscisins_2(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
