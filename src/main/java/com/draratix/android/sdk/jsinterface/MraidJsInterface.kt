/*
 * Receives MRAID calls from ad JavaScript and forwards each one as a named message, with an
 * optional string payload, to the JsMessageHandler, keeping no state of its own.
 */
package com.draratix.android.sdk.jsinterface

import android.webkit.JavascriptInterface

import com.draratix.android.sdk.webview.JsMessageHandler

import org.json.JSONObject

// MRAID bridge exposed to the ad's JavaScript; each call is forwarded as a message named after the method.
internal class MraidJsInterface(private val messageHandler: JsMessageHandler) {

    @JavascriptInterface
    fun open(url: String) {
        messageHandler.sendMessage("open", url)
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        messageHandler.sendMessage("playVideo", url)
    }

    @JavascriptInterface
    fun close() {
        messageHandler.sendMessage("close")
    }

    @JavascriptInterface
    fun useCustomClose(useCustomClose: Boolean) {
        // The Boolean is sent as its text form, "true" or "false".
        messageHandler.sendMessage("useCustomClose", "$useCustomClose")
    }

    @JavascriptInterface
    fun setOrientationProperties(allowOrientationChange: Boolean, forceOrientation: String) {
        // Packs both arguments into one JSON string, storing the Boolean as text and
        // forceOrientation under the key forceOrientationChange: (true, "portrait") yields
        // {"allowOrientationChange":"true","forceOrientationChange":"portrait"}.
        val properties = JSONObject(
            mapOf(
                "allowOrientationChange" to "$allowOrientationChange",
                "forceOrientationChange" to forceOrientation
            )
        ).toString()
        messageHandler.sendMessage("setOrientationProperties", properties)
    }

    @JavascriptInterface
    fun storePicture(uri: String) {
        messageHandler.sendMessage("storePicture", uri)
    }

    @JavascriptInterface
    fun createCalendarEvent(params: String) {
        messageHandler.sendMessage("createCalendarEvent", params)
    }
}
