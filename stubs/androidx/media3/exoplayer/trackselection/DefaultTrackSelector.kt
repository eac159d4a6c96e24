// Stand-in for Media3's DefaultTrackSelector (Media3 is not served for the JVM): the text tracks of a group that a
// renderer can play, each scored by the languages asked for.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup

class DefaultTrackSelector {
    /** The languages text tracks are preferred in. */
    class Parameters(@JvmField val preferredTextLanguages: List<String> = emptyList())

    /** A track of a group a renderer could play; [Factory] makes those of a group. */
    abstract class TrackInfo(@JvmField val rendererIndex: Int, @JvmField val trackGroup: TrackGroup, @JvmField val trackIndex: Int) {
        fun interface Factory<T> {
            fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): List<T>
        }
    }

    /** A text track and how well its language matches (higher is better). */
    class TextTrackInfo(rendererIndex: Int, group: TrackGroup, trackIndex: Int, @JvmField val languageScore: Int) :
        TrackInfo(rendererIndex, group, trackIndex)

    companion object {
        /** The format-support bits that say a renderer handles a format (C.FORMAT_HANDLED). */
        private const val FORMAT_HANDLED = 4

        /**
         * TextTrackInfo.createForTrackGroup: each track of [group] that the renderer handles, scored 2 in a preferred
         * language, 1 in the selected audio's or [preferredLanguage], else 0.
         */
        @JvmStatic
        fun f(
            parameters: Parameters,
            selectedAudioLanguage: String?,
            preferredLanguage: String?,
            rendererIndex: Int,
            group: TrackGroup,
            support: IntArray,
        ): List<TextTrackInfo> =
            (0 until group.length).filter { support[it] and 7 == FORMAT_HANDLED }.map { index ->
                val language = group.getFormat(index).language
                val score = when {
                    language != null && language in parameters.preferredTextLanguages -> 2
                    language != null && (language == selectedAudioLanguage || language == preferredLanguage) -> 1
                    else -> 0
                }
                TextTrackInfo(rendererIndex, group, index, score)
            }
    }
}
