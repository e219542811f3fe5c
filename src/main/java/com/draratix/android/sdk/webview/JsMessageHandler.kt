/*
 * Sink for every bridge call: a message name, alone or with one string payload.
 */
package com.draratix.android.sdk.webview

// Receives the calls of the ad's JavaScript bridges; the app that shows the ad hands in its own.
interface JsMessageHandler {
    fun sendMessage(name: String)

    fun sendMessage(name: String, payload: String)
}
