package app.datagateway

import app.feedback.RemoteConfig

/** Local settings of the data gateway: values that take precedence over the stored remote config. */
class Settings(val overrides: RemoteConfig = RemoteConfig())
