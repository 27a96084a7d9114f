/*
 * Robolectric tests of the main sound board driven through MainActivity: adding, editing,
 * favouriting and deleting a custom sound, adding and deleting categories across an activity
 * restart, and server flags that add feature tabs. Checks read both the rendered node tree and
 * SoundRepository, so they cover what is stored as well as what is shown. Flags set on
 * BirthdayRoutes are cleared after each test.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BirthdayRoutes
import java.io.File

/** The main screen's edit mode, categories and feature tabs, driven through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = AppDriver()

    @After
    fun clearFlags() = BirthdayRoutes.flags.clear()

    /**
     * Copies a bundled wav into a new temp file, whose name is 新声音 plus a random part, so the pick
     * flow receives a real audio file.
     */
    private fun audioFile() = File.createTempFile("新声音", ".wav").apply {
        writeBytes(File("src/main/assets/真寻/你好.wav").readBytes())
    }

    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Clicks the control labelled [icon] on the card that shows [name]. */
    private fun clickOnCard(name: String, icon: String) {
        val card = nodes().first { it.kind == "Card" && name in it.words() }
        // Searches only inside that card, so another card's icon is never clicked; it throws if
        // the card lacks the icon.
        nodes(card).first { it.icon == icon }.clickHandler!!()
        app.settle()
    }

    private fun addCategory(title: String) {
        app.click("Add")
        app.type("标签名称", title)
        app.click("确定")
    }

    @Test
    fun editModeAddsEditsFavouritesAndDeletesACustomSound() {
        app.start()
        app.click("编辑")
        app.click("添加音频")
        val file = audioFile()
        app.pick(file.path)
        // The sound takes the file's name without its extension.
        val name = file.name.substringBeforeLast('.')
        // The added sound starts playing at once, shown by the Playing icon right under its name.
        assertTrue(app.screen().contains("Text \"$name\"\n    Icon (PlayArrow) \"Playing\""))
        assertTrue(app.currentPlayer()!!.isPlaying)

        clickOnCard(name, "Edit")
        // A blank name is refused and the edit dialog stays open.
        app.type("音频名称", " ")
        app.click("确定")
        assertTrue("修改信息" in app.screen())
        app.type("音频名称", "新名字")
        app.click("设置封面图片")
        app.pick(File("src/main/assets/covers/1.jpeg").path)
        app.click("确定")
        val edited = app.screen()
        // The new cover is stored as a file named cover_ plus digits, which the pattern matches.
        assertTrue(edited, "新名字" in edited && "修改信息" !in edited && Regex("<.*/cover_\\d+\\.\\w+>").containsMatchIn(edited))

        clickOnCard("新名字", "FavoriteBorder")
        assertTrue(SoundRepository(app.activity).getSounds().first { it.name == "新名字" }.isFavorite)
        clickOnCard("新名字", "Delete")
        assertFalse("新名字" in app.screen())
        // Deleting the only custom sound also empties the repository of custom sounds.
        assertTrue(SoundRepository(app.activity).getSounds().none { it.isCustom })
    }

    @Test
    fun categoriesAreAddedSelectedKeptOverARestartAndDeleted() {
        app.start()
        app.click("编辑")
        app.click("Add")
        // Confirming with no name keeps the new-category dialog open.
        app.click("确定")
        assertTrue("新建标签" in app.screen())
        app.click("取消")
        addCategory("收藏夹")
        app.click("收藏夹")
        app.click("添加音频")
        app.pick(audioFile().path)

        // Recreating the activity proves the category and the sound's link to it were stored, and
        // the built-in 表情包 category is not added a second time.
        app.controller.recreate()
        app.settle()
        val texts = nodes().mapNotNull { it.text }
        assertTrue("收藏夹" in texts)
        assertEquals(1, texts.count { it == "表情包" })
        val custom = SoundRepository(app.activity).getSounds().single { it.isCustom }
        assertEquals(SoundRepository(app.activity).getCategories().single { it.title == "收藏夹" }.id, custom.categoryId)

        app.click("编辑")
        app.click("收藏夹")
        // The box that holds both the category's chip and a Cancel icon is found by its children;
        // its Cancel deletes the category.
        val box = nodes().first { node -> node.children.any { "收藏夹" in it.words() } && node.children.any { it.icon == "Cancel" } }
        box.children.first { it.icon == "Cancel" }.clickHandler!!()
        app.settle()
        assertFalse("收藏夹" in nodes().mapNotNull { it.text })
        assertTrue(app.screen().contains("B站SampleMaker制作"))
    }

    @Test
    fun serverFlagsAddFeatureTabsWhoseContentReplacesTheGrid() {
        BirthdayRoutes.flags["showOysterTab"] = true
        app.start()
        // With the oyster flag on, its tab appears once the status arrives, the community tab
        // stays hidden, and the status is cached in app_prefs as JSON.
        assertTrue(app.until { "牡蛎大赛" in nodes().mapNotNull { it.text } })
        val texts = nodes().mapNotNull { it.text }
        assertTrue("真寻酱AI" in texts && "语音社区" !in texts)
        val cached = app.activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("birthday_last_status", null)
        assertNotNull(cached)
        assertTrue(cached!!.contains("\"showOysterTab\":true"))

        app.click("牡蛎大赛")
        // A feature tab replaces the sound grid; choosing 真寻 brings the sounds back.
        assertFalse("你好" in app.screen())
        app.click("真寻")
        assertTrue("你好" in app.screen())
    }
}
