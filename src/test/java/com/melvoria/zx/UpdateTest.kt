/*
 * Checks MainActivity's start-up check against UpdateRoutes. A newer version is offered,
 * downloaded to the app's downloads folder as update.apk and handed to the package installer; the
 * same version offers nothing, and a failed download toasts and installs nothing. An announcement
 * shows its text, image and audio, and 不再提醒 keeps it away until the text changes. relaunch
 * destroys and restarts the activity so the next start's check can be observed, and the config
 * returns to NO_UPDATE after each test.
 */
package com.melvoria.zx

import android.content.Intent
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.UpdateRoutes
import java.io.File

/** The main screen's start check: the update offer and download, and the announcement. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app = AppDriver()

    @After
    fun resetServer() {
        UpdateRoutes.config = UpdateRoutes.NO_UPDATE
    }

    /**
     * Destroying the activity, not just stopping it, makes start run the check again on a fresh
     * activity.
     */
    private fun relaunch() {
        app.controller.pause().stop().destroy()
        app.start()
    }

    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        UpdateRoutes.config = UpdateRoutes.update("2.4", "新增语音")
        app.start()
        assertTrue(app.until { "发现新版本 2.4" in app.screen() })
        assertTrue("新增语音" in app.screen())
        app.click("立即更新")
        // The installer intent starts only after the download finishes, so the test polls for it.
        assertTrue(app.until { shadowOf(app.activity).peekNextStartedActivity() != null })
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The read-URI grant lets the installer open a file that belongs to the app.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val apk = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        // The downloaded file must match the served bytes exactly.
        assertArrayEquals(UpdateRoutes.apk, apk.readBytes())
        assertTrue(app.until { "立即更新" !in app.screen() && "正在下载" !in app.screen() })
    }

    @Test
    fun sameVersionOffersNothingAndLaterClosesAnOffer() {
        app.start()
        // Settling gives the check time to run, so a missing offer is a real result rather than
        // one that has not arrived yet.
        app.settle(500)
        assertFalse("立即更新" in app.screen())
        // update() with default arguments is expected to offer an update, which shows after the
        // relaunch.
        UpdateRoutes.config = UpdateRoutes.update()
        relaunch()
        assertTrue(app.until { "暂不更新" in app.screen() })
        app.click("暂不更新")
        assertFalse("立即更新" in app.screen())
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
    }

    @Test
    fun failedDownloadShowsItsToastAndInstallsNothing() {
        // The only download URL is one the server does not serve, so the download fails.
        UpdateRoutes.config = UpdateRoutes.update(apkUrls = arrayOf(UpdateRoutes.MISSING_APK_URL))
        app.start()
        assertTrue(app.until { "立即更新" in app.screen() })
        app.click("立即更新")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast()?.startsWith("下载失败: ") == true })
        assertTrue(app.until { "正在下载" !in app.screen() })
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
    }

    @Test
    fun announcementShowsItsTextImageAndAudioAndDontRemindKeepsItAway() {
        UpdateRoutes.config = UpdateRoutes.announcement("今晚直播")
        app.start()
        assertTrue(app.until { "公告" in app.screen() })
        val screen = app.screen()
        assertTrue(screen, "今晚直播" in screen && "notice.jpeg" in screen && "notice.wav" in screen)
        app.click("Play")
        assertTrue(app.until { "(Stop)" in app.screen() })
        // 不再提醒 hides this announcement on later launches, but a changed text (明晚直播) shows again.
        app.click("不再提醒")
        assertFalse("公告" in app.screen())
        relaunch()
        app.settle(500)
        assertFalse("公告" in app.screen())
        UpdateRoutes.config = UpdateRoutes.announcement("明晚直播")
        relaunch()
        assertTrue(app.until { "明晚直播" in app.screen() })
    }

    @Test
    fun closedAnnouncementReturnsNextLaunch() {
        UpdateRoutes.config = UpdateRoutes.announcement()
        app.start()
        assertTrue(app.until { "公告" in app.screen() })
        // 关闭 hides the announcement only for this run; the next launch shows it again.
        app.click("关闭")
        assertFalse("公告" in app.screen())
        relaunch()
        assertTrue(app.until { "公告" in app.screen() })
    }
}
