package app.image.args

import app.imagine.seed.ImageSeed
import app.imagine.seed.ImagineSeedConfig
import app.imagine.seed.PostSeed
import app.imagine.seed.PromptSeed
import kotlinx.serialization.KSerializer

// The imagine seed configs under the names app.grok.serialization.SerializerFactory index 22 uses
// (app.imagine.seed's types). Guesses: which shrunk name is which subclass.


typealias ImagineSeedPrompt = PromptSeed
typealias ImagineSeedModel = ImageSeed
typealias ImagineSeedStyle = PostSeed
typealias ImagineSeedRatio = ImagineSeedConfig.FrontPage

val ImagineSeedOrigin: KSerializer<PromptSeed> get() = PromptSeed.serializer()
val ImagineSeedBase: KSerializer<ImageSeed> get() = ImageSeed.serializer()
val ImagineSeedSource: KSerializer<PostSeed> get() = PostSeed.serializer()
val ImagineSeedAspect: KSerializer<ImagineSeedConfig.FrontPage> get() = ImagineSeedConfig.FrontPage.serializer()
