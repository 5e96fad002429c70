/*
 * Checks linear blending between two colours channel by channel. At progress 0.25 from (0,100,200)
 * to (200,100,0), red is 0 + 0.25·200 = 50 and blue is 200 − 0.25·200 = 150. getColorFromEnd is
 * expected to give the mirrored blend, (150,100,50).
 */
package com.ixretec.turbo.vpn.tool;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorInterpolatorTest {

    @Test
    public void blendsBetweenTheTwoColours() {
        ColorInterpolator c = new ColorInterpolator().setStartColor(Color.rgb(0, 100, 200)).setEndColor(Color.rgb(200, 100, 0));
        assertEquals(Color.rgb(0, 100, 200), c.setProgress(0f).getColor());
        assertEquals(Color.rgb(50, 100, 150), c.setProgress(0.25f).getColor());
        assertEquals(Color.rgb(150, 100, 50), c.getColorFromEnd());
        assertEquals(Color.rgb(200, 100, 0), c.setProgress(1f).getColor());
    }
}
