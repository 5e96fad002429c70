// Stand-in for com.github.shadowsocks.aidl.TrafficStats (VPN engine): rates in bytes/s and totals in
// bytes.
package com.github.shadowsocks.aidl;

public class TrafficStats {
    private final long txRate;
    private final long rxRate;
    private final long txTotal;
    private final long rxTotal;

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    public long getTxRate() {
        return txRate;
    }

    public long getRxRate() {
        return rxRate;
    }

    /** Upload and download together. */
    public long getTotal() {
        return txTotal + rxTotal;
    }
}
