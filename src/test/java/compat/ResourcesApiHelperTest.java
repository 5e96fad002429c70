package compat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesApiHelperTest {
    @Test
    public void readsAResourceValueForADensity() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        TypedValue value = new TypedValue();
        ResourcesApiHelper.Api15Impl.getValueForDensity(resources, android.R.dimen.app_icon_size, 480, value, true);
        assertEquals(TypedValue.TYPE_DIMENSION, value.type);
    }
}
