/*
 * Blends two opaque RGB colours channel by channel according to a progress factor, using setters
 * that return this so calls can be chained. getColor moves from the start colour toward the end
 * colour. getColorFromEnd applies the same per-channel difference backwards from the end colour.
 * Alpha is dropped because Color.rgb always builds a fully opaque colour.
 */
package com.ixretec.turbo.vpn.tool;

import android.graphics.Color;

public class ColorInterpolator {

    private int startColor;
    private int endColor;
    private float progress;

    public ColorInterpolator() {
    }

    public ColorInterpolator setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public ColorInterpolator setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public int getColorFromEnd() {
        // Mirror of getColor: progress 0 gives the end colour and 1 gives the start colour. With a
        // red channel going from 0 to 200 at progress 0.25, dr is 50, so the result is 150.
        int dr = (int) ((Color.red(endColor) - Color.red(startColor)) * progress);
        int dg = (int) ((Color.green(endColor) - Color.green(startColor)) * progress);
        int db = (int) ((Color.blue(endColor) - Color.blue(startColor)) * progress);
        int red = Color.red(endColor) - dr;
        int green = Color.green(endColor) - dg;
        int blue = Color.blue(endColor) - db;
        return Color.rgb(red, green, blue);
    }

    public ColorInterpolator setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public int getColor() {
        // Each difference is truncated toward zero by the int cast. With red going from 0 to 200
        // at progress 0.25, the result is 0 + 50 = 50; at progress 0.33 it is 0 + 66 = 66.
        int dr = (int) ((Color.red(endColor) - Color.red(startColor)) * progress);
        int dg = (int) ((Color.green(endColor) - Color.green(startColor)) * progress);
        int db = (int) ((Color.blue(endColor) - Color.blue(startColor)) * progress);
        int red = Color.red(startColor) + dr;
        int green = Color.green(startColor) + dg;
        int blue = Color.blue(startColor) + db;
        return Color.rgb(red, green, blue);
    }
}
