package com.telsavio.telsavio.ad.manager;

/**
 * Base of the ad manager singleton {@code SeldaTro.FourthAdManager}; the tree calls no member of it.
 */
public abstract class BaseFourthAdManager {
}
