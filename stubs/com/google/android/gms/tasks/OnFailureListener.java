// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
