/*
 * Declares an ad placement that can load ads, optionally from a bid response, report readiness and
 * show them.
 */
package com.draratix.android.sdk.placement

interface Placement {
    val placementName: String

    fun isAdReady(): Boolean

    fun loadAd(loadResultListener: LoadResultListener)

    /**
     * Lambda overloads wrap the handler in a callback object and delegate to the listener-based
     * loadAd, so implementations need only supply those.
     */
    fun loadAd(onResult: (LoadResult) -> Unit) {
        loadAd(LoadResultCallback(onResult))
    }

    fun loadAd(bidResponse: String, bidLoadListener: BidLoadListener)

    fun loadAd(bidResponse: String, onResult: (BidLoadResult) -> Unit) {
        loadAd(bidResponse, BidLoadResultCallback(onResult))
    }

    fun showAd(presentAdListener: PresentAdListener)

    fun showAd(presentAdListener: PresentAdListener, eventListener: PlacementEventListener)
}
