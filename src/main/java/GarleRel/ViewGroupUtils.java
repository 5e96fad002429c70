/*
 * Static helpers that each forward one transform property of a ViewGroup: alpha, X or Y scale, X
 * translation, or a pivot. Each helper does nothing when the group is null, so callers need no
 * null check of their own.
 */
package GarleRel;

import android.view.ViewGroup;

/**
 * ViewGroup的常用操作封装类
 *
 */
public class ViewGroupUtils {
    /**
     * 透明度
     */
    public static void setAlpha(final ViewGroup viewGroup, float alpha) {
        // A null group returns without effect instead of throwing, so a missing view just leaves
        // nothing changed; every helper below follows the same rule.
        if (null == viewGroup) {
            return;
        }
        viewGroup.setAlpha(alpha);
    }

    /**
     * X轴缩放
     */
    public static void setScaleX(final ViewGroup viewGroup, float scaleX) {
        if (null == viewGroup) {
            return;
        }
        viewGroup.setScaleX(scaleX);
    }

    /**
     * Y轴缩放
     */
    public static void setScaleY(final ViewGroup viewGroup, float scaleY) {
        if (null == viewGroup) {
            return;
        }
        viewGroup.setScaleY(scaleY);
    }

    /**
     * x轴上的偏移
     */
    public static void setTranslationX(final ViewGroup viewGroup, float translationX) {
        if (null == viewGroup) {
            return;
        }
        viewGroup.setTranslationX(translationX);
    }

    /**
     * 组件中心点Y
     */
    public static void setPivotY(final ViewGroup viewGroup, int pivotY) {
        if (null == viewGroup) {
            return;
        }
        // pivotY is an int that widens to the float setPivotY takes, so a fractional pivot cannot
        // be passed through this helper.
        viewGroup.setPivotY(pivotY);
    }

    /**
     * 组件中心点X
     */
    public static void setPivotX(final ViewGroup viewGroup, int pivotX) {
        if (null == viewGroup) {
            return;
        }
        viewGroup.setPivotX(pivotX);
    }
}
