package e8

/** coil3's Size and Precision under their shrunk names. */
typealias i_2 = coil3.size.Size
typealias d_2 = coil3.size.Precision
