/*
 * Runs as a component on the given context and builds child page state from a StateHolder;
 * selecting a page by index goes through that same holder.
 */
package pages

import childpages.ChildPagesFactory
import component.ComponentContext
import config.PageConfig
import parsing.TaskDispatcher
import factory.ChildFactory
import app.imagine.socket.ManagerRef
import navigation.PageArgs
import pagedata.PageSource
import pagevalue.PageState
import state.StateHolder
import com.arkivanov.decompose.router.pages.select

class PagesComponent(
    componentContext: ComponentContext,
    args: PageArgs,
    val dependency: ManagerRef,
    val pageSource: PageSource,
) : ComponentContext by componentContext {
    /**
     * This property must be declared before pageState, because Kotlin runs property initializers
     * in order and the page state construction reads it.
     */
    val stateHolder = StateHolder(4)
    val pageState: PageState =
        ChildPagesFactory.childPages(
            this,
            stateHolder,
            PageConfig.serializer(),
            TaskDispatcher(15, args),
            ChildFactory(20, this),
            56,
        )

    /** Selects the page at [index] (the pager's swipe). */
    fun onPageSelected(index: Int) = stateHolder.select(index)
}
