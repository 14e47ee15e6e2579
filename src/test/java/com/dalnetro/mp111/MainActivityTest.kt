/*
 * Calls MainActivity's channel handler directly from the stub messenger map, with no Dart side. A
 * payUsingUpi call must fail with NO_UPI_APP until some activity accepts upi links, then succeed
 * and start an activity whose data is the link.
 */
package com.dalnetro.mp111

import android.content.Intent
import android.content.IntentFilter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun payUsingUpi() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val link = "upi://pay"
        val handler = activity.flutterEngine.dartExecutor.binaryMessenger["com.dalnetro.mp111"]!!
        // Each call gets a fresh Result, so each assertion reads only that call's reply.
        fun send(method: String) = MethodChannel.Result().also { handler(MethodCall(method, link), it) }

        assertEquals("NO_UPI_APP", send("payUsingUpi").error)
        // Makes the activity itself handle upi view intents, so the lookup finds a target.
        shadowOf(activity.packageManager).addIntentFilterForActivity(activity.componentName,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        assertEquals("Opened UPI app", send("payUsingUpi").value)
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(send("refund").notImplemented)
    }
}
