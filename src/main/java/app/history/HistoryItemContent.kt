package app.history
import T3.*

public class HistoryItemContent(val kind: Int) : rf.f_2 {

    override fun invoke(itemArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val item = itemArg as androidx.compose.foundation.lazy.a_2
        val composer = composerArg as T3.o_2
        val changed = (changedArg as Number).toInt()
        // Skips the content when nothing relevant changed.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as T3.t_2).g(item)) 4 else 2) else changed
        // 0x13 masked to 18, for example dirty 18, means nothing changed; content is skipped only
        // if B() also allows it.
        if ((dirty and 0x13) == 18 && (composer as T3.t_2).B()) {
            composer.S()
        } else {
            // Kinds 0 and 1 pick fixed content; every other kind gets the footer.
            when (kind) {
                0 -> {
                    androidx.glance.appwidget.protobuf.k0_2.n(
                        2131822255,
                        2131822254,
                        0,
                        composer,
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.lazy.a_2.c(item, androidx.compose.ui.Modifier),
                            1.0f,
                        ),
                        false,
                    )
                }
                1 -> {
                    qa.w_2.u(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.lazy.a_2.c(item, androidx.compose.ui.Modifier),
                            1.0f,
                        ),
                        composer,
                        0,
                        0,
                    )
                }

                else -> {
                    qa.w_2.I(
                        E8.f_2.T(composer, 2131822256),
                        androidx.compose.foundation.lazy.a_2.c(item, androidx.compose.ui.Modifier),
                        null,
                        null,
                        composer,
                        0,
                        12,
                    )
                }
            }
        }
        return Unit
    }

    public companion object {
        /**
         * Shared instances; each holds only its kind, so one per kind is enough.
         */
        public val HEADER: HistoryItemContent = HistoryItemContent(0)
        public val DIVIDER: HistoryItemContent = HistoryItemContent(1)
        public val FOOTER: HistoryItemContent = HistoryItemContent(2)
    }
}
