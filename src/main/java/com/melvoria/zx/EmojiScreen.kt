/*
 * Shows a paged emoji gallery whose filenames come from EmojiManager and whose saves run through
 * EmojiDownloadManager. A startup effect loads the set of downloaded files, fetches the config,
 * clears the loading flag and then starts download processing. A second effect reloads the
 * downloaded set whenever the task list changes while any task has succeeded. A tap asks to
 * confirm a single save, and a long press enters selection mode for batch saves. Both paths go
 * through a storage-permission check before queuing tasks and opening the download manager dialog.
 */
package com.melvoria.zx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The opt-in covers the experimental Material3 APIs used below, such as BadgedBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmojiScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    
    // Permission Launcher
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The pending save is not resumed after the grant, so the toast asks the user to
            // repeat the action.
            Toast.makeText(context, "权限已获取，请重新操作", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "保存图片需要存储权限", Toast.LENGTH_SHORT).show()
        }
    }

    // States
    var emojiConfig by remember { mutableStateOf<EmojiManager.EmojiConfig?>(null) }
    // Stays true until the fetch returns, whether or not it succeeds, so the spinner can't be
    // skipped before the config is known.
    var isLoading by remember { mutableStateOf(true) }
    
    // Downloaded files state
    var existingFiles by remember { mutableStateOf<Set<String>>(emptySet()) }

    // Single save dialog
    var showSingleSaveDialog by remember { mutableStateOf<String?>(null) }

    // Download Manager State
    var showDownloadManager by remember { mutableStateOf(false) }
    
    // Selection Mode State
    var isSelectionMode by remember { mutableStateOf(false) }
    // Holds filenames from config.filenames, the same strings passed to EmojiItem as url and to
    // addTasks.
    var selectedUrls by remember { mutableStateOf<Set<String>>(emptySet()) }

    // Pagination
    var currentPage by remember { mutableIntStateOf(1) }
    var jumpToPageText by remember { mutableStateOf("") }

    // Each new task list recomposes the screen, the badge and the download manager sheet.
    val downloadTasks by EmojiDownloadManager.tasks.collectAsState()

    // Init Data
    LaunchedEffect(Unit) {
        // Initialize downloaded files info
        existingFiles = EmojiManager.getDownloadedFiles(context)
        
        // A null result is rendered below as the load-failure message, with no retry from this
        // screen.
        emojiConfig = EmojiManager.fetchEmojiList()
        isLoading = false
        
        // Start download processing
        EmojiDownloadManager.processDownloads(context)
    }

    // Refresh file list when a download has succeeded
    LaunchedEffect(downloadTasks) {
        // Any change to the list reruns this check, so the file set is reread whenever any task is
        // SUCCESS, not only when one has just finished.
        val anySucceeded = downloadTasks.any { it.status == DownloadStatus.SUCCESS }
        if (anySucceeded) {
            existingFiles = EmojiManager.getDownloadedFiles(context)
        }
    }

    // Permission Check Helper
    fun checkAndRequestPermission(onGranted: () -> Unit) {
         // Storage permission is only checked below Android Q (API 29); from Q on the action runs
         // at once.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
             if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                 onGranted()
             } else {
                 // The request result only produces a toast, and onGranted is dropped in both
                 // cases.
                 permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
             }
         } else {
             onGranted()
         }
    }

    // Helper to trigger save
    fun saveImages(urls: List<String>) {
        checkAndRequestPermission {
            // Receives the current downloaded set along with the URLs.
            EmojiDownloadManager.addTasks(urls, existingFiles)
            Toast.makeText(context, "已添加到下载队列", Toast.LENGTH_SHORT).show()
            // Selection is cleared only after the permission passes, so a denied request keeps the
            // user's picks.
            isSelectionMode = false
            selectedUrls = emptySet()
            showDownloadManager = true
        }
    }

    // --- Dialogs ---

    if (showSingleSaveDialog != null) {
        AlertDialog(
            onDismissRequest = { showSingleSaveDialog = null },
            title = { Text("确认保存") },
            text = { Text("是否下载此图片到相册？") },
            confirmButton = {
                TextButton(onClick = {
                    saveImages(listOf(showSingleSaveDialog!!))
                    showSingleSaveDialog = null
                }) { Text("保存") }
            },
            dismissButton = { TextButton(onClick = { showSingleSaveDialog = null }) { Text("取消") } }
        )
    }

    if (showDownloadManager) {
        // usePlatformDefaultWidth = false lets the card fill the screen, minus its 16dp padding.
        Dialog(
            onDismissRequest = { showDownloadManager = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Card(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                DownloadManagerSheet(
                    tasks = downloadTasks,
                    onDismiss = { showDownloadManager = false }
                )
            }
        }
    }

    // --- UI ---

    if (isLoading) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = sakuraPink)
        }
        // The early return comes after all remembered state and effects, so those keep their
        // values across the loading phase.
        return
    }

    val config = emojiConfig
    if (config == null) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("加载失败，请检查网络连接")
        }
        return
    }

    val allFiles = config.filenames
    val pageSize = 20
    // This is ceiling division, so 45 files give (45 + 19) / 20 = 3 pages. An empty list gives 0
    // pages, which shows "1 / 0" with both arrows disabled and leaves no page the jump can accept.
    val totalPages = (allFiles.size + pageSize - 1) / pageSize
    
    // Pagination Slicing
    val startIndex = (currentPage - 1) * pageSize
    // On page 3 of 45 files, startIndex is 40 and endIndex is min(60, 45) = 45, so the page shows
    // five items.
    val endIndex = minOf(startIndex + pageSize, allFiles.size)
    // If currentPage ever points past the list, the guard yields an empty page instead of letting
    // subList throw.
    val currentItems = if (startIndex < allFiles.size) allFiles.subList(startIndex, endIndex) else emptyList()

    val currentBaseUrl by EmojiManager.currentBaseUrl.collectAsState()

    Column(modifier = modifier.fillMaxSize()) {
        // Pagination Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click check mirrors enabled, so the page can't drop below 1.
            IconButton(
                onClick = { if (currentPage > 1) currentPage-- },
                enabled = currentPage > 1
            ) { Text("<") }
            
            Text("第 $currentPage / $totalPages 页")
            
            // The page can't pass totalPages.
            IconButton(
                onClick = { if (currentPage < totalPages) currentPage++ },
                enabled = currentPage < totalPages
            ) { Text(">") }
        }
        
        // Selection Mode Header or Jump + Download Button
        if (isSelectionMode) {
             Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Shows how many filenames are selected, across all pages.
                Text("已选择 ${selectedUrls.size} 张")
                Spacer(Modifier.width(16.dp))
                Button(
                    onClick = { saveImages(selectedUrls.toList()) },
                    enabled = selectedUrls.isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(containerColor = sakuraPink)
                ) {
                    Text("保存")
                }
                Spacer(Modifier.width(8.dp))
                // Leaving selection mode also drops every selected filename.
                OutlinedButton(onClick = { isSelectionMode = false; selectedUrls = emptySet() }) {
                    Text("取消")
                }
            }
        } else {
             Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Jump Page
                 TextField(
                    value = jumpToPageText,
                    onValueChange = { if (it.all { c -> c.isDigit() }) jumpToPageText = it },
                    modifier = Modifier.width(120.dp),
                    label = { Text("页码") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = {
                        val page = jumpToPageText.toIntOrNull()
                        if (page != null && page in 1..totalPages) {
                            currentPage = page
                            jumpToPageText = ""
                        } else {
                             Toast.makeText(context, "请输入有效的页码 (1-$totalPages)", Toast.LENGTH_SHORT).show()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = sakuraPink)
                ) { Text("跳转") }
                
                Spacer(Modifier.width(8.dp))

                // The badge counts the pending and running tasks only.
                IconButton(onClick = { showDownloadManager = true }) {
                    // A State wrapping the latest task list goes to EmojiBadgedBoxContent. The
                    // returned value is then invoked with the badge lambda's BoxScope receiver.
                    BadgedBox(badge = { EmojiBadgedBoxContent(rememberUpdatedState(downloadTasks))(this) }) { Text("下载") }
                }
            }
        }

        Spacer(Modifier.height(8.dp))

        // Grid
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are taken from the current page slice only, so selection and download flags
            // are looked up by filename for each cell.
            items(currentItems) { filename ->
                EmojiItem(
                    url = filename,
                    baseUrl = currentBaseUrl,
                    isSelected = selectedUrls.contains(filename),
                    isSelectionMode = isSelectionMode,
                    isDownloaded = existingFiles.contains(filename),
                    onClick = {
                        if (isSelectionMode) {
                            // Tapping toggles membership: a selected filename is removed,
                            // otherwise it is added.
                            selectedUrls = if (selectedUrls.contains(filename)) selectedUrls - filename else selectedUrls + filename
                        } else {
                            // Outside selection mode, a tap only opens the confirm dialog; saving
                            // waits for its confirm button.
                            showSingleSaveDialog = filename
                        }
                    },
                    onLongClick = {
                        isSelectionMode = true
                        selectedUrls = selectedUrls + filename
                    }
                )
            }
        }
    }
}
