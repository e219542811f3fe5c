/*
 * Static helpers, each of which either forwards one call to a framework or java.util method on the
 * given object or creates one platform object, reachable from Java through @JvmStatic. They hold
 * no state and share none, so they can be called in any order, and the two empty methods do
 * nothing when called.
 */
package com.google.firebase

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.inspector.InspectionCompanion
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import java.util.Comparator
import java.util.PriorityQueue

object ApiModelOutline0 {
    @JvmStatic
    fun autofillIdOf(layout: TextInputLayout): AutofillId? {
        // The nullable return type lets a missing autofill id from the view reach the caller
        // unchanged.
        return layout.getAutofillId()
    }

    @JvmStatic
    fun emptyOutline0() {
    }

    @JvmStatic
    fun emptyOutline1() {
    }

    @JvmStatic
    fun <E> newPriorityQueue(comparator: Comparator<in E>?): PriorityQueue<E> {
        // With a null comparator the queue uses natural ordering, so elements must then be
        // Comparable or insertion throws ClassCastException.
        return PriorityQueue(comparator)
    }

    @JvmStatic
    fun newResourcesLoader(): ResourcesLoader {
        // Each call returns a new loader, and nothing is cached here.
        return ResourcesLoader()
    }

    @JvmStatic
    fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun provideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // The flags pass through unchanged, and the layout itself fills the given structure.
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(view: NavigationBarItemView, enabled: Boolean) {
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setHandwritingBoundsOffsets(
        bar: SearchBar,
        offsetLeft: Float,
        offsetTop: Float,
        offsetRight: Float,
        offsetBottom: Float
    ) {
        // The offsets keep the same left, top, right, bottom order on the way to the bar.
        bar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(bar: SearchBar, callback: Runnable?) {
        bar.setHandwritingDelegatorCallback(callback)
    }

    @JvmStatic
    fun setKeyboardNavigationCluster(layout: AppBarLayout, isCluster: Boolean) {
        layout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    fun setOutlineAmbientShadowColor(bar: BottomAppBar, color: Int) {
        // The color is a packed ARGB int that is handed to the bar as is.
        bar.setOutlineAmbientShadowColor(color)
    }

    @JvmStatic
    fun setOutlineSpotShadowColor(bar: BottomAppBar, color: Int) {
        bar.setOutlineSpotShadowColor(color)
    }
}
