package com.jaldefen.analytics;

import android.content.Context;

import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * Reads and writes the install marker through Google Play services
 * <b>Block Store</b> ({@code com.google.android.gms.auth.blockstore}).
 *
 * <p>Everything here is defensive and best-effort: any failure is reported
 * through {@link IInstallMarkerCallback} instead of being thrown to the caller.
 */
public final class InstallMarkerStore {

    /** Marker found, or the write succeeded. The callback {@code message} carries the value on a read. */
    public static final int RESULT_FOUND = 1;

    /** No marker present for this key. */
    public static final int RESULT_NOT_FOUND = 0;

    /** The store was unreachable or the call failed. Carries a description. */
    public static final int RESULT_ERROR = -1;

    /**
     * Writes and reads use the same charset, so non-ASCII values round-trip unchanged.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private InstallMarkerStore() {}

    /** Stores {@code value} under {@code key} in the block store. */
    public static void write(final Context context, final String key, final String value,
                             final IInstallMarkerCallback callback) {
        try {
            final Context app = context.getApplicationContext();
            // Checked first so a device without usable Play services gets a status code instead of
            // a task failure.
            final String unavailable = checkPlayServices(app);
            if (unavailable != null) {
                deliver(callback, RESULT_ERROR, unavailable);
                return;
            }

            // A null value throws here and is reported as RESULT_ERROR by the outer catch.
            final StoreBytesData request = new StoreBytesData.Builder()
                    .setKey(key)
                    .setBytes(value.getBytes(UTF8))
                    .build();

            // The callback runs later, once, from whichever listener fires; earlier failures reach
            // it synchronously through the catch below.
            Blockstore.getClient(app).storeBytes(request)
                    .addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            // The returned value is not used; failures arrive
                            // through the failure listener instead.
                            deliver(callback, RESULT_FOUND, "");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception error) {
                            deliver(callback, RESULT_ERROR, describe(error));
                        }
                    });
        } catch (Throwable error) {
            // Never let a failure here unwind into the caller.
            deliver(callback, RESULT_ERROR, describe(error));
        }
    }

    /** Reads the marker stored under {@code key}, if any. */
    public static void read(final Context context, final String key,
                            final IInstallMarkerCallback callback) {
        try {
            final Context app = context.getApplicationContext();
            final String unavailable = checkPlayServices(app);
            if (unavailable != null) {
                deliver(callback, RESULT_ERROR, unavailable);
                return;
            }

            // Only this key is requested, and the response map is looked up by the same key.
            final RetrieveBytesRequest request = new RetrieveBytesRequest.Builder()
                    .setKeys(Collections.singletonList(key))
                    .build();

            Blockstore.getClient(app).retrieveBytes(request)
                    .addOnSuccessListener(new OnSuccessListener<RetrieveBytesResponse>() {
                        @Override
                        public void onSuccess(RetrieveBytesResponse response) {
                            final Map<String, RetrieveBytesResponse.BlockstoreData> data =
                                    response != null ? response.getBlockstoreDataMap() : null;
                            final RetrieveBytesResponse.BlockstoreData entry =
                                    data != null ? data.get(key) : null;

                            // A null response, null map or missing key all mean RESULT_NOT_FOUND,
                            // not RESULT_ERROR.
                            if (entry == null) {
                                deliver(callback, RESULT_NOT_FOUND, "");
                                return;
                            }
                            final byte[] bytes = entry.getBytes();
                            // Null bytes are still reported as RESULT_FOUND with "", so a caller
                            // cannot tell them from an empty stored value.
                            deliver(callback, RESULT_FOUND, bytes != null ? new String(bytes, UTF8) : "");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception error) {
                            deliver(callback, RESULT_ERROR, describe(error));
                        }
                    });
        } catch (Throwable error) {
            // Covers synchronous failures such as a null context or key.
            deliver(callback, RESULT_ERROR, describe(error));
        }
    }

    // ------------------------------------------------------------------
    // Internals
    // ------------------------------------------------------------------

    /**
     * Returns null if Google Play services is present and usable, or a short
     * description if it is not.
     */
    private static String checkPlayServices(final Context context) {
        final int status = GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(context);

        if (status == ConnectionResult.SUCCESS) {
            return null;
        }
        return "Google Play services unavailable (status " + status + ")";
    }

    /**
     * A null or throwing callback is swallowed here, so results can be silently dropped.
     */
    private static void deliver(final IInstallMarkerCallback callback, final int result, final String message) {
        try {
            callback.onResult(result, message);
        } catch (Throwable ignored) {
            // A callback that throws must never propagate.
        }
    }

    /**
     * Gives "IOException: timeout" with a message, or just "IOException" when the message is null.
     */
    private static String describe(final Throwable error) {
        final String message = error.getMessage();
        return error.getClass().getSimpleName() + (message != null ? ": " + message : "");
    }
}
