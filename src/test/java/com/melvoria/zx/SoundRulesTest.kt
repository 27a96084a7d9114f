/*
 * Calls SoundRepository and the grid and random helpers directly, without the activity: how
 * categories are ordered and coloured, how a sound in a subfolder is described, that a proxy needs
 * both host and port, and that random play on an empty category does nothing.
 */
package com.melvoria.zx

import androidx.compose.runtime.mutableStateOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the sound board rests on. */
@RunWith(RobolectricTestRunner::class)
class SoundRulesTest {
    private val repository = SoundRepository(RuntimeEnvironment.getApplication())

    @After
    fun clearProxy() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
    }

    @Test
    fun categoriesAreTheAssetFoldersSortedWithOthersLastThenTheFixedTabs() {
        val categories = repository.getCategories()
        // The asset folders come sorted, with 其它 after them, followed by the fixed ALL and EMOJI
        // tabs.
        assertEquals(listOf("主题曲", "差劲二人组", "朝日", "枫", "椛", "真寻", "美夜", "美波里", "其它", "ALL", "EMOJI"), categories.map { it.id })
        assertEquals(babyBlue, categories.first { it.id == "美波里" }.color)
        assertEquals(SoftPurple, categories.first { it.id == "主题曲" }.color)
    }

    @Test
    fun soundsInASubFolderBelongToItsGroupAndCarryTheCategoryCover() {
        val sound = repository.getSounds().first { it.name == "笑声" }
        // The subfolder name becomes subCategory, and the cover belongs to the category, not to
        // the sound.
        assertEquals(SoundItem("真寻/日常/笑声.wav", "笑声", imagePath = "file:///android_asset/covers/6.jpeg", categoryId = "真寻", assetPath = "真寻/日常/笑声.wav", subCategory = "日常"), sound)
        val grid = buildGridItems(repository.getSounds(), "真寻", emptySet())
        // For 真寻, loose sounds come first, then a collapsed 日常 header keyed by its folder path;
        // with an empty expanded set, 笑声 stays out of the grid.
        assertEquals(listOf(SoundUiItem.Sound(repository.getSounds().first { it.name == "你好" }), SoundUiItem.Header("日常", false, "真寻/日常")), grid)
    }

    @Test
    fun aProxyNeedsBothHostAndPort() {
        // Host without a port is not a proxy; adding the port makes it one.
        System.setProperty("https.proxyHost", "127.0.0.1")
        assertFalse(SecurityUtils.isProxyUsed(RuntimeEnvironment.getApplication()))
        System.setProperty("https.proxyPort", "8888")
        assertTrue(SecurityUtils.isProxyUsed(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun randomFromAnEmptyCategoryPlaysNothing() {
        val played = mutableListOf<SoundItem>()
        // No sound is in category "none", so the callback never runs; the trailing () invokes the
        // action PlayRandomSound returns.
        PlayRandomSound({ played += it }, mutableStateOf(repository.getSounds()), mutableStateOf("none"))()
        assertTrue(played.isEmpty())
    }
}
