package com.melvoria.zx

import androidx.compose.runtime.MutableState

private suspend fun ReportOperationMechanical(
    deviceId: String,
    baseUrl: MutableState<String>,
    clickHistory: MutableState<List<Long>>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // The history is cleared only after reporting returns, so earlier timings are not reported
    // twice.
    reportSuspicious(url, deviceId, "操作行为机械化 (录制挂机/模拟器/鼠标)")
    
    clickHistory.value = emptyList()
}
