/*
 * Builds a like-button callback that launches a coroutine, asks the repository to toggle the like,
 * then rewrites the matching feed entry from the result. The like count comes from the repository
 * reply, while the liked-by list is changed locally by adding or dropping this device's id.
 * Failures show a short toast, and a cancellation passes through.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun toggleLikeAction(
    scope: CoroutineScope,
    repository: LuckyDrawRepository,
    item: CommunityFeedItem,
    context: Context,
    feedList: MutableState<List<CommunityFeedItem>>,
    deviceId: String
): () -> Unit = {
                                scope.launch {
                                    try {
                                        // If this call throws, the feed list stays as it was.
                                        val result = repository.toggleLike(item.id)
                                        // 直接修改本地状态
                                        feedList.value = feedList.value.map {
                                            // Only entries with a matching id get a copy; every
                                            // other item keeps its old instance.
                                            if (it.id == item.id) {
                                                val newLikedBy = if (result.liked) {
                                                    it.likedBy + deviceId
                                                } else {
                                                    // Drops every copy of this device id, so repeated
                                                    // entries are all removed.
                                                    it.likedBy.filter { likedId -> likedId != deviceId }
                                                }
                                                it.copy(likes = result.likes, likedBy = newLikedBy)
                                            } else it
                                        }
                                    } catch (e: Exception) {
                                        // The message may read "null" when the exception carries
                                        // none. A cancellation goes on without a toast.
                                        if (e is CancellationException) throw e
                                        Toast.makeText(context, "操作失败: ${e.message}", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
