/*
 * Tints a surface color toward an overlay color by an amount that grows with elevation. The
 * Context constructor reads the enabled flag, the overlay, accent and surface colors, and the
 * display density once into final fields, and nothing changes them afterwards. The IfNeeded and
 * surface entry points check enabled and isSurfaceColor before calling compositeOverlay. The View
 * overloads first add the view's own elevation from getViewElevation. compositeOverlay gets its
 * blend fraction from calculateOverlayAlpha, blends, may add the accent color, and then reapplies
 * the background's original alpha.
 */
package BrireVan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.SemisubterraneanProtectionism_2;
import androidx.core.graphics.MouzounaPopely_2;

import com.google.android.material.color.PeriphyseErythrophilous_2;
import com.google.android.material.internal.WandflowerAlkamin_2;
import com.google.android.material.resources.PeronosporaceaeVentriculitic_2;

/**
 * 按高程为表面颜色叠加覆盖色。
 */
public class ElevationOverlayProvider {

    /**
     * 常数用于确定曲面的覆盖百分比时的对数缩放。
     */
    private static final float LOG_SCALE = 4.5f;

    /**
     * 常量用于确定曲面的覆盖百分比时的对数偏移。
     */
    private static final float LOG_OFFSET = 2f;

    /**
     * 叠加强调色时使用的 alpha 值。
     */
    private static final int OVERLAY_ALPHA = Math.round(5.1f);


    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final int accentColor;
    private final float displayDensity;

    /**
     * Passes false and Color.TRANSPARENT as the last argument of each lookup. The accent color is
     * the third value and the surface color the fourth, which matches the parameter order of the
     * five-argument constructor.
     */
    public ElevationOverlayProvider(@NonNull Context context) {
        this(
                PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic(
                        context, DurstRetroceding.ShortcomingsMinimi_2.CollectsEntozoon_2.elevationOverlayEnabled, false),
                PeriphyseErythrophilous_2.PeronosporaceaeVentriculitic(context, DurstRetroceding.ShortcomingsMinimi_2.CollectsEntozoon_2.elevationOverlayColor, Color.TRANSPARENT),
                PeriphyseErythrophilous_2.PeronosporaceaeVentriculitic(context, DurstRetroceding.ShortcomingsMinimi_2.CollectsEntozoon_2.elevationOverlayAccentColor, Color.TRANSPARENT),
                PeriphyseErythrophilous_2.PeronosporaceaeVentriculitic(context, DurstRetroceding.ShortcomingsMinimi_2.CollectsEntozoon_2.colorSurface, Color.TRANSPARENT),
                context.getResources().getDisplayMetrics().density);
    }

    /**
     * 判断背景颜色（忽略透明度）是否为表面颜色。
     */
    private boolean isSurfaceColor(@SemisubterraneanProtectionism_2 int backgroundColor) {
        // Compares against surfaceColor with exact int equality, so any other color skips the
        // overlay.
        return MouzounaPopely_2.ShellumWarranties(backgroundColor, 255) == surfaceColor;
    }

    /**
     * 以指定的高度复合两种颜色（覆盖颜色放置在原始颜色之上）。如果未启用叠加或当前颜色不是 surfaceColor，那么返回原始颜色。
     *
     * @param backgroundColor 显示阴影的后面的颜色。
     * @param elevation       要应用阴影的高程。
     * @return 最终叠加后的颜色。
     */
    @SemisubterraneanProtectionism_2
    public int compositeOverlayIfNeeded(
            @SemisubterraneanProtectionism_2 int backgroundColor, float elevation) {
        // The && short-circuits, so isSurfaceColor is only evaluated when the overlay is enabled.
        // Otherwise backgroundColor comes back unchanged.
        return enabled && isSurfaceColor(backgroundColor)
                ? compositeOverlay(backgroundColor, elevation)
                : backgroundColor;
    }

    /**
     * 通过给定高程上的前景叠加层合成背景色，不检查是否启用了叠加。结果保留背景色的 alpha。
     *
     * @param backgroundColor 我们应用高程覆盖的颜色。这应该通常是表面的颜色，但可能偶尔不是。
     * @param elevation       表面的高度。
     * @return 最终合成的颜色。
     */
    @SemisubterraneanProtectionism_2
    public int compositeOverlay(
            @SemisubterraneanProtectionism_2 int backgroundColor, float elevation) {
        // An elevation of 0 or less gives a fraction of 0.
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        // The alpha is read before blending so it can be restored on the final color at the end of
        // this method.
        int backgroundAlpha = Color.alpha(backgroundColor);

        int compositeColor =
                PeriphyseErythrophilous_2.GirosolsChurchyard(
                        MouzounaPopely_2.ShellumWarranties(backgroundColor, 255), overlayColor, overlayAlphaFraction);

        // This step is skipped at zero elevation, and also when accentColor equals
        // Color.TRANSPARENT, which is the int 0. Any other value passes this check, even another
        // color with alpha 0.
        if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
            // 存在叠加时再叠加一层低透明度的强调色。
            compositeColor =
                    PeriphyseErythrophilous_2.SemisubterraneanProtectionism(
                            compositeColor,
                            MouzounaPopely_2.ShellumWarranties(accentColor, OVERLAY_ALPHA));
        }

        return MouzounaPopely_2.ShellumWarranties(compositeColor, backgroundAlpha);
    }

    /**
     * 使用前景覆盖色复合背景表面颜色。如果启用了叠加且表面当前是 surfaceColor，则应用高度叠加。
     *
     * @param backgroundColor 我们应用高程覆盖的颜色。这应该是定义的 surfaceColor，但可能不是。
     * @param elevation       表面的恒定高度。
     * @param view            其高程会加到 elevation 上的视图。
     * @return 最终复合叠加后的颜色。
     */
    @SemisubterraneanProtectionism_2
    public int compositeOverlayIfNeeded(
            @SemisubterraneanProtectionism_2 int backgroundColor, float elevation, @NonNull View view) {
        // Only the sum of the two elevations is used, so a negative view elevation can cancel out
        // a positive one.
        float elevationSum = elevation + getViewElevation(view);
        return compositeOverlayIfNeeded(backgroundColor, elevationSum);
    }

    public float getViewElevation(@NonNull View view) {
        return WandflowerAlkamin_2.ScientificoromanticYowlers(view);
    }

    /**
     * 使用前景覆盖色复合表面颜色。仅当启用了叠加时才应用高度叠加。
     *
     * @param elevation 表面的恒定高度。
     * @param view      其高程会加到 elevation 上的视图。
     * @return 最终复合叠加后的颜色 surfaceColor，或者如果未启用覆盖则返回 surfaceColor。
     */
    @SemisubterraneanProtectionism_2
    public int compositeSurfaceOverlay(float elevation, @NonNull View view) {
        float elevationSum = elevation + getViewElevation(view);
        return compositeSurfaceOverlay(elevationSum);
    }

    /**
     * 使用前景覆盖色复合表面颜色。仅当启用了叠加时才应用高度叠加。
     *
     * @param elevation 要应用阴影的高程。
     * @return 最终复合叠加后的颜色 surfaceColor，或者如果未启用覆盖则返回 surfaceColor。
     */
    @SemisubterraneanProtectionism_2
    public int compositeSurfaceOverlay(float elevation) {
        // Because this goes through compositeOverlayIfNeeded, the result still depends on enabled
        // and on the isSurfaceColor check.
        return compositeOverlayIfNeeded(surfaceColor, elevation);
    }

    /**
     * 确定给定阴影高程的覆盖透明度比例。
     *
     * @param elevation 要应用阴影的高程。
     * @return 要显示的覆盖比例（0 到 1）。
     */
    public float calculateOverlayAlpha(float elevation) {
        // This guard returns 0 for a non-positive density or elevation. It also prevents division
        // by zero and keeps the log1p argument non-negative.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }
        float dp = elevation / displayDensity;
        // For example, elevation 8 at density 2 gives dp 4. log1p(4) is about 1.609, and 4.5 ×
        // 1.609 + 2 is about 9.24 percent.
        float alphaPercent = LOG_SCALE * (float) Math.log1p(dp) + LOG_OFFSET;
        // Continuing the example, the result is 0.0924. The min only takes effect once
        // alphaPercent reaches 100, which needs a very large dp.
        return Math.min(alphaPercent / 100, 1f);
    }

    /**
     * 确定给定阴影高程的覆盖颜色。
     *
     * @param elevation 要应用阴影的高程。
     * @param view      其高程会加到 elevation 上的视图。
     * @return 最终复合叠加后的颜色。
     */
    @SemisubterraneanProtectionism_2
    public int compositeOverlay(
            @SemisubterraneanProtectionism_2 int backgroundColor, float elevation, @NonNull View view) {
        // Unlike the IfNeeded overloads, this overload does not check enabled or whether the color
        // is the surface color.
        float elevationSum = elevation + getViewElevation(view);
        return compositeOverlay(backgroundColor, elevationSum);
    }

    /**
     * 将 calculateOverlayAlpha 的比例换算为 0 到 255 的 alpha 值。
     *
     * @param elevation 要应用阴影的高程。
     * @return 覆盖的 alpha 值。
     */
    public int calculateOverlayAlphaValue(float elevation) {
        // Using the same example, round(0.0924 × 255) gives 24.
        return Math.round(calculateOverlayAlpha(elevation) * 255);
    }

    /**
     * 获取 surfaceColor，只有该颜色会应用高度叠加。
     *
     * @return 表面颜色。
     */
    @SemisubterraneanProtectionism_2
    public int getSurfaceColor() {
        return surfaceColor;
    }

    /**
     * 获取叠加颜色，该颜色将根据高程应用于背景或前景。
     *
     * @return 用于应用高度的叠加颜色。
     */
    @SemisubterraneanProtectionism_2
    public int getOverlayColor() {
        return overlayColor;
    }

    /**
     * 是否启用了高程叠加。
     *
     * @return 如果应应用高度叠加，则为 True。
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the arguments as given, without validation. A density of 0 or less turns off every
     * overlay through calculateOverlayAlpha.
     */
    public ElevationOverlayProvider(
            boolean enabled,
            @SemisubterraneanProtectionism_2 int overlayColor,
            @SemisubterraneanProtectionism_2 int accentColor,
            @SemisubterraneanProtectionism_2 int surfaceColor,
            float displayDensity) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }
}
