package viewmodel

import app.flow.ImagineDependencies

/** What the image page's view model is made with. */
class ImagineViewModelFactory(val providers: ImagineDependencies)
