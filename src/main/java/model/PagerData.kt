package model

/** A pager's data: its header (page 0), then its pages. */
data class PagerData(val header: PagerHeader)

/** The pager's header: its image. */
data class PagerHeader(val image: HeaderImage)

/** An image by URL; [key] pairs it with the same image on another screen in a shared transition. */
data class HeaderImage(val url: String, val key: String)

/** One page after the header: its content, if loaded. */
data class Page(val content: PageContent?)

/** A page's items. */
data class PageContent(val items: List<PageItem>?)

/** An item on a page: its text. */
data class PageItem(val text: String)
