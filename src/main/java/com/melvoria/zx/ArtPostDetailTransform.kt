package com.melvoria.zx

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

// 图片切换动画：新图从右侧半宽处滑入并淡入，旧图向左侧半宽处滑出并淡出。
internal val ArtPostDetailTransform: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    val enter: EnterTransition = slideInHorizontally(initialOffsetX = HalfWidthOffset) + fadeIn()
    val exit: ExitTransition = slideOutHorizontally(targetOffsetX = NegativeHalfWidthOffset) + fadeOut()
    ContentTransform(enter, exit)
}
