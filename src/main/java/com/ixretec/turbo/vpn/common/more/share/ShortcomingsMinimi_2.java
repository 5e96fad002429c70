package com.ixretec.turbo.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One share channel of the invite grid, as ShareUtils fills it from a channel entry: the id
 * (package or activity name, or copy / mail / more) in packageName, the landing value (field 1)
 * for the share link, the type, the channel name (field 3) in appName, and the icon, label and
 * activity matched on the device.
 */
public class ShortcomingsMinimi_2 extends ShareItem {
    private String landing;

    public String PeronosporaceaeVentriculitic() {
        return getPackageName();
    }

    public void MonogynoecialFrozenly(String id) {
        setPackageName(id);
    }

    public String CollectsEntozoon() {
        return landing;
    }

    public void PeriphyseErythrophilous(String landing) {
        this.landing = landing;
    }

    public void GirosolsChurchyard(byte type) {
        setType(type);
    }

    public void WingedMundanity(String name) {
        setAppName(name);
    }

    public Drawable ShortcomingsMinimi() {
        return getIcon();
    }

    public void ScientificoromanticYowlers(Drawable icon) {
        setIcon(icon);
    }

    public String MidfieldsTylus() {
        return getTitle();
    }

    public void SemisubterraneanProtectionism(String title) {
        setTitle(title);
    }

    public ResolveInfo AcuminoseUnderfeet() {
        return getResolveInfo();
    }

    public void EeriestInanition(ResolveInfo resolveInfo) {
        setResolveInfo(resolveInfo);
    }
}
