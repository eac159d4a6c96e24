package app.camera

import android.util.Size

// CameraX camera2's surface-combination types under the names SurfaceConfig (z0_2 ConfigType, x0_2 ConfigSize,
// u0_2 StreamUseCase) and SpecMatcher/StreamSpecFactory (StreamKind, ErrorBanner, StreamUseCase, StreamSpec) give
// them. CameraX is not served for the JVM; these are written from their callers.

/** A surface's image format type. */
enum class z0_2 { PRIV, YUV, JPEG, JPEG_R, RAW }

/** A surface's size tier, ordered by [level]; the fixed tiers carry their [size]. */
enum class x0_2(val level: Int, val size: Size?) {
    VGA(0, null),
    X_VGA(1, Size(1024, 768)),
    S720P_16_9(2, Size(1280, 720)),
    PREVIEW(3, null),
    S1080P_4_3(4, Size(1440, 1080)),
    S1080P_16_9(5, Size(1920, 1080)),
    S1440P_4_3(6, Size(1920, 1440)),
    S1440P_16_9(7, Size(2560, 1440)),
    UHD(8, Size(3840, 2160)),
    RECORD(9, null),
    MAXIMUM(10, null),
    ULTRA_MAXIMUM(11, null),
    NOT_SUPPORT(12, null),
}

/** What a stream is used for (DEFAULT: any use). */
enum class u0_2 { DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD, PREVIEW_VIDEO_STILL, VIDEO_CALL }

typealias StreamKind = z0_2
typealias ErrorBanner = x0_2
typealias StreamUseCase = u0_2
typealias StreamSpec = SurfaceConfig

val SurfaceConfig.errorBanner: ErrorBanner get() = configSize
val SurfaceConfig.kind: StreamKind get() = configType
val SurfaceConfig.useCase: StreamUseCase get() = streamUseCase

/** Which table a surface combination is checked against. */
enum class ConfigSource { CAPTURE_SESSION_TABLES, FEATURE_COMBINATION_TABLE }

/** A camera's size limits by image format: the 720p, 1440p, maximum and ultra-maximum sizes, and the VGA, preview and record sizes. */
class SurfaceSizeDefinition(
    val vgaSize: Size,
    val s720pSizeMap: Map<Int, Size>,
    val previewSize: Size,
    val s1440pSizeMap: Map<Int, Size>,
    val recordSize: Size,
    val maximumSizeMap: Map<Int, Size>,
    val ultraMaximumSizeMap: Map<Int, Size>,
)
