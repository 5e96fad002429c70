// Stand-in for com.github.shadowsocks.acl.Acl (VPN engine): where the engine keeps its ACL files.
// DorayHods = the engine's device storage (set by Core.init), ShortcomingsMinimi_2.CollectsEntozoon(storage,
// id) = the file "<id>.acl" in its no-backup folder.
package com.github.shadowsocks.acl;

import android.content.Context;

import java.io.File;

public final class Acl {
    public static Context DorayHods;
    public static final Files ShortcomingsMinimi_2 = new Files();

    private Acl() {
    }

    /** The ACL file lookup. */
    public static final class Files {
        public File CollectsEntozoon(Context storage, String id) {
            return new File(storage.getNoBackupFilesDir(), id + ".acl");
        }
    }
}
