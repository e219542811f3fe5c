/*
 * Drives InstallMarkerStore through the stubbed Play services, with and without the Play services
 * package installed, and records every callback as a status and message pair. The assertions
 * follow the calls directly, so they count on each callback having run already, which the stub
 * Task's immediate completion provides.
 */
package com.jaldefen.analytics

import android.content.pm.PackageInfo

import com.jaldefen.analytics.InstallMarkerStore.RESULT_ERROR
import com.jaldefen.analytics.InstallMarkerStore.RESULT_FOUND
import com.jaldefen.analytics.InstallMarkerStore.RESULT_NOT_FOUND

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallMarkerStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Pair<Int, String>>()
    private val callback = IInstallMarkerCallback { status, message -> results += status to message }

    @Test
    fun writesAndReadsMarkersWithPlayServices() {
        // With this package present the stub availability check reports SUCCESS; the other test
        // leaves it out.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })

        InstallMarkerStore.write(context, "first", "Grüße ✓", callback)
        InstallMarkerStore.write(context, "second", "2", callback)
        InstallMarkerStore.read(context, "first", callback)
        InstallMarkerStore.read(context, "second", callback)
        InstallMarkerStore.read(context, "never written", callback)
        // Writes report RESULT_FOUND with an empty message, reads return the stored text with
        // non-ASCII intact, and a key never written gives RESULT_NOT_FOUND.
        assertEquals(
            listOf(RESULT_FOUND to "", RESULT_FOUND to "", RESULT_FOUND to "Grüße ✓", RESULT_FOUND to "2", RESULT_NOT_FOUND to ""),
            results
        )

        results.clear()
        InstallMarkerStore.write(context, "null value", null, callback)
        assertEquals(RESULT_ERROR, results.single().first)
        assertTrue(results.single().second.startsWith("NullPointerException"))
    }

    @Test
    fun reportsErrorsWithoutPlayServices() {
        InstallMarkerStore.write(context, "first", "1", callback)
        InstallMarkerStore.read(context, "first", callback)
        // Without the package the check gives SERVICE_MISSING, whose value 1 shows in the message,
        // and both write and read fail with it.
        val unavailable = RESULT_ERROR to "Google Play services unavailable (status 1)"
        assertEquals(listOf(unavailable, unavailable), results)
    }
}
