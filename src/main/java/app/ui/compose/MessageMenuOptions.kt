package app.ui.compose

import ai.x.grok.R

/** An option of an answer's menu (app.places.map.ActionHandlerLambda case 9): the string that labels it. */
sealed interface MessageMenuOption {
    val labelRes: Int
}

data object CopyOption : MessageMenuOption {
    override val labelRes get() = R.string.message_action_copy
}

data object RegenerateOption : MessageMenuOption {
    override val labelRes get() = R.string.message_action_regenerate
}

data object ShareOption : MessageMenuOption {
    override val labelRes get() = R.string.message_action_share
}

/** The answer's sources. */
data object SourcesOption : MessageMenuOption {
    override val labelRes get() = R.string.message_action_sources
}

/** Report the answer, for [reason] when one is given. */
class ReportOption(val reason: String? = null) : MessageMenuOption {
    /** The defaults-mask form the menu builds it with (a set bit keeps the default). */
    constructor(reason: String?, mask: Int) : this(if (mask and 1 != 0) null else reason)

    override val labelRes get() = R.string.message_action_report
}
