/*
 * Zero-argument callback that reads the current page and asks loadList for the next one. It hands
 * loadList every piece of shared state it was built with: the loading flag, context, type, list,
 * page and total pages.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LoadNextPageAction(
    private val pageDelegate: MutableState<Int>,
    private val isLoadingListDelegate: MutableState<Boolean>,
    private val context: Context,
    private val currentTypeDelegate: MutableState<String>,
    private val currentListDelegate: MutableState<List<VoiceEntry>>,
    private val totalPagesDelegate: MutableState<Int>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        val currentPage = getPage(pageDelegate)
        // For example, page 3 requests 4; totalPagesDelegate is passed on but not read here.
        loadList(isLoadingListDelegate, context, currentTypeDelegate, currentListDelegate, pageDelegate, totalPagesDelegate, currentPage + 1)
    }
}
