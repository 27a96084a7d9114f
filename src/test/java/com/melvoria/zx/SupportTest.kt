/*
 * Drives the 支持作者 flow through MainActivity: the support dialog, the sponsor list and sponsor
 * replies it opens, the link it launches, and the sponsor list falling back to the mirror when the
 * primary host fails. SponsorRoutes is reset after each test, so primaryDown and any added files
 * do not carry over.
 */
package com.melvoria.zx

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SponsorRoutes

/** "支持作者": the support dialog, the sponsor list and the sponsor replies, driven through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = AppDriver()

    @After
    fun resetServer() = SponsorRoutes.reset()

    /**
     * Counts lines reading exactly Dialog in the screen dump, giving the number of open dialogs.
     */
    private fun dialogs() = app.screen().lines().count { it.trim() == "Dialog" }

    @Test
    fun supportDialogOpensSponsorListRepliesAndLink() {
        app.start()
        assertEquals(0, dialogs())
        app.click("支持作者")
        assertTrue(app.screen().let { "获取真寻系所有app" in it && "查看赞助回复 >" in it })
        app.click("查看赞助列表")
        assertTrue(app.until { app.screen().let { "\"小樱\"" in it && "\"50\u5143\"" in it && "感谢以下小伙伴的赞助" in it } })
        app.click("查看赞助回复")
        assertTrue(app.until { app.screen().let { "\"什么时候出新语音？\"" in it && "\"在做了，下周上线\"" in it && "\"加油！\"" in it } })
        app.click("获取真寻系所有app")
        assertEquals(listOf("https://files.example/s/sponsor-page"), app.activity.openedLinks)
        // Three dialogs are stacked (support, sponsor list, replies), so three 关闭 taps bring the
        // count back to 0.
        repeat(3) { app.click("关闭") }
        assertEquals(0, dialogs())
    }

    @Test
    fun sponsorListFallsBackToTheMirrorWhenThePrimaryHostFails() {
        SponsorRoutes.primaryDown = true
        // The file is keyed by mirror host and path; with the primary down this is the only list
        // the app can load, so the primary's 小樱 must not show.
        SponsorRoutes.files["${SponsorRoutes.MIRROR} /FTP/sponsor/zz.txt"] = "镜像君 \u91d1\u989d: 8\n"
        app.start()
        app.click("支持作者")
        app.click("查看赞助列表")
        assertTrue(app.until { "\"镜像君\"" in app.screen() })
        assertFalse("\"小樱\"" in app.screen())
    }
}
