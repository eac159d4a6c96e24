package Xe

// LiveKit's log levels under the shrunk names app/compose/dispatch/BranchingLambda2.kt uses: j_2 = LoggingLevel,
// i_2.a = the level LiveKit logs from (LiveKit.loggingLevel).

typealias j_2 = io.livekit.android.util.LoggingLevel

object i_2 {
    @JvmStatic val a: j_2 get() = app.sdklog.SdkLog.loggingLevel
}
