package z0

/** The state helpers/ComposeUtils.scaffoldContent hands its content (k0_2.p); no member is read. */
class s_2
