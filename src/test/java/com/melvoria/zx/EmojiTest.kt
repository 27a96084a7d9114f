/*
 * Robolectric tests open the emoji tab and check paging, gallery saving and the download queue
 * against EmojiRoutes, which serves the pack from a primary and a mirror host and can mark either
 * host as down. A picture is found on screen by the card whose image URL ends with its file name,
 * and saved pictures are read back from MediaStore by name and album. EmojiDownloadManager is an
 * object whose queue outlives a test, so reset empties and resumes it around every test. Its work
 * runs on a clock, so tests advance time until the queue reaches the state they expect.
 */
package com.melvoria.zx

import android.content.ContentUris
import android.provider.MediaStore
import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.EmojiRoutes

/** The emoji tab: browsing the pack, saving pictures to the gallery and the download queue. */
@RunWith(RobolectricTestRunner::class)
class EmojiTest {
    private val app = AppDriver()

    @Before
    @After
    fun reset() {
        EmojiRoutes.reset()
        // Removes every task and undoes any pause left by an earlier test.
        EmojiDownloadManager.tasks.value.forEach { EmojiDownloadManager.removeTask(it.id) }
        EmojiDownloadManager.resumeAll()
    }

    private fun openEmojiTab() {
        app.start()
        app.click("表情包")
        // Waits for either the page counter or the failure text, so both a loaded list and a
        // failed one end the wait.
        assertTrue(app.until { "页" in app.screen() || "加载失败" in app.screen() })
    }

    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Matches on the end of the image URL, so the card is found whichever host served it.
     */
    private fun card(name: String) = nodes().first { it.kind == "Card" && nodes(it).any { n -> n.image?.toString()?.endsWith("/$name") == true } }

    private fun tap(name: String) { card(name).clickHandler!!(); app.settle() }

    private fun press(name: String) { card(name).longClickHandler!!(); app.settle() }

    /** Clicks the icon button whose icon is described as [description] in the row of task [name]. */
    private fun taskButton(name: String, description: String) {
        val row = nodes().first { it.kind == "Row" && nodes(it).any { n -> n.text == name } && nodes(it).any { n -> n.text == description } }
        // Takes the clickable node inside that task's row that holds the icon, so Retry and Delete
        // act on that task only.
        nodes(row).first { it.clickHandler != null && nodes(it).any { n -> n.text == description } }.clickHandler!!()
        app.settle()
    }

    /** How many texts on the screen are [text]; done() counts the finished tasks. */
    private fun count(text: String) = nodes().count { it.text == text }
    private fun done() = count("已完成")

    /** Lets the queue's clock run (it polls every 200 ms) until [condition] holds. */
    private fun runQueueUntil(condition: () -> Boolean): Boolean {
        // Forty rounds of a quarter second give the queue about ten seconds of clock time, with
        // one last check after the final wait.
        repeat(40) { if (condition()) return true; app.waitFor(0.25) }
        return condition()
    }

    private fun galleryPicture(name: String): ByteArray? {
        val resolver = app.activity.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A picture counts as saved only if a row has both its display name and the album path;
        // its bytes are then read back for comparison.
        resolver.query(uri, arrayOf(MediaStore.Images.Media._ID), "${MediaStore.Images.Media.DISPLAY_NAME} = ? AND ${MediaStore.Images.Media.RELATIVE_PATH} = ?",
            arrayOf(name, EmojiManager.ALBUM), null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            return resolver.openInputStream(ContentUris.withAppendedId(uri, cursor.getLong(0)))!!.use { it.readBytes() }
        }
        return null
    }

    @Test
    fun browsesTwentyAPageWithPreviousNextAndJump() {
        openEmojiTab()
        // 25 pictures at 20 a page give 2 pages: 20 cards on the first and 5 on the second.
        assertTrue("第 1 / 2 页" in app.screen())
        assertEquals(20, nodes().count { it.kind == "Card" })
        app.click(">")
        assertTrue("第 2 / 2 页" in app.screen())
        assertEquals(5, nodes().count { it.kind == "Card" })
        card("emoji_25.gif")
        app.click("<")
        assertTrue("第 1 / 2 页" in app.screen())
        // Page 3 is outside 1 to 2, so the jump is refused with a toast naming the valid range,
        // and the page stays.
        app.type("页码", "3")
        app.click("跳转")
        assertEquals("请输入有效的页码 (1-2)", ShadowToast.getTextOfLatestToast())
        assertTrue("第 1 / 2 页" in app.screen())
        app.type("页码", "2")
        app.click("跳转")
        assertTrue("第 2 / 2 页" in app.screen())
    }

    @Test
    fun failedListLoadSaysSo() {
        EmojiRoutes.down += setOf(EmojiRoutes.PRIMARY, EmojiRoutes.MIRROR)
        openEmojiTab()
        assertTrue("加载失败，请检查网络连接" in app.screen())
    }

    @Test
    fun savesOnePictureToTheGalleryAndShowsItDownloaded() {
        openEmojiTab()
        tap("emoji_03.gif")
        // Tapping outside selection mode asks to confirm saving one picture; saving queues a task
        // and opens the queue, where the picture's name shows.
        assertTrue("确认保存" in app.screen())
        app.click("保存")
        assertEquals("已添加到下载队列", ShadowToast.getTextOfLatestToast())
        assertTrue("emoji_03.gif" in app.screen())
        assertTrue(runQueueUntil { done() == 1 })
        assertTrue(ShadowToast.showedToast("图片已保存到相册"))
        // The gallery bytes must equal the served bytes, and afterwards only that card is marked
        // downloaded.
        assertArrayEquals(EmojiRoutes.pictures["emoji_03.gif"], galleryPicture("emoji_03.gif"))
        app.click("Close")
        assertTrue("已下载" in card("emoji_03.gif").words())
        assertFalse("已下载" in card("emoji_04.gif").words())
    }

    @Test
    fun failingPrimaryHostGivesWayToTheMirror() {
        EmojiRoutes.down += EmojiRoutes.PRIMARY
        openEmojiTab()
        assertTrue("第 1 / 2 页" in app.screen())
        tap("emoji_05.gif")
        app.click("保存")
        assertTrue(runQueueUntil { done() == 1 })
        // With the primary down, the picture is fetched once from the mirror and never from the
        // primary, and the thumbnails switch to mirror URLs too.
        assertEquals(1, EmojiRoutes.served["${EmojiRoutes.MIRROR} emoji_05.gif"])
        assertNull(EmojiRoutes.served["${EmojiRoutes.PRIMARY} emoji_05.gif"])
        assertTrue(card("emoji_01.gif").let { nodes(it) }.any { it.image.toString().startsWith("https://${EmojiRoutes.MIRROR}/emoji/") })
    }

    @Test
    fun savesSelectedPicturesTogetherAndCancelLeavesSelection() {
        openEmojiTab()
        // A long press starts selection, and later taps add to it instead of opening the confirm
        // dialog. Saving ends selection, and cancel ends it without saving.
        press("emoji_01.gif")
        assertTrue("已选择 1 张" in app.screen())
        tap("emoji_02.gif")
        assertTrue("已选择 2 张" in app.screen())
        app.click("保存")
        assertFalse("已选择" in app.screen())
        assertTrue(runQueueUntil { galleryPicture("emoji_01.gif") != null && galleryPicture("emoji_02.gif") != null })
        app.click("Close")
        press("emoji_06.gif")
        assertTrue("已选择 1 张" in app.screen())
        app.click("取消")
        assertFalse("已选择" in app.screen())
        assertTrue("跳转" in app.screen())
    }

    @Test
    fun queueCountsPauseResumeRetryRemoveAndClear() {
        openEmojiTab()
        press("emoji_01.gif")
        tap("emoji_02.gif")
        app.click("保存")
        // Paused right after queueing, both tasks wait and a badge counts 2; resuming finishes
        // both and the badge disappears.
        app.click("全部暂停")
        app.waitFor(1.0)
        assertEquals(2, count("等待中"))
        assertTrue("Text \"2\"" in app.screen())
        app.click("全部开始")
        assertTrue(runQueueUntil { done() == 2 })
        assertFalse("Text \"2\"" in app.screen())

        EmojiRoutes.down += setOf(EmojiRoutes.PRIMARY, EmojiRoutes.MIRROR)
        app.click("Close")
        tap("emoji_07.gif")
        app.click("保存")
        // With both hosts down the task fails with a save error and a toast; retrying that row
        // after the hosts return puts the picture in the gallery.
        assertTrue(runQueueUntil { count("失败: 保存失败") == 1 })
        assertTrue(ShadowToast.showedToast("保存失败: 无法下载图片"))
        EmojiRoutes.down.clear()
        taskButton("emoji_07.gif", "Retry")
        assertTrue(runQueueUntil { count("失败: 保存失败") == 0 && galleryPicture("emoji_07.gif") != null })

        // Clearing completed tasks leaves the queue empty.
        app.click("清理已完成")
        assertTrue("暂无下载任务" in app.screen())
        EmojiRoutes.down += setOf(EmojiRoutes.PRIMARY, EmojiRoutes.MIRROR)
        app.click("Close")
        press("emoji_08.gif")
        tap("emoji_09.gif")
        app.click("保存")
        assertTrue(runQueueUntil { count("失败: 保存失败") == 2 })
        // Of two failed tasks, the deleted one leaves the list, and retry-failed re-runs only the
        // other, so just one finishes and the deleted picture never reaches the gallery.
        taskButton("emoji_08.gif", "Delete")
        assertFalse("emoji_08.gif" in nodes().filter { it.kind == "Text" }.map { it.text })
        EmojiRoutes.down.clear()
        app.click("重试失败")
        assertTrue(runQueueUntil { done() == 1 && galleryPicture("emoji_09.gif") != null })
        assertNull(galleryPicture("emoji_08.gif"))
    }
}
