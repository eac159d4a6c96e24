package buttons

/** The app's primary (filled) and secondary (text) button styles. */
@JvmField val PrimaryButtonStyle: app.button.ButtonStyle = app.button.PrimaryFilled.INSTANCE

@JvmField val SecondaryButtonStyle: app.button.ButtonStyle = app.button.SecondaryText.INSTANCE
