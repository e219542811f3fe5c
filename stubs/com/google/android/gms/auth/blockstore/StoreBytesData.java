// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.auth.blockstore;

public final class StoreBytesData {
    final String key;
    final byte[] bytes;

    private StoreBytesData(String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }

    public static final class Builder {
        private String key;
        private byte[] bytes;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public StoreBytesData build() {
            return new StoreBytesData(key, bytes);
        }
    }
}
