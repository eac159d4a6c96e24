/*
 * Parcelable snapshot of a header's height, bounds and scrollable flag, written as four ints whose
 * order must match the reads in CollapsingHeaderStateCreator.
 */
package app.collapsingheader

import android.os.Parcel
import android.os.Parcelable

data class CollapsingHeaderStateSavableState(
    val height: Int,
    val minHeight: Int,
    val maxHeight: Int,
    val isScrollable: Boolean
) : Parcelable {

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeInt(height)
            writeInt(minHeight)
            writeInt(maxHeight)
            writeInt(
                when {
                    isScrollable -> 1
                    else -> 0
                }
            )
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollapsingHeaderStateSavableState> =
            CollapsingHeaderStateCreator()
    }
}
