// Stands in for CameraX's SurfaceConfig (not served): a surface's stream use case (app.state.DispatchingLambda kind 25).
package G2

/** A surface's configuration: [c] its stream spec. */
class A0_2(@JvmField val c: StreamUseCase)

/** A stream spec's use case: [x] the camera2 stream-use-case id. */
class StreamUseCase(@JvmField val x: Long)
