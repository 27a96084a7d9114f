package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun ReportFixedPositionConsecutive(
    deviceId: String,
    baseUrl: MutableState<String>,
    fastSamePosCount: MutableIntState
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // Resetting before the call means a new run of fast clicks must build up again before the next
    // report, even while this one is on its way.
    fastSamePosCount.intValue = 0
    reportSuspicious(url, deviceId, "固定位置连点 (连点器)")
}
