package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun ReportFixedPositionIdle(
    deviceId: String,
    baseUrl: MutableState<String>,
    samePosCount: MutableIntState,
    sameIntervalCount: MutableIntState
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // The report is sent before the counters are cleared, so a suspended or failing call leaves
    // them untouched.
    reportSuspicious(url, deviceId, "固定位置挂机 (连点器)")
    
    // Both counters are reset together so the next detection starts from zero.
    samePosCount.intValue = 0; sameIntervalCount.intValue = 0
}
