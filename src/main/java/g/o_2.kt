package g

/** What helpers/ComposeUtils.scaffoldContent hands its content's placement to (Q0.A_2 kind 0): [a] takes the placed
 *  coordinates. Guess: a view tracker; no file shows more. */
interface o_2 {
    fun a(coordinates: androidx.compose.ui.layout.LayoutCoordinates)
}
