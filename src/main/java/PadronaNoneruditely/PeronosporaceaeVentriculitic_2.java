package PadronaNoneruditely;

import android.graphics.drawable.Drawable;

/**
 * One installed app of the per-app proxy list: icon, package, label, version, and ValviTix = the
 * app goes through the VPN (false for the stored, left-out apps). Ordered by label.
 */
public class PeronosporaceaeVentriculitic_2 implements Comparable<PeronosporaceaeVentriculitic_2> {
    public Drawable WatchmanshipTowned;
    public String UnstrepitousMurderingly;
    public String EttarreNonpharmaceutic;
    public String CarioleOverreflection;
    public int NondelegateGisants;
    public boolean ValviTix;

    @Override
    public int compareTo(PeronosporaceaeVentriculitic_2 other) {
        String a = EttarreNonpharmaceutic == null ? "" : EttarreNonpharmaceutic;
        String b = other.EttarreNonpharmaceutic == null ? "" : other.EttarreNonpharmaceutic;
        return a.compareToIgnoreCase(b);
    }
}
