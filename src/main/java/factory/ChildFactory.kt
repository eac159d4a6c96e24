package factory

import com.arkivanov.decompose.ComponentContext
import config.PageConfig
import pagedata.Page
import pages.PagesComponent

/** kind 20: a page of a pages component, from its source by the configuration's id. */
class ChildFactory(val kind: Int, val component: PagesComponent) : (PageConfig, ComponentContext) -> Page {
    override fun invoke(config: PageConfig, context: ComponentContext): Page = component.pageSource.page(config.id)
}
