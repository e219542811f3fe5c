package com.jaldefen.analytics;

/**
 * Callback from {@link InstallMarkerStore} carrying the outcome of a Block
 * Store read or write.
 */
public interface IInstallMarkerCallback {
    /**
     * status is one of the InstallMarkerStore RESULT_ codes; message holds the value, a description,
     * or "".
     */
    void onResult(int status, String message);
}
