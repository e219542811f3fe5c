/*
 * Bridges calls from an ad's JavaScript in a WebView to the SDK. Each annotated method turns one
 * JS call into one sendMessage on the shared JsMessageHandler, using a fixed message name plus an
 * optional string payload. The class keeps no state and parses nothing, so JSON strings pass
 * through unchanged and the handler decides what they mean.
 */
package com.draratix.android.sdk.jsinterface

import android.webkit.JavascriptInterface

import com.draratix.android.sdk.webview.JsMessageHandler

// Exposed to the ad's JavaScript; each call is forwarded as a message named after the method.
internal class AdJsInterface(private val messageHandler: JsMessageHandler) {

    /**
     * Only methods with this annotation can be called from JavaScript, and WebView runs them on
     * its own background thread rather than the main thread, so the handler must cope with that.
     */
    @JavascriptInterface
    fun startWebtraffic(webTrafficJsonString: String) {
        messageHandler.sendMessage("startWebtraffic", webTrafficJsonString)
    }

    @JavascriptInterface
    fun presentDialog(presentDialogJsonString: String) {
        messageHandler.sendMessage("presentDialog", presentDialogJsonString)
    }

    @JavascriptInterface
    fun pageReady() {
        messageHandler.sendMessage("pageReady")
    }

    @JavascriptInterface
    fun audioEvent(event: String) {
        messageHandler.sendMessage("audioEvent", event)
    }

    @JavascriptInterface
    fun closeAd() {
        messageHandler.sendMessage("closeAd")
    }

    @JavascriptInterface
    fun setTrampoline(trampoline: String) {
        messageHandler.sendMessage("setTrampoline", trampoline)
    }

    @JavascriptInterface
    fun payoutComplete() {
        messageHandler.sendMessage("payoutComplete")
    }

    @JavascriptInterface
    fun setClosable(isClosable: Boolean) {
        // The payload is always a string, so the Boolean is sent as text: setClosable(false) sends
        // "false".
        messageHandler.sendMessage("setClosable", "$isClosable")
    }

    @JavascriptInterface
    fun setRecoveryPostParameters(params: String) {
        messageHandler.sendMessage("setRecoveryPostParameters", params)
    }

    @JavascriptInterface
    fun adDidComplete() {
        messageHandler.sendMessage("adDidComplete")
    }

    @JavascriptInterface
    fun abort(context: String) {
        messageHandler.sendMessage("abort", context)
    }

    @JavascriptInterface
    fun startOMSession(sessionData: String) {
        messageHandler.sendMessage("startOMSession", sessionData)
    }

    @JavascriptInterface
    fun endOMSession() {
        messageHandler.sendMessage("endOMSession")
    }

    @JavascriptInterface
    fun setNativeAdConfiguration(data: String) {
        messageHandler.sendMessage("setNativeAdConfiguration", data)
    }
}
