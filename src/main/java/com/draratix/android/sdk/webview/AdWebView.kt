/*
 * Sets up the WebView that shows an ad: JavaScript is switched on and both bridge objects wrap the
 * one handler passed in, so every bridge call from the page reaches it.
 */
package com.draratix.android.sdk.webview

import android.content.Context
import android.webkit.WebView

import com.draratix.android.sdk.jsinterface.AdJsInterface
import com.draratix.android.sdk.jsinterface.MraidJsInterface

// A WebView whose page script reaches the ad bridge as AdBridge and the MRAID bridge as MraidBridge.
class AdWebView(context: Context, messageHandler: JsMessageHandler) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(AdJsInterface(messageHandler), "AdBridge")
        addJavascriptInterface(MraidJsInterface(messageHandler), "MraidBridge")
    }
}
