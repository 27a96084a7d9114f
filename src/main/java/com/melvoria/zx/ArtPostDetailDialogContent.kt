package com.melvoria.zx

import F.E2_2
import F.N0_2
import F.V0_2
import F.b1_2
import H.M0_2
import H.e0_2
import H.g0_2
import H.m_2
import H.q_2
import Z.I_2
import Z.s_2
import androidx.compose.foundation.layout.d_2
import o3.y_2
import s.Z_2
import s.a0_2
import s.u_2
import s.v_2
import z.i0_2

internal class ArtPostDetailDialogContent(
    private val onClose: () -> Unit,
    private val post: ArtExhibitionPost,
    private val onLike: () -> Unit,
    private val isLiked: Boolean,
    private val imageIndex: e0_2,
    private val showImageDialog: g0_2<Boolean>,
    private val onPlayMusic: (String, String?) -> Unit,
    private val onSaveImage: (String) -> Unit,
    private val parentComments: List<ArtExhibitionComment>,
    private val comments: List<ArtExhibitionComment>,
    private val groupedReplies: Map<String, List<ArtExhibitionComment>>,
    private val myDeviceId: String,
    private val replyingTo: g0_2<ArtExhibitionComment?>,
    private val commentToDelete: g0_2<ArtExhibitionComment?>,
    private val onSendComment: (String, String?) -> Unit,
    private val input: g0_2<String>
) : (v_2, m_2, Int) -> Unit {
    override fun invoke(cardScope: v_2, composer: m_2, changed: Int) {
        // Skips this body only when the changed flags mark the scope as unchanged and the composer
        // reports it may skip. Any other flag pattern always recomposes the whole dialog.
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as q_2
            if (skippingComposer.G()) {
                skippingComposer.U()
                return
            }
        }
        val modifier = T.l_2.b
        val fillWidth = d_2.c
        val composerImpl = composer as q_2

        // Outer column filling the card
        composerImpl.a0(-483455358)
        val columnArrangement = s.i_2.c
        val columnAlignment = T.a_2.x
        val columnPolicy = u_2.a(columnArrangement, columnAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.P_3
        val columnLocals = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(fillWidth)
        val applier = composerImpl.a
        // Every layout node below assumes this applier type. Any other applier throws before a
        // node is emitted, so each nested layout repeats the same check.
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, a new node is created from the factory. Otherwise the existing node at
        // this slot is reused, and only the setters below update it.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = o0.k_2.d
        i0_2.E0(composerImpl, columnLocals, setLocals)
        val setKeyHash = o0.k_2.f
        // The key hash is written on first insertion or when the stored value differs, so
        // unchanged nodes avoid a redundant update.
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            n.h_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        n.h_2.n(0, columnContent, M0_2(composerImpl), composerImpl, 2058660585)

        // Header row: close button, title, like button
        val headerBase = d_2.c(modifier, 1.0f)
        val padding10 = 10f
        val headerModifier = androidx.compose.foundation.layout.a_2.n(headerBase, padding10)
        val rowArrangement = s.i_2.g
        val rowAlignment = T.a_2.v
        composerImpl.a0(693286680)
        val headerPolicy = Z_2.a(rowArrangement, rowAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val headerKeyHash = composerImpl.P_3
        val headerLocals = composerImpl.p()
        val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, headerPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, headerLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != headerKeyHash) {
            n.h_2.m(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        n.h_2.n(0, headerContent, M0_2(composerImpl), composerImpl, 2058660585)
        val singletons = `ComposableSingletons$ArtExhibitionScreenKt`.INSTANCE
        i0_2.i(onClose, null, false, null, null, singletons.`getLambda_25$app_release`(), composerImpl, 196608, 30)
        val title = post.title
        val titleWeight = A0.m_2.q
        E2_2.b(title, a0_2.a(modifier), 0L, 0L, null, titleWeight, null, 0L, null, G0.i_2(3), 0L, 2, false, 1, 0, null,
            null, composerImpl, 196608, 3120, 120284)
        i0_2.i(onLike, null, false, null, null,
            i0_2.W(composerImpl, -1351804775, LikeIconContent({ isLiked }, post)),
            composerImpl, 196608, 30)
        // Closes the groups opened for the header row. The number of closes must match the groups
        // opened, or later slots in this composer misalign.
        n.h_2.s(composerImpl, false, true, false, false)

        // Image box with previous/next buttons and position badge
        val imageBoxSize = d_2.e(d_2.c(modifier, 1.0f), 280f)
        val black = s_2.b
        val imageBackground = s_2.b(black, 0.05f)
        val rectangle = I_2.a
        val imageBoxModifier = androidx.compose.foundation.a_2.f(imageBoxSize, imageBackground, rectangle)
        composerImpl.a0(733328855)
        val boxPolicy = s.o_2.c(T.a_2.l, false, composerImpl)
        composerImpl.a0(-1323940314)
        val boxKeyHash = composerImpl.P_3
        val boxLocals = composerImpl.p()
        val boxContent = androidx.compose.ui.layout.a_2.i(imageBoxModifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, boxPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != boxKeyHash) {
            n.h_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        n.h_2.n(0, boxContent, M0_2(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The displayed image follows the value held in imageIndex. Changing the index through the
        // buttons below recomposes this part.
        y_2.a(imageIndex.intValue, null,
            ArtPostDetailTransform, null, "detailImage", null,
            ArtPostDetailImagePage(post, showImageDialog),
            composerImpl, 1597824, 42)
        // This group is opened even when the previous button is absent, so the slot layout stays
        // the same whether or not the branch runs.
        composerImpl.a0(-84814128)
        val currentIndex = imageIndex.intValue
        val emptySlot = H.l_2.l
        // Previous appears only past the first image. With index 0 there is nothing to go back to.
        if (currentIndex > 0) {
            composerImpl.a0(-84814032)
            // The click lambda is built once, while the slot is still empty, and then reused. It
            // holds the imageIndex passed on that first build, so a different holder passed later
            // is not picked up.
            var rememberedPrevious = composerImpl.P()
            if (rememberedPrevious == emptySlot) {
                rememberedPrevious = DecrementImageIndex(imageIndex)
                composerImpl.m0(rememberedPrevious)
            }
            @Suppress("UNCHECKED_CAST")
            val showPrevious = rememberedPrevious as () -> Unit
            composerImpl.t(false)
            i0_2.i(showPrevious, boxScope.a(modifier, T.a_2.o), false, null, null,
                singletons.`getLambda_26$app_release`(), composerImpl, 196614, 28)
        }
        // Closes the group opened before the previous-button check, whether or not the branch ran.
        composerImpl.t(false)
        composerImpl.a0(-84813742)
        // Next appears only while the current index is below the bound derived from imageUris.
        // Past that bound, no next button is shown.
        if (imageIndex.intValue < L2.c_2.F(post.imageUris)) {
            composerImpl.a0(-84813623)
            var rememberedNext = composerImpl.P()
            if (rememberedNext == emptySlot) {
                rememberedNext = IncrementImageIndex(imageIndex)
                composerImpl.m0(rememberedNext)
            }
            @Suppress("UNCHECKED_CAST")
            val showNext = rememberedNext as () -> Unit
            composerImpl.t(false)
            i0_2.i(showNext, boxScope.a(modifier, T.a_2.q), false, null, null,
                singletons.`getLambda_27$app_release`(), composerImpl, 196614, 28)
        }
        // Closes the group opened before the next-button check, whether or not the branch ran.
        composerImpl.t(false)
        // The badge is one-based. Index 0 of three images reads "1/3", and the last reads "3/3".
        val position = "${imageIndex.intValue + 1}/${post.imageUris.size}"
        val white = s_2.f
        val badgeModifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.a_2.q(boxScope.a(modifier, T.a_2.s), 0.0f, 0.0f, 0.0f, padding10, 7),
            s_2.b(black, 0.4f), y.f_2.a(99))
        val padding4 = 4f
        E2_2.b(position, androidx.compose.foundation.layout.a_2.o(badgeModifier, padding10, padding4), white,
            w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0,
            131056)
        // Closes the groups of the image box.
        n.h_2.s(composerImpl, false, true, false, false)

        // Music row: label on the left, play and save buttons on the right
        val musicBase = d_2.c(modifier, 1.0f)
        val padding12 = 12f
        val musicModifier = androidx.compose.foundation.layout.a_2.o(musicBase, padding12, 6f)
        composerImpl.a0(693286680)
        val musicPolicy = Z_2.a(rowArrangement, rowAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val musicKeyHash = composerImpl.P_3
        val musicLocals = composerImpl.p()
        val musicContent = androidx.compose.ui.layout.a_2.i(musicModifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, musicPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, musicLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != musicKeyHash) {
            n.h_2.m(musicKeyHash, composerImpl, musicKeyHash, setKeyHash)
        }
        n.h_2.n(0, musicContent, M0_2(composerImpl), composerImpl, 2058660585)
        // The label row uses start arrangement inside the music row, so the icon, spacer and label
        // stay packed together.
        composerImpl.a0(693286680)
        val startArrangement = s.i_2.a
        val labelPolicy = Z_2.a(startArrangement, rowAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val labelKeyHash = composerImpl.P_3
        val labelLocals = composerImpl.p()
        val labelContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, labelPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, labelLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != labelKeyHash) {
            n.h_2.m(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
        }
        // The content lambda is invoked directly and its group is opened separately on the next
        // line. The matching close comes later, at the end of this row.
        labelContent.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        val musicIcon = L2.c_2.H()
        val pinkDark = PinkDark
        val iconSize16 = 16f
        N0_2.b(musicIcon, null, d_2.j(modifier, iconSize16), pinkDark, composerImpl, 3504, 0)
        androidx.compose.foundation.layout.a_2.d(d_2.m(modifier, padding4), composerImpl)
        val musicLabel = post.musicLabel
        val gray = s_2.d
        E2_2.b(musicLabel, null, gray, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3456, 0, 131058)
        // Closes the label row before the actions row starts.
        n.h_2.s(composerImpl, false, true, false, false)
        composerImpl.a0(693286680)
        val actionsPolicy = Z_2.a(startArrangement, rowAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val actionsKeyHash = composerImpl.P_3
        val actionsLocals = composerImpl.p()
        val actionsContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, actionsPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, actionsLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != actionsKeyHash) {
            n.h_2.m(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
        }
        actionsContent.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        i0_2.i(PlayMusicAction(post, onPlayMusic), null, false, null, null,
            singletons.`getLambda_28$app_release`(), composerImpl, 196608, 30)
        // Saving uses whatever image the index points to at click time, not the image shown when
        // this composed.
        i0_2.r(ArtPostDetailDialogSaveImage(onSaveImage, post, imageIndex), null, false,
            null, null, null, null, null, null, singletons.`getLambda_29$app_release`(), composerImpl, 805306368, 510)
        n.h_2.s(composerImpl, false, true, false, false)
        // The first close ends the actions row and the second ends the music row.
        n.h_2.s(composerImpl, false, true, false, false)

        // Comment list taking the remaining height
        val listWeight = v_2.a(modifier)
        val padding8 = 8f
        y_2.j(androidx.compose.foundation.layout.a_2.p(listWeight, padding8, 0.0f, 2), null,
            androidx.compose.foundation.layout.a_2.c(padding12), false, null, null, null, false,
            CommentsLazyListContent(parentComments, comments, groupedReplies, myDeviceId,
                replyingTo, commentToDelete), composerImpl, 384, 250)

        // Bottom area: divider, reply banner and comment input
        val bottomModifier = androidx.compose.foundation.a_2.f(d_2.c(modifier, 1.0f), white, rectangle)
        composerImpl.a0(-483455358)
        val bottomPolicy = u_2.a(columnArrangement, columnAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val bottomKeyHash = composerImpl.P_3
        val bottomLocals = composerImpl.p()
        val bottomContent = androidx.compose.ui.layout.a_2.i(bottomModifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, bottomPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, bottomLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != bottomKeyHash) {
            n.h_2.m(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
        }
        n.h_2.n(0, bottomContent, M0_2(composerImpl), composerImpl, 2058660585)
        i0_2.h(null, 0.0f, androidx.compose.ui.graphics.a_2.c(4293848814L), composerImpl, 384, 3)
        // replyingTo is read here, so setting or clearing the reply target recomposes the banner.
        val replyTarget = replyingTo.value
        // This group is opened unconditionally so the banner branch keeps the slot layout stable.
        composerImpl.a0(-84808786)
        // The banner appears only while replying. A null target removes it entirely.
        if (replyTarget != null) {
            val bannerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(
                d_2.c(modifier, 1.0f), androidx.compose.ui.graphics.a_2.c(4294309365L), rectangle), iconSize16, padding8)
            composerImpl.a0(693286680)
            val bannerPolicy = Z_2.a(startArrangement, rowAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val bannerKeyHash = composerImpl.P_3
            val bannerLocals = composerImpl.p()
            val bannerContent = androidx.compose.ui.layout.a_2.i(bannerModifier)
            if (applier !is H.d_2) {
                i0_2.o0()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            i0_2.E0(composerImpl, bannerPolicy, setMeasurePolicy)
            i0_2.E0(composerImpl, bannerLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != bannerKeyHash) {
                n.h_2.m(bannerKeyHash, composerImpl, bannerKeyHash, setKeyHash)
            }
            n.h_2.n(0, bannerContent, M0_2(composerImpl), composerImpl, 2058660585)
            val replyLabel = A.g_2.l("\u56de\u590d @", replyTarget.userName, ":")
            val replyFontSize = w0.n_2.p(12)
            E2_2.b(replyLabel, a0_2.a(modifier), gray, replyFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 3456, 0, 131056)
            composerImpl.a0(668550465)
            // The cancel lambda is remembered once and holds the replyingTo holder from the first
            // build.
            var rememberedCancel = composerImpl.P()
            if (rememberedCancel == emptySlot) {
                rememberedCancel = ClearReplyingToAction(replyingTo)
                composerImpl.m0(rememberedCancel)
            }
            @Suppress("UNCHECKED_CAST")
            val cancelReply = rememberedCancel as () -> Unit
            composerImpl.t(false)
            i0_2.i(cancelReply, d_2.j(modifier, 20f), false, null, null, singletons.`getLambda_31$app_release`(),
                composerImpl, 196662, 28)
            n.h_2.s(composerImpl, false, true, false, false)
        }
        // Closes the banner group whether or not the banner was shown.
        composerImpl.t(false)
        val inputRowModifier = androidx.compose.foundation.layout.a_2.n(d_2.c(modifier, 1.0f), padding10)
        composerImpl.a0(693286680)
        val inputRowPolicy = Z_2.a(startArrangement, rowAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val inputRowKeyHash = composerImpl.P_3
        val inputRowLocals = composerImpl.p()
        val inputRowContent = androidx.compose.ui.layout.a_2.i(inputRowModifier)
        if (applier !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, inputRowPolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, inputRowLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != inputRowKeyHash) {
            n.h_2.m(inputRowKeyHash, composerImpl, inputRowKeyHash, setKeyHash)
        }
        n.h_2.n(0, inputRowContent, M0_2(composerImpl), composerImpl, 2058660585)
        val inputText = input.value
        val inputModifier = a0_2.a(modifier)
        val inputShape = y.f_2.a(24)
        val inputColors = V0_2.d(0L, 0L, PinkTheme, 0L, PinkTheme,
            composerImpl, 2139092991)
        composerImpl.a0(-935087856)
        // The change handler is remembered once and writes into the input holder captured on first
        // composition.
        var rememberedChange = composerImpl.P()
        if (rememberedChange == emptySlot) {
            rememberedChange = { it: String -> input.value = it }
            composerImpl.m0(rememberedChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onInputChange = rememberedChange as (String) -> Unit
        composerImpl.t(false)
        b1_2.a(inputText, onInputChange, inputModifier, false, false, null, null,
            i0_2.W(composerImpl, 383026932, CommentInputPlaceholder(replyingTo)), null,
            null, null, null, null, false, null, null, null, false, 3, 0, null, inputShape, inputColors, composerImpl,
            12582960, 100663296, 0, 1834872)
        androidx.compose.foundation.layout.a_2.d(d_2.m(modifier, padding8), composerImpl)
        composerImpl.a0(-935087183)
        // Unlike the other remembered lambdas, this one is rebuilt whenever onSendComment changes.
        // Without that check, a new callback passed in would be ignored and the stale one called.
        val sendChanged = composerImpl.g(onSendComment)
        var rememberedSend = composerImpl.P()
        if (sendChanged || rememberedSend == emptySlot) {
            rememberedSend = SendCommentAction(onSendComment, input, replyingTo)
            composerImpl.m0(rememberedSend)
        }
        @Suppress("UNCHECKED_CAST")
        val sendComment = rememberedSend as () -> Unit
        composerImpl.t(false)
        // Send is enabled only when the input is not blank
        i0_2.i(sendComment, null, !n3.h_2.e1(input.value), null,
            null, i0_2.W(composerImpl, 1894678552, CommentSendIcon(input)),
            composerImpl, 196608, 26)
        // These three closes end, in order, the input row, the bottom column and the outer column.
        // Their order must mirror the opens above.
        n.h_2.s(composerImpl, false, true, false, false)
        n.h_2.s(composerImpl, false, true, false, false)
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
