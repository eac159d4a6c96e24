package app.capture

/** A camera configuration value applied to every frame source at once (FrameSource.applyGlobalConfig). */
class ConfigValue(val value: Any?)
