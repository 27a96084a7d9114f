package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun ReportFixedPositionIdle(
    deviceId: String,
    baseUrl: MutableState<String>,
    samePosCount: MutableIntState,
    sameIntervalCount: MutableIntState
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // Both counters are reset together, before the call, so the next detection starts from zero and
    // taps during the call send no second report.
    samePosCount.intValue = 0; sameIntervalCount.intValue = 0
    reportSuspicious(url, deviceId, "固定位置挂机 (连点器)")
}
