/*
 * Robolectric tests open the lucky-draw tab, with its flag in BirthdayRoutes, and check drawing,
 * replacing, completing tasks and the community feed against the draws and users kept in
 * LuckyDrawRoutes. Routes and flags are reset around each test, and an activity that was started
 * is destroyed afterwards. When the server does not know the device, actions that need a name show
 * a name prompt first, and tests exercise this by opening with no name. Cards are found by their
 * text, and controls inside them by label or icon.
 */
package com.melvoria.zx

import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import stubserver.LuckyDrawRoutes
import java.io.File
import java.io.RandomAccessFile

/** The lucky draw tab: drawing and replacing, completing a task, the community feed. */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawTest {
    private val app = AppDriver()
    /**
     * Reading controller before start throws, so runCatching tells whether start ran.
     */
    private fun AppDriver.isStarted() = runCatching { controller }.isSuccess
    /**
     * Used as a completed draw's image so the detail can show a preview.
     */
    private val png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    @Before
    @After
    fun reset() {
        LuckyDrawRoutes.reset()
        BirthdayRoutes.flags.clear()
    }

    @After
    fun close() {
        // Tests that never started the app skip the teardown.
        if (app.isStarted()) app.controller.pause().stop().destroy()
    }

    /** Opens the tab, the server knowing the device under [name] (or not at all). */
    private fun open(name: String? = "小真") {
        BirthdayRoutes.flags["showLuckyDrawTab"] = true
        // Leaves a single possible item, so every draw gets the same content.
        LuckyDrawRoutes.items.retainAll(listOf("唱一段你最喜欢的歌"))
        // Registers the device on the server under this name, with null as the second value; a
        // null name leaves the device unknown.
        if (name != null) LuckyDrawRoutes.users["device-0001"] = name to null
        app.start()
        assertTrue(app.until { "Text \"抽签\"" in app.screen() })
        app.click("抽签")
        assertTrue(app.until { "我的抽签记录" in app.screen() })
    }

    private fun mine() = LuckyDrawRoutes.draws.filter { it.deviceId == "device-0001" }
    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun cards() = nodes().filter { it.kind == "Card" }

    /** Clicks the control labelled [label] (text or icon) in the card that shows [text]. */
    private fun clickIn(text: String, label: String) {
        val card = cards().first { c -> nodes(c).any { it.text?.contains(text) == true } }
        // Takes the clickable node that holds the matching text or icon, so the click lands on
        // that card's own control.
        nodes(card).first { it.clickHandler != null && nodes(it).any { n -> n.text == label || n.icon == label } }.clickHandler!!()
        app.settle()
    }

    private fun openCommunity() {
        app.click("去社区看看")
        assertTrue(app.until { "搜索用户或抽签内容" in app.screen() && cards().isNotEmpty() })
    }

    @Test
    fun drawAsksANameFirstThenReplacesOnceAfterConfirming() {
        // With no name, drawing shows the name prompt and creates nothing; once a name is given,
        // the first draw is #1 and the name reaches the server.
        open(name = null)
        app.click("开始抽签")
        assertTrue("请输入你的名字" in app.screen())
        assertTrue(mine().isEmpty())
        app.type("名字", "小真")
        app.click("确定")
        app.click("开始抽签")
        assertTrue(app.until { "抽签结果" in app.screen() && "#1" in app.screen() })
        assertEquals("小真", LuckyDrawRoutes.users["device-0001"]!!.first)
        app.click("去社区")
        assertTrue(app.until { "搜索用户或抽签内容" in app.screen() })
        app.back()
        assertTrue(app.until { "我的抽签记录" in app.screen() })
        // Replacing needs confirmation: declining keeps one draw, while confirming adds a second,
        // with the first marked replaced and the new one active.
        app.click("更换一次")
        assertTrue("确认更换抽签？" in app.screen())
        app.click("再想想")
        assertFalse("确认更换抽签？" in app.screen())
        assertEquals(1, mine().size)
        app.click("更换一次")
        app.click("确认更换")
        assertTrue(app.until { mine().size == 2 && "抽签结果" in app.screen() })
        assertEquals(listOf("replaced", "active"), mine().map { it.status })
        assertTrue("#2" in app.screen() && "已更换" in app.screen())
        app.click("去完成")
        assertTrue(app.until { "完成抽签任务" in app.screen() })
        app.back()
        assertTrue(app.until { "我的抽签记录" in app.screen() })
        // Drawing again after the replacement is refused by the server with 409, shown as a
        // failure toast, and no draw is added.
        app.click("开始抽签")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast()?.startsWith("抽签失败: Network error: 409") == true })
        assertEquals(2, mine().size)
    }

    @Test
    fun completesATaskWithAnAnswerAndAPicture() {
        LuckyDrawRoutes.draws += LuckyDrawRoutes.Draw("old", "device-0001", "推荐一部你喜欢的动画", "抽签", "active", "2026-03-01T07:00:00Z")
        open()
        assertTrue(app.until { "推荐一部你喜欢的动画" in app.screen() && "更换一次" in app.screen() })
        app.click("去完成")
        assertTrue(app.until { "完成抽签任务" in app.screen() })
        // Submitting without an answer is refused with a toast.
        app.click("提交完成")
        assertEquals("必须填写回答", ShadowToast.getTextOfLatestToast())
        val picture = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.click("添加图片")
        app.pick(picture.path)
        assertTrue(app.until { "图片 ${picture.name}" in app.screen() })
        app.type("请输入回答", "我的回答")
        app.click("提交完成")
        assertTrue(app.until { mine().single().status == "completed" })
        assertEquals("我的回答", mine().single().answer)
        // The three picked bytes reach the server as a PNG data URL, and the draw turns completed.
        assertEquals("data:image/png;base64,AQID", mine().single().mediaData)
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "已完成" && "已完成" in app.screen() })
    }

    @Test
    fun taskChecksNameThenAnswerThenLoadingFileAndRefusesOver150Megabytes() {
        LuckyDrawRoutes.draws += LuckyDrawRoutes.Draw("old", "device-0001", "推荐一部你喜欢的动画", "抽签", "active", "2026-03-01T07:00:00Z")
        open(name = null)
        app.click("去完成")
        assertTrue(app.until { "完成抽签任务" in app.screen() })
        app.click("提交完成")
        assertTrue("请输入你的名字" in app.screen())
        // The checks run in order: first the name prompt with no toast yet, then the answer, then
        // the file.
        assertNull(ShadowToast.getTextOfLatestToast())
        app.type("名字", "小真")
        app.click("确定")
        app.click("提交完成")
        assertEquals("必须填写回答", ShadowToast.getTextOfLatestToast())
        app.type("请输入回答", "回答")
        val dir = File.createTempFile("media", "").apply { delete(); mkdir() }
        // Just past the limit, and a video of several gigabytes that must not be read whole.
        for (size in listOf(150L * 1024 * 1024 + 1, 3L shl 30)) {
            // Sparse files of 150 MiB plus one byte and of 3 GiB; each is refused, and the add
            // button comes back.
            val big = File(dir, "big$size.mp4").apply { deleteOnExit(); RandomAccessFile(this, "rw").use { it.setLength(size) } }
            ShadowToast.reset()
            app.click("添加图片")
            app.pick(big.path)
            assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "文件过大，请上传150MB以内" && "添加图片" in app.screen() })
        }
        val pipe = File(dir, "slow.png")
        // Reading a named pipe blocks until something is written, which holds the file in
        // processing, so submitting meanwhile is refused with a wait toast.
        ProcessBuilder("mkfifo", pipe.path).start().waitFor()
        app.click("添加图片")
        app.pick(pipe.path)
        assertTrue("处理中" in app.screen())
        app.click("提交完成")
        assertEquals("正在处理文件，请稍候...", ShadowToast.getTextOfLatestToast())
        // Writing unblocks the read, so the picture then shows; the draw stays active because the
        // earlier submit was refused.
        pipe.writeBytes(byteArrayOf(1, 2, 3))
        assertTrue(app.until { "图片 slow.png" in app.screen() && "处理中" !in app.screen() })
        assertEquals("active", mine().single().status)
        dir.deleteRecursively()
    }

    @Test
    fun communityPagesSearchesFiltersAndLikesBothWays() {
        open()
        openCommunity()
        // The first page shows 10 cards and load more brings the total to 12; the completed filter
        // leaves 4, and a search for one user leaves 1.
        assertEquals(10, cards().size)
        app.click("加载更多")
        assertTrue(app.until { cards().size == 12 })
        app.click("已完成")
        assertTrue(app.until { cards().size == 4 })
        app.type("搜索用户或抽签内容", "阿蓝")
        assertTrue(app.until { cards().size == 1 })
        // Like toggles: the first click adds the device to likedBy and fills the heart icon, and
        // the second removes it and shows the outline.
        clickIn("阿蓝 的回答", "Like")
        val liked = LuckyDrawRoutes.draws.first { it.answer == "阿蓝 的回答" }
        assertTrue(app.until { liked.likedBy == listOf("device-0001") })
        assertTrue(app.until { nodes(cards().single()).any { it.icon == "Favorite" } })
        clickIn("阿蓝 的回答", "Like")
        assertTrue(app.until { liked.likedBy.isEmpty() && nodes(cards().single()).any { it.icon == "FavoriteBorder" } })
        // Clearing the filters returns to the first 10 cards.
        app.click("清空筛选")
        assertTrue(app.until { cards().size == 10 })
    }

    @Test
    fun detailAsksANameThenTakesCommentsAndReplies() {
        LuckyDrawRoutes.draws += LuckyDrawRoutes.Draw("pic", "device-a", "特别的签", "抽签", "completed", "2026-03-02T08:00:00Z",
            answer = "看图", mediaType = "image", mediaData = png)
        open(name = null)
        openCommunity()
        // Opening a detail without a name shows the prompt instead of the comments.
        clickIn("特别的签", "查看详情")
        assertTrue("请输入你的名字" in app.screen())
        assertFalse("评论 (" in app.screen())
        app.type("名字", "小真")
        app.click("确定")
        clickIn("特别的签", "查看详情")
        assertTrue(app.until { "详情" in app.screen() && "评论 (0)" in app.screen() })
        app.type("写下你的评论...", "好棒")
        app.click("发送")
        val draw = LuckyDrawRoutes.draws.first { it.id == "pic" }
        assertTrue(app.until { draw.comments.size == 1 && "好棒" in app.screen() })
        // A reply is addressed to the comment's author and stored under that comment; the count
        // includes replies, so one comment and one reply show 2.
        app.click("回复")
        assertTrue("回复 小真" in app.screen())
        app.type("回复 小真...", "谢谢")
        app.click("发送")
        assertTrue(app.until { draw.comments.single().replies.single().content == "谢谢" && "评论 (2)" in app.screen() })
        app.click("查看图片")
        assertTrue(app.until { nodes().any { it.kind == "Image" && it.text == "预览" } })
        app.click("关闭")
        app.back()
        assertTrue(app.until { "搜索用户或抽签内容" in app.screen() })
        app.back()
        assertTrue(app.until { "我的抽签记录" in app.screen() })
    }

    @Test
    fun detailCommentsComeInPages() {
        val draw = LuckyDrawRoutes.Draw("many", "device-a", "特别的签", "抽签", "active", "2026-03-02T08:00:00Z")
        // Twelve comments, c0 to c11: the first batch reaches comment 9 but not comment 11, and
        // one load-more shows the rest and hides the button.
        repeat(12) { draw.comments += LuckyDrawRoutes.Comment("c$it", "device-b", "阿蓝", null, "评论$it", "2026-03-02T09:00:00Z") }
        LuckyDrawRoutes.draws += draw
        open()
        openCommunity()
        clickIn("特别的签", "查看详情")
        assertTrue(app.until { "评论9" in app.screen() })
        assertFalse("评论11" in app.screen())
        app.click("加载更多评论")
        assertTrue(app.until { "评论11" in app.screen() })
        assertFalse("加载更多评论" in app.screen())
    }
}
