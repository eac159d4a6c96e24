package app.camera

/** Describes a surface by its config type, size and stream use case. */
class SurfaceConfig {
    val configType: z0_2
    val streamUseCase: u0_2
    val configSize: x0_2
    val format: Int

    /**
     * @param configType the type of image format
     * @param configSize the size of the surface configuration
     * @param streamUseCase the stream use case of the surface
     */
    internal constructor(
        configType: z0_2,
        configSize: x0_2,
        streamUseCase: u0_2,
    ) {
        this.configType = configType
        this.configSize = configSize
        this.streamUseCase = streamUseCase
        // A config type with no entry in CONFIG_TYPE_TO_FORMAT gets format 0.
        format = CONFIG_TYPE_TO_FORMAT[this.configType] ?: 0
    }

    /**
     * Format is left out of equality because it is derived from configType.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SurfaceConfig) return false
        if (configType != o.configType) {
            return false
        }
        if (configSize != o.configSize) {
            return false
        }
        return streamUseCase == o.streamUseCase
    }

    /**
     * Hashes the same three fields that equals compares, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var result = configType.hashCode()
        result = 31 * result + configSize.hashCode()
        result = 31 * result + streamUseCase.hashCode()
        return result
    }

    override fun toString(): String {
        return "SurfaceConfig(configType=$configType, configSize=$configSize, streamUseCase=$streamUseCase)"
    }

    companion object {
        /** Image format of each config type; the values are the ImageFormat constants. */
        private val CONFIG_TYPE_TO_FORMAT: Map<z0_2, Int> =
            mapOf(
                Pair(z0_2.YUV, 0x23), // ImageFormat.YUV_420_888
                Pair(z0_2.JPEG, 0x100), // ImageFormat.JPEG
                Pair(z0_2.JPEG_R, 0x1005), // ImageFormat.JPEG_R
                Pair(z0_2.RAW, 0x20), // ImageFormat.RAW_SENSOR
                Pair(z0_2.PRIV, 0x22), // ImageFormat.PRIVATE
            )

        /**
         * Reverse of CONFIG_TYPE_TO_FORMAT. All five formats differ, so each entry maps back to
         * its own config type.
         */
        val FORMAT_TO_CONFIG_TYPE: Map<Int, z0_2> =
            CONFIG_TYPE_TO_FORMAT.entries.associateBy({ it.value }, { it.key })

        /** The supported sizes for the surface configurations. */
        val SUPPORTED_SIZES: Array<x0_2> =
            arrayOf<x0_2>(
                x0_2.S720P_16_9,
                x0_2.S1080P_4_3,
                x0_2.S1080P_16_9,
                x0_2.S1440P_16_9,
                x0_2.UHD,
                x0_2.X_VGA,
            )

        @JvmStatic
        fun create(configType: z0_2, size: x0_2): SurfaceConfig {
            val streamUseCase = DEFAULT_STREAM_USE_CASE
            return create(configType, size, streamUseCase)
        }

        fun create(configType: z0_2, size: x0_2, streamUseCase: u0_2): SurfaceConfig =
            SurfaceConfig(configType, size, streamUseCase)

        /** Stream use case used when none is given. */
        val DEFAULT_STREAM_USE_CASE: u0_2 = u0_2.DEFAULT
    }
}
