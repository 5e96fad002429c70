// Stand-in for com.github.shadowsocks.acl.Acl (VPN engine): where the engine keeps its ACL files.
// storage = the engine's device storage (set by Core.init), FILES.getFile(storage, id) = the file "<id>.acl"
// in its no-backup folder.
package com.github.shadowsocks.acl;

import android.content.Context;

import java.io.File;

public final class Acl {
    public static Context storage;
    public static final Files FILES = new Files();

    private Acl() {
    }

    /** The ACL file lookup. */
    public static final class Files {
        public File getFile(Context storage, String id) {
            return new File(storage.getNoBackupFilesDir(), id + ".acl");
        }
    }
}
