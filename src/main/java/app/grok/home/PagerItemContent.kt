package app.grok.home
import T3.*

import com.google.android.gms.internal.measurement.f2_2
import t3.I_2

object PagerItemContent : rf.i_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val modifier = p1 as f4.t_2
        val mapper = p2 as I_2
        val keys = p3 as Function1<*, *>
        // A composable lambda (Compose's ComposableLambda) answers Kotlin's arity check as a Function2, so it is taken as
        // a Function, as the decompiled class's plain cast did.
        val manager = p4 as Function<*>
        val composer = p5 as T3.o_2
        val changed = (p6 as Number).toInt()
        // Mark each argument as changed or unchanged for this composition
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as T3.t_2).g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Each argument owns two flag bits: 4/2 for modifier, 32/16 for mapper, 256/128 for keys
        // and 2048/1024 for manager.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as T3.t_2).g(mapper)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if ((composer as T3.t_2).i(keys)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if ((composer as T3.t_2).i(manager)) 2048 else 1024
        }
        // Mask 0x2493 against 9362 (0x2492). Skipping needs bits 2, 16, 128, 1024 and 8192 set,
        // bit 1 clear, and B() returning true.
        if ((dirty and 0x2493) == 9362 && (composer as T3.t_2).B()) {
            composer.S()
        } else {
            // Flags are moved to the callee's argument order. Mapper's 0x30 becomes 0x6 via shr 3,
            // modifier's 0x6 becomes 0x30 via shl 3, keys' 0x180 becomes 0x6 and manager's 0xc00
            // becomes 0x6000.
            val shifted = dirty shl 3
            f2_2.l(
                mapper,
                modifier,
                null, null, 0, 0.0f, null, null,
                false, false,
                keys, null, null, null,
                manager,
                composer,
                (dirty shr 3 and 0xe) or (shifted and 0x70),
                (dirty shr 6 and 0xe) or (0xe000 and shifted),
                15356,
            )
        }
        return Unit
    }
}
