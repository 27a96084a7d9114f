/*
 * Posts a comment on the target post using the current profile name and avatar, with replyTo
 * passed through. Only a failed post gives feedback, as a short toast.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun sendArtExhibitionComment(
    deviceId: String,
    target: ArtExhibitionPost,
    content: String,
    replyTo: String?,
    context: Context,
    myName: MutableState<String>,
    myAvatar: MutableState<String?>
) {
                    val postId = target.id
                    val name = myName.value
                    val avatar = myAvatar.value
                    val ok = postRemoteArtComment(deviceId, postId, content, name, avatar, replyTo)
                    // Toast needs a thread with a Looper, so this function should be called from
                    // the main dispatcher.
                    if (!ok) {
                        Toast.makeText(context, "评论发送失败（网络或服务异常）", Toast.LENGTH_SHORT).show()
                    }
}
