/*
 * Gives shared no-argument suppliers: kind 0 returns a new random UUID string on each call, and
 * every other kind, including nullSource and blankSource, returns null.
 */
package app.lambda

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }

    companion object {
        @JvmField
        val uuidSource = UuidSupplier(0)

        @JvmField
        val nullSource = UuidSupplier(1)

        @JvmField
        val blankSource = UuidSupplier(2)
    }
}
