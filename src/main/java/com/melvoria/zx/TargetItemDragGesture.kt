package com.melvoria.zx

import androidx.compose.foundation.gestures.b_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import q.N_2

/**
 * 目标物体卡片的拖拽手势处理。
 *
 * 处理拖拽的完整生命周期：开始、移动、取消、结束。
 *
 * ## 参数说明
 * @param dragOffset 拖拽偏移
 * @param scope 协程作用域
 * @param isDragging 拖拽状态
 * @param rotationTarget 倾斜角度目标
 * @param minX X 方向下界
 * @param maxX X 方向上界
 * @param minY Y 方向下界
 * @param maxY Y 方向上界
 * @param baseX 基准 X 坐标
 * @param baseY 基准 Y 坐标
 * @param onDragEnd 拖拽结束回调
 */
suspend fun PointerInputScope.targetItemDrag(
    dragOffset: androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, *>,
    scope: CoroutineScope,
    isDragging: MutableState<Boolean>,
    rotationTarget: MutableFloatState,
    minX: Float,
    maxX: Float,
    minY: Float,
    maxY: Float,
    baseX: Float,
    baseY: Float,
    onDragEnd: (androidx.compose.ui.geometry.Offset) -> Unit
) {
    // 拖拽追踪器，由开始、移动和结束处理器共用
    val velocityTracker = VelocityTracker()
    // 开始与移动处理器共同持有的两个偏移量，初始值相同
    val accumulatedDrag = Ref.ObjectRef<androidx.compose.ui.geometry.Offset>()
    // Both refs start from the same value, so the first move measures its change from the drag's
    // starting offset.
    accumulatedDrag.element = androidx.compose.ui.geometry.Offset.Zero
    // Ref.ObjectRef gives the handlers one shared mutable cell; a plain Offset would be copied
    // into each handler when it is built, and updates would not reach the others. Only the cancel
    // and end handlers receive the limits. Only the end handler gets baseX, baseY and onDragEnd,
    // so a cancelled drag reports nothing to the caller.
    val startOffset = Ref.ObjectRef<androidx.compose.ui.geometry.Offset>()
    // startOffset is a separate ref from accumulatedDrag, so the move handler can update one without
    // changing the other.
    startOffset.element = accumulatedDrag.element

    // All four handlers share one tracker and one pair of refs, so the end handler sees exactly
    // the state that start and move left behind.
    b_2.f(
        this,
        N_2(
            // 拖拽开始
            TargetItemDragStart(velocityTracker, accumulatedDrag, startOffset, dragOffset, scope, isDragging),
            // 拖拽中
            TargetItemDrag(accumulatedDrag, startOffset, scope, velocityTracker, dragOffset, rotationTarget),
            // 拖拽取消
            TargetItemDragCancel(scope, rotationTarget, dragOffset, minX, maxX, minY, maxY, isDragging),
            // 拖拽结束
            TargetItemDragEnd(velocityTracker, scope, rotationTarget, dragOffset, minX, maxX, minY, maxY, baseX, baseY, onDragEnd, isDragging),
            null
        )
    )
}
