// Stand-in for androidx.core.content.ContextCompat: the permission check, as on SDK 23 and later.
package androidx.core.content

import android.content.Context

object ContextCompat {
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
