// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public final class RetrieveBytesRequest {
    final List<String> keys;

    private RetrieveBytesRequest(List<String> keys) {
        this.keys = keys;
    }

    public static final class Builder {
        private List<String> keys;

        public Builder setKeys(List<String> keys) {
            this.keys = keys;
            return this;
        }

        public RetrieveBytesRequest build() {
            return new RetrieveBytesRequest(keys);
        }
    }
}
