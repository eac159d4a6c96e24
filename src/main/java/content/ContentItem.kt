package content

/** An item com.google.android.gms.internal.measurement.f2_2.j draws (SwitchLambdaA case 12); no member is read. */
class ContentItem
