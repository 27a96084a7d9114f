/*
 * Suspend callback that shows a short success toast with the stored context.
 */
package com.melvoria.zx

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class PostSuccessToast(private val context: android.content.Context) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, "投稿成功", Toast.LENGTH_SHORT).show()
    }
}
