/*
 * Lets Flutter open Android UPI payment apps: Dart invokes payUsingUpi on a method channel with a
 * deep-link string, and the handler launches it as a view intent, replying with success or a
 * NO_UPI_APP error.
 */
package com.dalnetro.mp111

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {
    private val packageName = "com.dalnetro.mp111"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // The Dart side must create its channel with this same name string, or its calls never
        // reach this handler.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, packageName)
            .setMethodCallHandler { call, result ->
                if(call.method == "payUsingUpi") {
                    // The argument is a UPI deep link to open in an installed UPI app
                    val deeplink = call.arguments as String

                    val intent =
                        android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
                            data = android.net.Uri.parse(deeplink)
                        }

                    // A null result means no installed activity can handle the link, so nothing is
                    // started.
                    if(intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            // Success only means the app was opened; the payment outcome is never
                            // reported back.
                            result.success("Opened UPI app")
                    }
                else {
                    result.error("NO_UPI_APP", "No UPI app found", null)
                    }
                    } else {
                    // Any method name other than payUsingUpi gets this reply.
                    result.notImplemented()
                    }
            }
    }
}
