/*
 * Robolectric tests for three screens reached from the main screen: the AI page in a WebView, the
 * mailbox served by MailRoutes, and the divination tab. Before and after each test, MailRoutes is
 * reset and the mailbox and divination flags are turned off, so a test switches on only the tab it
 * uses. The tree helper, nodes, lists every node depth-first so tests can find the WebView, icon
 * buttons and the top bar by kind.
 */
package com.melvoria.zx

import android.webkit.WebView
import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BirthdayRoutes
import stubserver.MailRoutes

/** The Mahiro AI page, the character mailbox and the divination tab. */
@RunWith(RobolectricTestRunner::class)
class MailAiDivinationTest {
    private val app = AppDriver()

    @Before
    @After
    fun reset() {
        MailRoutes.reset()
        BirthdayRoutes.flags["showMailbox"] = false
        BirthdayRoutes.flags["showDivinationTab"] = false
    }

    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun openAiPage() {
        app.start()
        app.click("真寻酱AI")
        app.settle()
    }

    @Test
    fun theAiPageLoadsAndBackReturnsToTheMainScreen() {
        openAiPage()
        // The WebView found in the tree must have loaded MAHIRO_AI_URL, and with the page up no
        // retry button is shown.
        assertEquals(MAHIRO_AI_URL, nodes().firstNotNullOf { it.view as? WebView }.url)
        assertFalse("重试" in app.screen())
        app.click("返回")
        assertTrue(nodes().none { it.view is WebView })
    }

    @Test
    fun retryLoadsThePageAgainAfterAFailure() {
        MailRoutes.aiPageDown = true
        openAiPage()
        assertTrue(app.until { "重试" in app.screen() })
        // Bringing the page back alone does not reload it: the retry button stays until it is
        // clicked.
        MailRoutes.aiPageDown = false
        app.settle()
        assertTrue("重试" in app.screen())
        app.click("重试")
        assertTrue(app.until { "重试" !in app.screen() })
    }

    @Test
    fun mailsAreListedOpenedDeletedAndRefreshed() {
        BirthdayRoutes.flags["showMailbox"] = true
        app.start()
        app.click("邮箱")
        assertTrue(app.until { "来自真寻的信" in app.screen() })
        app.click("来自真寻的信")
        assertTrue("今天也辛苦了，早点休息哦。" in app.screen())
        app.click("Back")
        // The delete button is found by its Delete icon child; the first one removes the mail just
        // read, leaving only mail 2 in MailRoutes.
        nodes().first { it.kind == "IconButton" && it.children.any { icon -> icon.icon == "Delete" } }.clickHandler!!()
        assertTrue(app.until { "来自真寻的信" !in app.screen() })
        assertEquals(listOf("2"), MailRoutes.mails.map { it.id })
        // Emptying the mails and refreshing shows the empty-list text, which proves the list is
        // fetched again.
        MailRoutes.mails.clear()
        app.click("刷新")
        assertTrue(app.until { "暂无邮件" in app.screen() })
        app.click("Back")
        assertFalse("暂无邮件" in app.screen())
    }

    @Test
    fun divinationBackReturnsToTheMainScreen() {
        BirthdayRoutes.flags["showDivinationTab"] = true
        app.start()
        app.click("占卜")
        // The divination tab is recognised by its TopAppBar, which Back removes.
        assertTrue(nodes().any { it.kind == "TopAppBar" })
        app.click("Back")
        assertTrue(nodes().none { it.kind == "TopAppBar" })
    }
}
