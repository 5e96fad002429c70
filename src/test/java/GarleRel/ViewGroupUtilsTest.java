package GarleRel;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGroupUtilsTest {
    @Test
    public void setsTheViewPropertiesAndSkipsNull() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewGroupUtils.setAlpha(group, 0.5f);
        ViewGroupUtils.setScaleX(group, 2f);
        ViewGroupUtils.setScaleY(group, 3f);
        ViewGroupUtils.setTranslationX(group, 4f);
        ViewGroupUtils.setPivotX(group, 5);
        ViewGroupUtils.setPivotY(group, 6);
        assertEquals(0.5f, group.getAlpha(), 0f);
        assertEquals(2f, group.getScaleX(), 0f);
        assertEquals(3f, group.getScaleY(), 0f);
        assertEquals(4f, group.getTranslationX(), 0f);
        assertEquals(5f, group.getPivotX(), 0f);
        assertEquals(6f, group.getPivotY(), 0f);

        ViewGroupUtils.setAlpha(null, 1f);
    }
}
