/*
 * Reads the region list from a raw XML resource and turns each region tag into a Region. Each
 * tag's display text comes from a string resource named by the tag's first attribute. loadRegions
 * parses on the calling thread and caches the result in a list guarded by that list's own monitor.
 * requestRegions hands callers the cache at once when it is filled, and otherwise parses on a
 * background executor; both paths deliver the result through MainThreadDelivery.
 */
package com.ixretec.turbo.vpn.regions.newlocation.i18n;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import com.ixretec.turbo.vpn.R;
import com.bribeza.base.util.TaskExecutor;
import com.bribeza.networklibrary.http.librequest.task.MainThreadDelivery;
import com.bribeza.networklibrary.http.librequest.task.ManualResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionLoader {

    /**
     * Parsed-region cache; an empty list means nothing has been loaded yet. Reads and writes are
     * done inside synchronized (regions).
     */
    private final List<Region> regions = new ArrayList<>();

    public static RegionLoader getInstance() {
        return new RegionLoader();
    }

    @NonNull
    @WorkerThread
    private List<Region> getRegions(Context context) {
        return loadRegions(context, false);
    }

    @NonNull
    @WorkerThread
    public List<Region> loadRegions(final Context context, boolean persist) {
        // Check if there is already available.
        synchronized (regions) {
            // persist set to true forces a fresh parse even when the cache already holds regions.
            if (!regions.isEmpty() && !persist) {
                return regions;
            }
        }

        Resources resources = com.bribeza.base.localization.LocalizedResources.get(context);
        InputStream inputStream = resources.openRawResource(R.raw.regions);
        String packageName = context.getPackageName();
        XmlPullParser parser = Xml.newPullParser();
        // Temp result holder
        List<Region> results = new ArrayList<Region>();
        try {
            // Disable namespace processing
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            String name;
            String value;
            Integer order;
            // Every event except a start tag is skipped, so text, end tags and any tags other than
            // region add nothing.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                name = parser.getName();
                // Starts by looking for the entry tag
                if (name.equals("region")) {
                    // Attributes are read by position, not by name: the first is a string resource
                    // name and the second is the sort order. For example, a region tag whose
                    // attributes are "us" and "3" yields display text from R.string.us, order 3,
                    // and Region name "US".
                    name = parser.getAttributeValue(0);
                    // If no string resource has that name, getIdentifier returns 0 and getText
                    // throws, which ends the loop in the catch below.
                    value = resources.getText(resources.getIdentifier(name, "string", packageName)).toString();
                    order = Integer.valueOf(parser.getAttributeValue(1));
                    results.add(new Region(name, value, order));
                }
            }
        } catch (Throwable t) {
            // Any failure stops the parse, but the regions collected so far are kept and cached.
            t.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }

        // Update the regions cache.
        synchronized (regions) {
            // The cache is replaced, not merged. If a parse produced nothing, the cache stays
            // empty and the next call parses again.
            regions.clear();
            regions.addAll(results);
            // Callers get the temporary list, not the cache object.
            return results;
        }
    }

    @AnyThread
    public void requestRegions(final Context context,
            @NonNull final com.bribeza.networklibrary.http.librequest.task.RequestCallback<List<Region>> callback) {
        final ManualResult request = new ManualResult<>();
        // The result is always marked successful, whether it came from the cache or from a fresh
        // parse.
        request.setSuccess(true);

        synchronized (regions) {
            // On a cache hit, delivery happens right away and no background task is started.
            if (!regions.isEmpty()) {
                request.setData(regions);
                MainThreadDelivery.deliver(request, callback);
                return;
            }
        }

        // Load the regions on a background executor
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // getRegions does not force a re-parse, so regions cached by another call in the
                // meantime are reused.
                request.setData(getRegions(context));
                MainThreadDelivery.deliver(request, callback);
            }
        });
    }
}
