package com.telsavio.telsavio.ad.bean;

/**
 * A loaded ad as its source reports it: the ad format and the ad unit.
 */
public class AdInfo {
    public final String adType;
    public final String adUnitId;

    public AdInfo(String adType, String adUnitId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
    }
}
