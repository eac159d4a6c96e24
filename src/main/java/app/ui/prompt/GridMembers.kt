package app.ui.prompt

// The lazy grid's members ScrollToPromptLambda calls under shrunk names, handed on to Compose foundation's own.

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

/** The grid's layout info. */
internal fun LazyGridState.h(): LazyGridLayoutInfo = layoutInfo

/** The visible items. */
internal val LazyGridLayoutInfo.m: List<LazyGridItemInfo> get() = visibleItemsInfo

/** An item's index, key and content type. */
internal val LazyGridItemInfo.a: Int get() = index
internal val LazyGridItemInfo.b: Any get() = key
internal val LazyGridItemInfo.j: Any? get() = contentType
