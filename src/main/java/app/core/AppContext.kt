package app.core

/** The application's context, as the share-link screen is given it. */
typealias AppContext = android.content.Context
