/*
 * Shows a fixed short toast saying the submission failed and asking the user to check the network.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

internal fun showPublishFailureToast(context: Context) {
    Toast.makeText(context, "投稿失败，请检查网络", Toast.LENGTH_SHORT).show()
}
