package logtrees

/** The planted log trees LiveKit's log lines go to (app.logtree.LogTrees). */
typealias LogTrees = app.logtree.LogTrees
