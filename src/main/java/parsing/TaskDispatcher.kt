package parsing

import com.arkivanov.decompose.router.pages.Pages
import config.PageConfig
import navigation.PageArgs

/** kind 15: a pages component's first pages, one for each of the arguments' ids, starting at their initial index. */
class TaskDispatcher(val kind: Int, val args: PageArgs) : () -> Pages<PageConfig> {
    override fun invoke(): Pages<PageConfig> = Pages(args.pageIds.map(::PageConfig), args.initialIndex)
}
