package P3

/** material3's SnackbarHostState. */
typealias T4_2 = androidx.compose.material3.SnackbarHostState
