// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.auth.blockstore;

import android.content.Context;

public final class Blockstore {
    private static final BlockstoreClient CLIENT = new BlockstoreClient();

    private Blockstore() {}

    public static BlockstoreClient getClient(Context context) {
        return CLIENT;
    }
}
