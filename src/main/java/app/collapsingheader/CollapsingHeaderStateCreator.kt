/*
 * Rebuilds CollapsingHeaderStateSavableState from a Parcel by reading four ints in the order
 * writeToParcel writes them. Any nonzero fourth int counts as scrollable.
 */
package app.collapsingheader

import android.os.Parcel
import android.os.Parcelable

class CollapsingHeaderStateCreator : Parcelable.Creator<CollapsingHeaderStateSavableState> {

    override fun createFromParcel(parcel: Parcel) =
        parcel.run {
            val height = readInt()
            val minHeight = readInt()
            val maxHeight = readInt()
            val isScrollable = readInt() != 0
            CollapsingHeaderStateSavableState(height, minHeight, maxHeight, isScrollable)
        }

    override fun newArray(size: Int) =
        arrayOfNulls<CollapsingHeaderStateSavableState>(size)

}
