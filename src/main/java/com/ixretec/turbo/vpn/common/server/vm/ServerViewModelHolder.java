package com.ixretec.turbo.vpn.common.server.vm;

/**
 * Gives the process-wide server list ViewModel (getViewModel).
 */
public class ServerViewModelHolder {
    private static final ServerViewModel VIEW_MODEL = new ServerViewModel();

    public static ServerViewModel getViewModel() {
        return VIEW_MODEL;
    }
}
