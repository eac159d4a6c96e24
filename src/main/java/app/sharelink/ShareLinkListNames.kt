package app.sharelink

/** The shared-links list as nav2.ActionLambda kind 5 draws it (its rows, ActionLambdaNames' a). */
typealias K_2 = ShareLinkModuleState.Content
