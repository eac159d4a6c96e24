/*
 * Sorts a capture size for one format into an ErrorBanner size tier and packs it with the stream
 * kind and use case into a StreamSpec. The format picks the kind from FORMAT_TO_CONFIG_TYPE, with
 * PRIV as the fallback. The tier starts at NOT_SUPPORT and is set along one of three paths: the
 * 720p and 1440p limits when dynamicRangeSize is 1, exact size matching for the
 * feature-combination table, or otherwise area thresholds ending in the maximum and ultra-maximum
 * checks. If no path matches, the tier stays NOT_SUPPORT.
 */
package app.camera

import android.util.Size
import sizes.SizeTable

object StreamSpecFactory {
    @JvmStatic
    fun resolveStreamSpec(
        format: Int,
        capture: Size,
        tableArgs: SurfaceSizeDefinition,
        dynamicRangeSize: Int,
        feature: ConfigSource,
        useCase: StreamUseCase
    ): StreamSpec {

        val streamType = (StreamSpec.FORMAT_TO_CONFIG_TYPE[format]) ?: (StreamKind.PRIV)

        var errorBanner = ErrorBanner.NOT_SUPPORT
        val defaultSize = SizeTable.DEFAULT_SIZE


        val table3 = tableArgs.maximumSizeMap
        val table4 = tableArgs.ultraMaximumSizeMap

        val area = capture.width * capture.height
        // An area above the format's 1440p entry leaves NOT_SUPPORT. The casts throw if either map
        // has no entry for the format.
        if (dynamicRangeSize == 1) {
            if (area <= SizeTable.area(tableArgs.s720pSizeMap.get(format) as Size)) {
                errorBanner = (ErrorBanner.S720P_16_9)
            } else if (area <= SizeTable.area(tableArgs.s1440pSizeMap.get(format) as Size)) {
                errorBanner = (ErrorBanner.S1440P_4_3)
            }
        } else {
            if (ConfigSource.FEATURE_COMBINATION_TABLE === feature) {
                val maxSupport = tableArgs.maximumSizeMap.get(format)

                // Compares exact sizes, not areas, and the first listed match wins. MAXIMUM is
                // used only when no listed size matched and the capture equals the format's
                // maximum size.
                for (dimCap in StreamSpec.SUPPORTED_SIZES) {
                    if (capture == dimCap.size) {
                        errorBanner = (dimCap)
                        break
                    }
                }


                if (ErrorBanner.NOT_SUPPORT == errorBanner && capture == maxSupport) {
                    errorBanner = (ErrorBanner.MAXIMUM)
                }
            } else {
                // The first threshold that holds wins. A 640x480 capture with area 307200 becomes
                // VGA if that fits the VGA area, even when it would also fit preview.
                if (area <= SizeTable.area(tableArgs.vgaSize)) {
                    errorBanner = (ErrorBanner.VGA)
                } else if (area <= SizeTable.area(tableArgs.previewSize)) {
                    errorBanner = (ErrorBanner.PREVIEW)
                } else if (area <= SizeTable.area(tableArgs.recordSize)) {
                    errorBanner = (ErrorBanner.RECORD)
                } else {
                    val size2 = table3.get(format) as Size?
                    val size3 = table4.get(format) as Size?

                    val z2 = if (size2 != null && area > (size2.width * size2.height)) {
                        true
                    } else {
                        2 == dynamicRangeSize
                    }
                    if (!z2) {
                        errorBanner = (ErrorBanner.MAXIMUM)
                    } else if (size3 != null && area <= (size3.width * size3.height)) {
                        errorBanner = (ErrorBanner.ULTRA_MAXIMUM)
                    }
                }
            }
        }
        return createStreamSpec(streamType, errorBanner, useCase)
    }

    /**
     * Passes the three values straight to the StreamSpec constructor, with no checks.
     */
    @JvmStatic
    fun createStreamSpec(format: StreamKind, errorBanner: ErrorBanner, target: StreamUseCase): StreamSpec =
        StreamSpec(format, errorBanner, target)
}
