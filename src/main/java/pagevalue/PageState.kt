package pagevalue

/** The pages component's children: one page for each configuration, and the selected one. */
typealias PageState = com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.pages.ChildPages<config.PageConfig, pagedata.Page>>
