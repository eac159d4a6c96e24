package homehistory

/** The home-and-history pager's history page, its configuration (app/defaults/DefaultProvider.kt default 10). */
object HomeHistoryConfig
