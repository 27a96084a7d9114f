/*
 * Shows a short toast telling the user that a delete failed.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

// 删除失败回调
fun VoiceProfileTabDeleteFailed(context: Context) {
    Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
}
