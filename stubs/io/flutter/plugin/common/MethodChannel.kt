// Stand-in for Flutter's method channels: handlers kept by channel name.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)

typealias BinaryMessenger = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) { messenger[name] = handler }

    /**
     * Flutter's Result is an interface; this class just records each reply.
     */
    class Result {
        var value: Any? = null
        var error: String? = null
        var notImplemented = false
        fun success(result: Any?) { value = result }
        fun error(code: String, message: String?, details: Any?) { error = code }
        fun notImplemented() { notImplemented = true }
    }
}
