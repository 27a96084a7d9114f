/*
 * Renders a public ban wall dialog. It loads ban records, collapses them to one entry per target
 * name and pages through them five at a time. Tapping an entry opens a paged history dialog, and a
 * title button opens a report dialog that searches users and files a report. A separate appeal
 * dialog loads the current device's own bans and appeals and submits one appeal text for the bans
 * the user picks. Network calls run on Dispatchers.IO, either from a LaunchedEffect or from a
 * remembered coroutine scope, and write their results into remembered Compose state that each
 * dialog reads on recomposition.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Owns all state for the ban wall, including the report dialog's sending flag and status message,
 * which it passes down so that they survive the report dialog closing.
 */
@Composable
fun BlackRoomDialog(
    serverBase: String,
    deviceId: String,
    onDismiss: () -> Unit
) {
    // Remembered so recomposition reuses one client; the same instance is handed to the report
    // dialog, so both dialogs share its connection pool.
    val client = remember { OkHttpClient() }
    // Holds the collapsed list, sorted newest first, and stays empty until the initial load writes
    // it.
    var bannedUsers by remember { mutableStateOf<List<BannedUser>>(emptyList()) }
    // Starts true so the first frame shows the spinner instead of the empty-list text.
    var isLoading by remember { mutableStateOf(true) }
    var currentPage by remember { mutableStateOf(1) }
    // Written by the report dialog through its callback, and also shown under this dialog's pager,
    // but only while the list is non-empty.
    var reportMessage by remember { mutableStateOf<String?>(null) }
    var reportSending by remember { mutableStateOf(false) }
    // A non-null value opens the history dialog for that entry, and dismissing that dialog sets it
    // back to null.
    var detailUser by remember { mutableStateOf<BannedUser?>(null) }
    var detailPage by remember { mutableStateOf(1) }
    
    // 控制“提交举报”子窗口的状态
    var showReportDialog by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the load runs once each time this dialog enters composition; closing and
    // reopening the dialog fetches again.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            val bans = client.fetchPublicBanList(serverBase)
            
            // Records typed ban, mute or word_ban are dropped before grouping, so they appear
            // neither as wall entries nor in any entry's history.
            val uniqueBans = bans.filterNot { 
                it.targetType == "ban" || it.targetType == "mute" || it.targetType == "word_ban" 
            }

            // Each group from groupBy holds at least one record, so maxByOrNull always finds one
            // and the !! holds. The comparison is on the createdAt strings, so the greatest string
            // wins. For example, three records for one name become one entry whose fields come
            // from the greatest createdAt, with all three records kept as history in fetch order.
            bannedUsers = uniqueBans.groupBy { it.targetName }.map { (name, records) ->
                val latest = records.maxByOrNull { it.createdAt }!!
                
                // Chooses the label from the newest record's type; any type not listed falls to
                // the generic violation label.
                val type = when (latest.targetType) {
                    "device_ban" -> "🔨 已封禁"
                    "word_ban" -> "🔨 已封禁"
                    "mute" -> "🔇 已禁言"
                    "ban" -> "🔇 已禁言"
                    else -> "🚨 违规"
                }

                // A null reason shows the unknown-violation text and a null banTimeText shows the
                // permanent-ban text.
                BannedUser(
                    name = name,
                    banType = type,
                    violationDetail = latest.reason ?: "未知违规",
                    createdAt = latest.createdAt,
                    duration = latest.banTimeText ?: "永久封禁",
                    history = records
                )
            }.sortedByDescending { it.createdAt }
            // Resets to the first page after the list is replaced, so an older page number cannot
            // point past the new list.
            currentPage = 1
            isLoading = false
        }
    }

    // 每页 5 条
    val itemsPerPage = 5
    // Ceiling division, so 12 entries give (12 + 4) / 5 = 3 pages. An empty list still counts as 1
    // page, which keeps the coerceIn range valid: a range of 1..0 would make coerceIn throw.
    val totalPages = if (bannedUsers.isEmpty()) 1 else (bannedUsers.size + itemsPerPage - 1) / itemsPerPage
    // Clamps the stored page into 1..totalPages for display and slicing; the pager buttons still
    // read and change the stored currentPage.
    val safeCurrentPage = currentPage.coerceIn(1, totalPages)
    val startIndex = (safeCurrentPage - 1) * itemsPerPage
    // On page 3 of 12 entries, startIndex is 10 and endIndex is min(15, 12) = 12, so two entries
    // show.
    val endIndex = minOf(startIndex + itemsPerPage, bannedUsers.size)
    // subList returns a view over bannedUsers for the current page; the guard returns an empty
    // list when the range is empty.
    val currentItems = if (startIndex < endIndex) bannedUsers.subList(startIndex, endIndex) else emptyList()

    // The close button and a tap outside both call onDismiss; the history and report dialogs are
    // composed after this call as separate dialogs.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭穿帮墙") } },
        // 标题行包含标题和举报按钮
        title = { 
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("小黑屋公示", style = MaterialTheme.typography.titleLarge)
                Spacer(modifier = Modifier.weight(1f))
                // Only sets the flag; the report dialog is composed below for as long as the flag
                // stays true.
                TextButton(onClick = { showReportDialog = true }) {
                    Text("🚨 举报违规")
                }
            }
        },
        text = {
            if (isLoading) {
                Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (bannedUsers.isEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
                    Text("目前没有违规小寻，大家都很乖哦~", style = MaterialTheme.typography.bodyMedium)
                }
            } else {
                // The fixed 300dp height keeps the dialog the same size on a short last page, and
                // the weighted box gives the list whatever space the pager row leaves.
                Column(modifier = Modifier.fillMaxWidth().height(300.dp)) {
                    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Items have no key, so the LazyColumn tracks them by position within
                            // the current page.
                            items(currentItems) { item ->
                                Card(
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable {
                                        // Opens the history of the tapped entry, always starting
                                        // from its first page.
                                        detailUser = item
                                        detailPage = 1
                                    },
                                    colors = CardDefaults.cardColors(containerColor = Color.Red.copy(alpha = 0.1f))
                                ) {
                                    Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        Text("🔨 ", style = MaterialTheme.typography.bodyMedium)
                                        Text("${item.name} ", style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold, fontSize = 15.sp, color = Color.Red))
                                        Text("- ${item.duration}", style = MaterialTheme.typography.bodySmall)
                                        Spacer(modifier = Modifier.weight(1f))
                                        // Shows createdAt through formatTime, so a blank or "null"
                                        // value shows the permanent-ban text instead of a time.
                                        Text(formatTime(item.createdAt), style = MaterialTheme.typography.bodySmall)
                                    }
                                }
                            }
                        }
                    }
                    
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Disabled at the first page; the guard inside the click repeats the same
                        // bound so the page never drops below 1.
                        TextButton(onClick = { if (currentPage > 1) currentPage-- }, enabled = currentPage > 1) { Text("上一页") }
                        // Shows the clamped page, which can differ from currentPage if the list
                        // shrank after paging.
                        Text("第 $safeCurrentPage / $totalPages 页", color = Color.Gray, style = MaterialTheme.typography.labelMedium)
                        TextButton(onClick = { if (currentPage < totalPages) currentPage++ }, enabled = currentPage < totalPages) { Text("下一页") }
                    }
                    if (reportMessage != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(reportMessage ?: "", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )

    // 显示详情
    detailUser?.let { user ->
        BanHistoryDialog(
            user = user,
            page = detailPage,
            onPageChange = { detailPage = it },
            onDismiss = { detailUser = null }
        )
    }

    // 显示“提交举报”弹窗
    if (showReportDialog) {
        // Every report callback writes back into this dialog's state, so the report outcome is
        // still visible here after the report window closes.
        ReportUserDialog(
            serverBase = serverBase,
            reporterDeviceId = deviceId,
            client = client,
            sending = reportSending,
            onSendingChange = { reportSending = it },
            message = reportMessage,
            onMessageChange = { reportMessage = it },
            onDismiss = { showReportDialog = false }
        )
    }
}

/**
 * Holds no state of its own: the caller owns the page and changes it only through onPageChange.
 * Dismissing it does not touch the ban wall's page.
 */
@Composable
fun BanHistoryDialog(
    user: BannedUser,
    page: Int,
    onPageChange: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val itemsPerPage = 5
    // Same ceiling pagination as the wall, applied to one user's history in the order the records
    // came from the fetch; the history is not re-sorted.
    val totalPages = if (user.history.isEmpty()) 1 else (user.history.size + itemsPerPage - 1) / itemsPerPage
    val safeCurrentPage = page.coerceIn(1, totalPages)
    val startIndex = (safeCurrentPage - 1) * itemsPerPage
    val endIndex = minOf(startIndex + itemsPerPage, user.history.size)
    // When history is empty the branch below shows the empty text, and totalPages stays 1 so
    // coerceIn still gets a valid range.
    val currentItems = if (startIndex < endIndex) user.history.subList(startIndex, endIndex) else emptyList()
    
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭雷达") } },
        title = { Text("封禁明细 - ${user.name}", style = MaterialTheme.typography.titleLarge) },
        text = {
            if (user.history.isEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) { Text("暂无封禁记录", style = MaterialTheme.typography.bodyMedium) }
            } else {
                Column(modifier = Modifier.fillMaxWidth().height(260.dp)) {
                    LazyColumn(
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) {
                        items(currentItems) { record ->
                            Card(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.Red.copy(alpha = 0.05f))
                            ) {
                                Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Text("🔨 ", style = MaterialTheme.typography.bodyMedium)
                                    Text("违规 ", style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold, fontSize = 15.sp, color = Color.Red))
                                    // Falls back to the permanent-ban text for a null banTimeText
                                    // and to the unknown text for a null reason.
                                    Text("- ${record.banTimeText ?: "永久封禁"} - ${record.reason ?: "未知"}", style = MaterialTheme.typography.bodySmall)
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(formatTime(record.createdAt), style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                    }
                    
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Paging is driven from safeCurrentPage, so requested pages always stay
                        // inside 1..totalPages even if the caller passed an out-of-range page.
                        TextButton(onClick = { if (safeCurrentPage > 1) onPageChange(safeCurrentPage - 1) }, enabled = safeCurrentPage > 1) { Text("上一页") }
                        Text("第 $safeCurrentPage / $totalPages 页", color = Color.Gray, style = MaterialTheme.typography.labelMedium)
                        TextButton(onClick = { if (safeCurrentPage < totalPages) onPageChange(safeCurrentPage + 1) }, enabled = safeCurrentPage < totalPages) { Text("下一页") }
                    }
                }
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}

// ==========================================
// 我的申诉中心
// ==========================================
@Composable
fun MyAppealDialog(
    serverBase: String,
    deviceId: String,
    onDismiss: () -> Unit
) {
    // A separate client from the ban wall's, created and remembered for this dialog only.
    val client = remember { OkHttpClient() }
    var isLoading by remember { mutableStateOf(true) }
    var bans by remember { mutableStateOf<List<BanRecord>>(emptyList()) }
    var appeals by remember { mutableStateOf<List<UserAppeal>>(emptyList()) }
    
    // 选中的违规 ID 集合
    var selectedBanIds by remember { mutableStateOf(setOf<String>()) }
    // 申诉内容
    var appealText by remember { mutableStateOf("") }
    // Set before a submit starts and cleared after it returns; while it is true, further taps on
    // submit do nothing.
    var sending by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Keyed on deviceId, so a new id reloads both lists and shows the spinner again.
    LaunchedEffect(deviceId) {
        isLoading = true
        withContext(Dispatchers.IO) {
            // 获取我的违规记录
            val allBans = client.fetchPublicBanList(serverBase)
            // Keeps only records whose deviceToken equals this device and whose type is device_ban
            // or word_ban. Word bans therefore appear here even though the wall drops them.
            bans = allBans.filter { it.deviceToken == deviceId && (it.targetType == "device_ban" || it.targetType == "word_ban") }
            
            // 获取我的申诉记录
            val encodedId = java.net.URLEncoder.encode(deviceId, "UTF-8")
            // A failed appeal fetch is ignored: appeals keeps its previous value, empty on first
            // load, so no cards show a status.
            client.getMyAppeals(serverBase, encodedId).onSuccess { 
                appeals = it 
            }
            
            // Cleared whatever the appeal fetch returned, so a failed fetch still leaves the
            // spinner and shows the ban list.
            isLoading = false
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { 
            Row {
                TextButton(
                    onClick = {
                        if (sending) return@TextButton
                        if (appealText.isBlank() || selectedBanIds.isEmpty()) {
                            message = "请选择至少一条违规记录并填写申诉理由"
                        } else {
                            // Setting sending and clearing the old message before launching means
                            // a second tap during the request returns at the guard above.
                            sending = true
                            message = null
                            scope.launch {
                                withContext(Dispatchers.IO) {
                                    // The selection is sent as a list and the text is trimmed; the
                                    // raw deviceId identifies the appellant.
                                    client.submitAppeal(serverBase, deviceId, selectedBanIds.toList(), appealText.trim())
                                        .onSuccess {
                                            // A success clears the text and selection so the same
                                            // appeal is not resent by accident; the success
                                            // message stays until the next attempt.
                                            message = "申诉已提交。"
                                            appealText = ""
                                            selectedBanIds = setOf()
                                        }
                                        .onFailure { 
                                            message = "提交失败: ${it.message}" 
                                        }
                                }
                                // Reset after withContext returns, on either the success or the
                                // failure result.
                                sending = false
                            }
                        }
                    }
                ) { 
                    Text("提交申诉") 
                }
                TextButton(onClick = onDismiss) { Text("关闭") }
            }
        },
        title = { Text("我的申诉中心") },
        text = {
            if (isLoading) {
                Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (bans.isEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) { Text("目前没有违规记录", style = MaterialTheme.typography.bodyMedium) }
            } else {
                Column(modifier = Modifier.fillMaxWidth().height(320.dp)) {
                    Text("选择要申诉的违规记录：", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(4.dp))
                    
                    // 违规记录列表，点击切换选中状态
                    LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        // isSelected is read at composition, and the click flips membership of
                        // this ban's id in the selection set.
                        items(bans) { ban ->
                            val isSelected = ban.id in selectedBanIds
                            Card(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable {
                                    selectedBanIds = if (isSelected) selectedBanIds - ban.id else selectedBanIds + ban.id
                                },
                                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(if (isSelected) "✅" else "⬜", style = MaterialTheme.typography.bodyMedium)
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text(ban.reason ?: "未知", style = MaterialTheme.typography.bodyMedium)
                                    // The appeal on this ban, if any, shows how it stands.
                                    when (appeals.firstOrNull { it.banId == ban.id }?.status) {
                                        "pending" -> "申诉结果：审核中"
                                        "rejected" -> "申诉结果：已驳回"
                                        "approved" -> "申诉结果：已通过，异常分已返还"
                                        else -> null
                                    }?.let { Text(" $it", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall) }
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(formatTime(ban.createdAt), style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                    }
                    
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Compares sizes: if every ban is selected it clears the selection,
                        // otherwise it selects all ids. With 2 of 3 selected, one tap selects all
                        // 3.
                        TextButton(onClick = {
                            selectedBanIds = if (selectedBanIds.size == bans.size) emptySet() else bans.map { it.id }.toSet()
                        }) {
                            Text(if (selectedBanIds.size == bans.size) "取消全选" else "全选")
                        }
                    }
                    
                    Spacer(modifier = Modifier.height(4.dp))
                    
                    TextField(
                        value = appealText, 
                        onValueChange = { appealText = it }, 
                        modifier = Modifier.fillMaxWidth(), 
                        label = { Text("解释申诉理由") },
                        maxLines = 3
                    )
                    
                    // The status or hint message shows only in the non-empty branch, under the
                    // text field.
                    if (message != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(message ?: "", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}

/**
 * Search text, results, chosen target and reason are local and remembered, so they reset whenever
 * the parent stops composing this dialog. The sending flag and message come from the caller and
 * are changed only through the callbacks.
 */
@Composable
fun ReportUserDialog(
    serverBase: String,
    reporterDeviceId: String,
    client: OkHttpClient,
    sending: Boolean,
    onSendingChange: (Boolean) -> Unit,
    message: String?,
    onMessageChange: (String?) -> Unit,
    onDismiss: () -> Unit
) {
    var searchText by remember { mutableStateOf("") }
    var searchResults by remember { mutableStateOf<List<SearchUserResult>>(emptyList()) }
    // Set only by tapping a search result; a new search does not clear it, so the chosen id can
    // belong to an earlier result list.
    var selectedDeviceId by remember { mutableStateOf<String?>(null) }
    var reason by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                TextButton(
                    onClick = {
                        if (sending) return@TextButton
                        if (selectedDeviceId == null) {
                            onMessageChange("请先在小寻列表中选择要举报的对象")
                            return@TextButton
                        }
                        if (reason.isBlank()) {
                            onMessageChange("请输入举报理由")
                            return@TextButton
                        }
                        onSendingChange(true)
                        onMessageChange(null)
                        scope.launch {
                            try {
                                withContext(Dispatchers.IO) {
                                    // selectedDeviceId was checked to be non-null before the
                                    // launch; the reason is trimmed before sending.
                                    client.reportUser(serverBase, selectedDeviceId!!, reporterDeviceId, reason.trim())
                                        .onSuccess {
                                            onMessageChange("🚨 举报已提交！管理员客服将在确认后处理。")
                                        }
                                        .onFailure { onMessageChange("举报失败：${it.message}") }
                                }
                            } finally {
                                // The sending flag is cleared on both outcomes, and when the dialog
                                // is closed mid-request. A success message stays until the next
                                // attempt clears it.
                                onSendingChange(false)
                            }
                        }
                    }
                ) { Text("提交举报") }
                TextButton(onClick = onDismiss) { Text("取消") }
            }
        },
        title = { Text("🚨 举报违规", style = MaterialTheme.typography.titleLarge) },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth().height(280.dp)
            ) {
                TextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("搜索小寻昵称", style = MaterialTheme.typography.bodyMedium) },
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // A blank keyword sets a hint without searching. A successful search replaces
                    // the whole result list, while a failure leaves the old results and sets the
                    // message.
                    TextButton(onClick = {
                        if (searchText.isBlank()) { onMessageChange("请输入关键词"); return@TextButton }
                        scope.launch {
                            withContext(Dispatchers.IO) {
                                client.searchUsers(serverBase, searchText.trim()).onSuccess { searchResults = it }
                                    .onFailure { onMessageChange("搜索失败：${it.message}") }
                            }
                        }
                    }) { Text("🔍 搜索") }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    // Shows the placeholder until a search returns a non-empty list.
                    if (searchResults.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text("暂无搜索结果", color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                        }
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(searchResults) { user: SearchUserResult ->
                                val isSelected = selectedDeviceId == user.deviceId
                                Card(
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { selectedDeviceId = user.deviceId },
                                    colors = CardDefaults.cardColors(
                                        containerColor = if (isSelected)
                                            MaterialTheme.colorScheme.error.copy(alpha = 0.2f)
                                        else
                                            MaterialTheme.colorScheme.background
                                    )
                                ) {
                                    Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        Text("🔨 ", style = MaterialTheme.typography.bodyMedium)
                                        Text("${user.name} ", style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold, fontSize = 15.sp))
                                        if (isSelected) {
                                            Spacer(modifier = Modifier.weight(1f))
                                            Text("✅", style = MaterialTheme.typography.bodyMedium)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                TextField(
                    value = reason,
                    onValueChange = { reason = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("填写举报理由", style = MaterialTheme.typography.bodyMedium) },
                    maxLines = 3
                )
                if (message != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // This is the caller's message, so it also reports search failures and
                    // validation hints, not only the report outcome.
                    Text(message, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                }
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}

/**
 * Blank input or the literal string "null" gives the permanent-ban text. Otherwise every "T"
 * becomes a space and everything from the first "." on is dropped: for example, "DT08:30:00.250"
 * becomes "D 08:30:00". Input without a "." is kept whole after the replacement.
 */
internal fun formatTime(time: String): String {
    return try {
        if (time.isBlank() || time == "null") { "永久封禁" }
        else { time.replace("T", " ").substringBefore(".") }
    } catch (_: Exception) { time }
}

/**
 * These helpers each read or write the value of the MutableState holder they are given and keep no
 * state of their own.
 */
internal fun setBans(state: MutableState<List<BanRecord>>, value: List<BanRecord>) { state.value = value }
internal fun setAppeals(state: MutableState<List<UserAppeal>>, value: List<UserAppeal>) { state.value = value }
internal fun readBans(state: MutableState<List<BanRecord>>) = state.value
internal fun readAppealText(state: MutableState<String>) = state.value
internal fun setAppealText(state: MutableState<String>, value: String) { state.value = value }
internal fun readSelectedBanIds(state: MutableState<Set<String>>) = state.value
internal fun setSelectedBanIds(state: MutableState<Set<String>>, value: Set<String>) { state.value = value }
internal fun readSending(state: MutableState<Boolean>) = state.value
internal fun setSending(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setMessage(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setReportUserDialogReason(state: MutableState<String>, value: String) { state.value = value }
internal fun getReportUserDialogSearchResults(state: MutableState<List<SearchUserResult>>) = state.value
/**
 * Passes a lambda that returns null, together with the result list, to ReportUserItemContentType.
 */
internal fun reportUserDialogItemContentType(results: List<SearchUserResult>) = ReportUserItemContentType({ null }, results)
/**
 * Returns item content that, for each index, calls ReportUserItem with the same result list and
 * the shared selection state.
 */
internal fun reportUserDialogItemContent(results: List<SearchUserResult>, selected: MutableState<String?>): @Composable LazyItemScope.(Int) -> Unit =
    { index -> ReportUserItem(results, index, selected) }
