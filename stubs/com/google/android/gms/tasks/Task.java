// Stand-in for Google Play services, which these machines lack (see README): it keeps the work on this device.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

/** Runs its work when made, so it is complete when returned; listeners hear the outcome at once. */
public class Task<T> {
    private T result;
    private Exception error;

    public Task(Callable<T> work) {
        try {
            // Runs synchronously here; real tasks complete later and call listeners on the main
            // thread.
            result = work.call();
        } catch (Exception failure) {
            error = failure;
        }
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (error == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
