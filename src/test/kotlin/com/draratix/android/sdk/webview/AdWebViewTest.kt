/*
 * Builds an AdWebView under Robolectric with a handler that records each message, then calls
 * bridge methods by reflection as page script would. It checks that each call sends exactly one
 * message with the expected name and payload. The cases expect strings to pass through unchanged,
 * booleans to arrive as text, and the two orientation arguments to be folded into one JSON string.
 */
package com.draratix.android.sdk.webview

import android.webkit.JavascriptInterface

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdWebViewTest {
    /**
     * One entry per message: just the name, or the name then the payload.
     */
    private val messages = mutableListOf<List<String>>()

    private val webView = AdWebView(RuntimeEnvironment.getApplication(), object : JsMessageHandler {
        override fun sendMessage(name: String) {
            messages += listOf(name)
        }

        override fun sendMessage(name: String, payload: String) {
            messages += listOf(name, payload)
        }
    })

    // Calls a bridge method as a page's script does, and gives the one message that it sent.
    private fun call(bridge: String, method: String, vararg args: Any): List<String> {
        val target = shadowOf(webView).getJavascriptInterface(bridge)
        // single() fails unless the bridge has exactly one public method of that name, so an
        // overload there would break this helper.
        val member = target.javaClass.methods.single { it.name == method }
        // WebView lets page script reach only methods carrying this annotation, so reflection
        // alone could invoke a method the page cannot call.
        assertTrue(member.isAnnotationPresent(JavascriptInterface::class.java))
        // Clearing first lets single() below fail when a call sends no message or more than one.
        messages.clear()
        member.invoke(target, *args)
        return messages.single()
    }

    @Test
    fun adBridgeForwardsCallsToTheHandler() {
        assertEquals(listOf("startWebtraffic", "{\"url\":\"x\"}"), call("AdBridge", "startWebtraffic", "{\"url\":\"x\"}"))
        assertEquals(listOf("pageReady"), call("AdBridge", "pageReady"))
        assertEquals(listOf("setClosable", "false"), call("AdBridge", "setClosable", false))
    }

    @Test
    fun mraidBridgeForwardsCallsToTheHandler() {
        assertEquals(listOf("open", "https://example.com/a?b=c"), call("MraidBridge", "open", "https://example.com/a?b=c"))
        assertEquals(listOf("close"), call("MraidBridge", "close"))
        assertEquals(listOf("useCustomClose", "true"), call("MraidBridge", "useCustomClose", true))
        assertEquals(
            listOf("setOrientationProperties", "{\"allowOrientationChange\":\"false\",\"forceOrientationChange\":\"portrait\"}"),
            call("MraidBridge", "setOrientationProperties", false, "portrait")
        )
    }
}
