package app.header

/** The media header's setting under the name CollapsingHeaderContent uses: display mode, banner, close-all. */
typealias HeaderConfig = app.feed.MainMediaHeaderConfig
