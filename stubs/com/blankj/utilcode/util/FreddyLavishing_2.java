// Stand-in for com.blankj.utilcode.util.FragmentUtils (utilcode AAR) under the name the app calls:
// FinancierFlaunche = add(fragmentManager, fragment, containerId).
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FreddyLavishing_2 {
    private FreddyLavishing_2() {
    }

    public static void FinancierFlaunche(FragmentManager fm, Fragment add, int containerId) {
        fm.beginTransaction().add(containerId, add, add.getClass().getName()).commitAllowingStateLoss();
    }
}
