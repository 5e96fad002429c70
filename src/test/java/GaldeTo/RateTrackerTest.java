package GaldeTo;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class RateTrackerTest {

    @After
    public void clear() {
        RateTracker.clear();
    }

    @Test
    public void keepsTheFiveHighestRatesAndAveragesThem() {
        for (long r = 1; r <= 6; r++) {
            RateTracker.addDownloadRate(r * 1000);
        }
        RateTracker.addDownloadRate(500);
        RateTracker.addDownloadRate(0);
        assertEquals(4000, RateTracker.averageDownloadRate());

        RateTracker.addUploadRate(3);
        RateTracker.addUploadRate(4);
        RateTracker.addUploadRate(-1);
        assertEquals(3, RateTracker.averageUploadRate());
        RateTracker.clear();
        assertEquals(0, RateTracker.averageUploadRate());
    }
}
