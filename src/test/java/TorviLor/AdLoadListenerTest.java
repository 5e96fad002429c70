package TorviLor;

import static org.junit.Assert.assertEquals;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class AdLoadListenerTest {

    @Test
    public void loadResultsReachTheKotlinCallback() {
        List<Object> results = new ArrayList<>();
        Function1<Object, Unit> callback = loaded -> {
            results.add(loaded);
            return Unit.INSTANCE;
        };
        for (DraraTixLoadAdListener listener : Arrays.asList(new AdLoadListenerAdapter(callback), new AdLoadListenerWrapper(callback))) {
            listener.onAdLoaded(true);
            listener.onAdLoaded(false);
        }
        assertEquals(Arrays.asList(true, false, true, false), results);
    }
}
