package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun ReportOperationMechanical(
    deviceId: String,
    baseUrl: MutableState<String>,
    clickHistory: MutableState<List<ClickRecord>>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // The history is cleared before reporting, so earlier timings are not reported twice, even by
    // taps made while the call runs.
    clickHistory.value = emptyList()
    reportSuspicious(url, deviceId, "操作行为机械化 (录制挂机/模拟器/鼠标)")
}
