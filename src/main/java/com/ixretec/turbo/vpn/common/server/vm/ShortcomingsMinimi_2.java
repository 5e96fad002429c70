package com.ixretec.turbo.vpn.common.server.vm;

/**
 * Gives the process-wide server list ViewModel (PeronosporaceaeVentriculitic).
 */
public class ShortcomingsMinimi_2 {
    private static final ServerViewModel VIEW_MODEL = new ServerViewModel();

    public static ServerViewModel PeronosporaceaeVentriculitic() {
        return VIEW_MODEL;
    }
}
