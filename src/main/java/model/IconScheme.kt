package model

/** The icon a rendered row shows (app.common.ScreenContentLambda hands it on); no member is read. */
class IconScheme
