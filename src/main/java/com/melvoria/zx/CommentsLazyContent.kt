/*
 * Builds the comment-section rows of a lazy list from state holders that another screen owns. A
 * caller creates the class with those states and callbacks, then calls the instance with the
 * LazyListScope from a LazyColumn's content lambda. It appends a header row, then either one
 * empty-state row or one row per top-level comment with its replies grouped under it, and finally
 * a load-more row while pages remain. Reply, delete, like and load-more actions never change the
 * rows here directly: they write into the shared states or call helper functions with them.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the MutableState holders themselves, not their current values, so reads in invoke and
 * writes from the row callbacks go to the same objects the owning screen holds.
 */
private class CommentsLazyContent(  // 评论区域内容，负责LazyColumn内部的展示，包括评论列表和加载更多按钮
    private val entry: VoiceEntry,  // 当前的声音条目
    private val totalComments: MutableState<Int>,  // 总评论数的状态，用于头部显示
    private val comments: MutableState<List<VoiceComment>>,  // 评论列表状态
    private val onUserClick: (String) -> Unit,  // 点击用户时的回调
    private val myDeviceId: MutableState<String>,  // 我的设备ID
    private val replyingTo: MutableState<VoiceComment?>,  // 正在回复的评论，点击回复时设置
    private val commentToDelete: MutableState<VoiceComment?>,  // 要删除的评论，点击删除时设置
    private val scope: CoroutineScope,  // 协程作用域，用于启动异步操作如加载更多
    private val context: Context,  // 上下文
    private val currentPage: MutableState<Int>,  // 当前评论页码，用于判断是否有更多评论
    private val totalPages: MutableState<Int>,  // 总评论页数，用于判断是否有更多评论
    private val isRefreshing: MutableState<Boolean>,  // 是否正在刷新
    private val isLoading: MutableState<Boolean>,  // 是否正在加载数据，用于显示加载更多按钮的加载状态
    private val errorMessage: MutableState<String?>  // 错误消息状态
) {
    /**
     * The row layout is worked out each time this runs: the list returned by getComments is split
     * again and regrouped, so the rows match that list as of this call. Top-level comment ids
     * serve as lazy keys, and LazyColumn rejects duplicate keys, so two top-level comments that
     * share an id break the list.
     */
    operator fun invoke(lazyColumn: LazyListScope) {
        // 头部：评论数量（作为第一项添加到LazyColumn中，使其随内容滚动）
        lazyColumn.item {
            // Added before any branch, so the header is the first row even when there are no
            // comments.
            CommentHeader(entry = entry, totalComments = totalComments)  // CommentHeader组件显示评论数量标题
        }

        // 渲染评论内容
        if (getComments(comments).isEmpty()) {  // 如果comments列表为空
            // 只在没有评论时显示空状态
            lazyColumn.item {
                // This branch replaces both the comment rows and the load-more row, so an empty
                // list never offers load-more, even when currentPage is below totalPages.
                EmptyComments()  // 空评论状态组件
            }
        } else {
            // ===== 有评论内容时的展示逻辑 =====
            // 分离顶级评论和子评论
            val topLevelComments = getComments(comments).filter { it.replyToCommentId == null }  // 顶级评论（没有replyToCommentId的）
            // Only one level of nesting is rendered: replies are looked up by the id of a
            // top-level comment. For example, with A (no parent), B replying to A and C replying
            // to B, the only row is A with replies [B], and C appears nowhere. Because every entry
            // here has a non-null replyToCommentId, the !! in the grouping below cannot throw.
            val childComments = getComments(comments).filter { it.replyToCommentId != null }  // 子评论（有replyToCommentId的）

            // 按父评论ID分组子评论
            val childCommentsMap = childComments.groupBy { it.replyToCommentId!! }  // 将子评论按它们回复的父评论ID分组，方便后续查找

            // 渲染顶级评论
            lazyColumn.items(  // 添加顶级评论项
                count = topLevelComments.size,  // 顶级评论的数量
                key = { topLevelComments[it].id },  // 每个顶级评论的唯一标识，用于优化重组
                itemContent = { index ->
                val comment = topLevelComments[index]  // 获取当前项对应的顶级评论
                val childs = childCommentsMap[comment.id] ?: emptyList()  // 获取该顶级评论的所有子评论，如果没有则为空列表

                val deviceId = getMyDeviceId(myDeviceId)  // 获取我的设备ID
                CommentItem(  // 评论项组件，显示单条评论及其子评论
                    comment = comment,  // 当前顶级评论
                    replies = childs,  // 该评论的所有子评论
                    myDeviceId = deviceId,  // 我的设备ID
                    onReply = { setReplyingTo(replyingTo, it) },  // 点击回复按钮时的回调，设置正在回复的评论
                    onDelete = { setCommentToDelete(commentToDelete, it) },  // 点击删除按钮时的回调，设置要删除的评论
                    onLike = { likeComment(scope, context, entry, myDeviceId, comments, it) },  // 点击点赞按钮时的回调
                    onUserClick = onUserClick  // 点击用户时的回调
                )

                HorizontalDivider(  // 分割线
                    thickness = 0.5.dp,  // 线条粗细0.5dp，细线效果
                    color = Color(0xFFF0F0F0)  // 线条颜色，浅灰色
                )
            }
            )

            // 加载更多评论按钮
            if (getCurrentPage(currentPage) < getTotalPages(totalPages)) {  // 如果当前页小于总页数，说明还有更多评论
                // Example: with currentPage 1 and totalPages 3 this row is added and a tap asks
                // for page 2; once currentPage reaches totalPages the row is left out.
                lazyColumn.item {
                    // Because padding comes before clickable in the modifier chain, the outer 16dp
                    // margin does not respond to taps; only the inner area does.
                    Box(  // 使用Box包装按钮，方便控制位置和点击区域
                        modifier = Modifier
                            .fillMaxWidth()  // 宽度充满
                            .padding(16.dp)  // 内边距16dp，留出空间
                            .clickable {  // 使按钮可点击
                                // pageNo is computed inside the click lambda, so it uses the
                                // currentPage value at the moment of the tap, not the value when
                                // the row was built.
                                loadComments(  // 加载下一页评论
                                    scope = scope,
                                    isRefreshing = isRefreshing,
                                    isLoading = isLoading,
                                    errorMessage = errorMessage,
                                    entry = entry,  // 当前的声音条目
                                    myDeviceId = myDeviceId,  // 我的设备ID
                                    comments = comments,  // 评论列表状态
                                    totalPages = totalPages,  // 总页数状态
                                    currentPage = currentPage,  // 当前页状态
                                    totalComments = totalComments,  // 总评论数状态
                                    pageNo = getCurrentPage(currentPage) + 1  // 要加载的页码，当前页+1
                                )
                            },
                        contentAlignment = Alignment.Center  // 内容居中
                    ) {
                        // Only the content inside the Box changes between loading and idle, so the
                        // same clickable area stays in place in both states.
                        if (getIsLoading(isLoading)) {  // 如果正在加载
                            CircularProgressIndicator(  // 显示加载中指示器
                                modifier = Modifier.size(24.dp),  // 加载指示器大小24dp
                                color = PinkTheme  // 使用Pink theme颜色，与整体风格一致
                            )
                        } else {  // 不在加载时
                            Text(  // 显示"加载更多评论"文本
                                text = "加载更多评论",  // 文本内容
                                color = PinkDark  // 使用Pink深色，与整体风格一致
                            )
                        }
                    }
                }
            }
        }
    }
}
