/*
 * Holds one of two kinds of composable content, fixed at construction, and draws it when invoked.
 * Kinds 0 and 1 pass a string and a long to a text renderer, while kind 2 draws a Marker, padded
 * by a packed offset when one is given.
 */
package app.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Marker
import app.render.TextComposables

class ColoredTextContent {
    private val kind: Int
    private val payload: Any
    private val value: Long

    /**
     * The kind is stored as given; only 0 and 1 select the text branch, and any other value takes
     * the Modifier branch of invoke.
     */
    constructor(kind: Int, color: Long, text: String) {
        this.kind = kind
        this.payload = text
        this.value = color
    }

    constructor(offset: Long, modifier: Modifier) {
        this.kind = 2
        this.value = offset
        this.payload = modifier
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0, 1 -> {
                TextComposables.text(payload as String, value)
            }
            else -> {
                // The offset packs two Dp floats; both NaN means it is unspecified
                if (value != 9205357640488583168L) {
                    // The high 32 bits hold the start float's bits and the low 32 bits the top's,
                    // so packing 4f and 8f gives padding of start 4.dp and top 8.dp.
                    val start = Float.fromBits((value shr 32).toInt()).dp
                    val top = Float.fromBits(value.toInt()).dp
                    Box((payload as Modifier).padding(start = start, top = top)) {
                        Marker()
                    }
                } else {
                    // With no offset, the modifier goes straight to Marker and no padding Box is
                    // added.
                    Marker(payload as Modifier)
                }
            }
        }
    }
}
