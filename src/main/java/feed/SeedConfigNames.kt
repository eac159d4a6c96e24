package feed

/** The image feed's seed configs under the names ObserverAdapter uses (app.imagine.seed's types). */
typealias MainFeed = app.imagine.seed.ImagineSeedConfig.HomePage
typealias MainMediaOnly = app.imagine.seed.ImagineSeedConfig.FrontPage
typealias ImageUpload = app.imagine.seed.ImageSeed
typealias OpenPost = app.imagine.seed.PostSeed
typealias ResolvedPrompt = app.imagine.seed.PromptSeed
typealias ResultFlowItem = app.imagine.seed.ResultFlowItem
