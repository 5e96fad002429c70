// Stand-in for com.blankj.utilcode.util.FragmentUtils (utilcodex AAR, not served) under the name the chat calls.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class InstallmentPondlet {
    private InstallmentPondlet() {
    }

    /** add(manager, fragment, containerId) */
    public static void PredefiningUnthoroughly(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commit();
    }
}
