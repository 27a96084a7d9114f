/*
 * Shows a short toast about a failed server connection unless silent is true.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

internal suspend fun connectionErrorToast(
    silent: Boolean,
    context: Context
) {
    if (!silent) {
        Toast.makeText(context, "连接服务器失败，请检查网络或点击刷新", Toast.LENGTH_SHORT).show()
    }
}
