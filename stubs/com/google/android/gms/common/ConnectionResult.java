// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {}
}
