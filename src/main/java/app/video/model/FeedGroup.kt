package app.video.model

/** A feed group (a template's posts) is the feed's FeedGroup. */
typealias FeedGroup = feedui.FeedGroup
