package app.notice

/** A notice's kind: success, error or information. */
sealed class NoticeType

object SuccessNotice : NoticeType()

object ErrorNotice : NoticeType()

object InfoNotice : NoticeType()

/** A notice to show, of [type]; the text shown is the collector's for that type. */
class NoticeEvent(val type: NoticeType)
