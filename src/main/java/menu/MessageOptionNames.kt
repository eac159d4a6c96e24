package menu

// The answer menu's options (app.ui.compose's MessageMenuOption and its objects) under the names
// app/ui/compose/StateUpdateAction.kt imports; its action option is the copy option (as MenuSelectLambda reads it).

typealias MessageOption = app.ui.compose.MessageMenuOption
typealias ActionOption = app.ui.compose.CopyOption
typealias RegenerateOption = app.ui.compose.RegenerateOption
typealias ShareOption = app.ui.compose.ShareOption
typealias VoteOption = app.ui.compose.VoteOption
typealias ThumbsUpOption = app.ui.compose.ThumbsUpOption
typealias ThumbsDownOption = app.ui.compose.ThumbsDownOption
typealias DismissOption = app.ui.compose.DismissOption
