package app.chart

/** A record that PriceChart's deserializeFromBytes rebuilds from Parcel bytes. */
typealias ParcelableRecord = android.os.Parcelable
