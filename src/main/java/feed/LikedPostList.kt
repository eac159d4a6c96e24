package feed

import app.video.model.GrokMediaPost

/** The liked posts as the server lists them. */
typealias LikedPostList = List<GrokMediaPost>
