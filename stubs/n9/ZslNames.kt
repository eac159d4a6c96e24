// Stands in for CameraX's ZSL control (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package n9

/** ZslControlImpl: [f] its ring buffer of captured images. */
class b_2(@JvmField val f: Any?)
