// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.auth.blockstore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps stored bytes in memory for the life of the process. */
public class BlockstoreClient {
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    /** Succeeds with the number of bytes stored. */
    public Task<Integer> storeBytes(final StoreBytesData data) {
        return new Task<>(() -> {
            // Kept in process memory only; real Play services keeps Block Store data on the device
            // beyond the app's process.
            stored.put(data.key, data.bytes);
            return data.bytes.length;
        });
    }

    /** Maps each requested key that holds data to its bytes; keys that hold none are left out. */
    public Task<RetrieveBytesResponse> retrieveBytes(final RetrieveBytesRequest request) {
        return new Task<>(() -> {
            final Map<String, RetrieveBytesResponse.BlockstoreData> found = new HashMap<>();
            for (String key : request.keys) {
                final byte[] bytes = stored.get(key);
                if (bytes != null) {
                    found.put(key, new RetrieveBytesResponse.BlockstoreData(bytes));
                }
            }
            return new RetrieveBytesResponse(found);
        });
    }
}
