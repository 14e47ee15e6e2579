// Stand-in for Flutter's FlutterEngine.
package io.flutter.embedding.engine

/**
 * Takes no Context, unlike Flutter's constructor.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
    class DartExecutor { val binaryMessenger = io.flutter.plugin.common.BinaryMessenger() }
}
