/*
 * Builds the body of a post detail card as one composable function object: a column holding a
 * header row, an image box with paging controls and a position badge, a music row, the comment
 * list, and a bottom column with an optional reply banner and the comment input. Display state
 * lives in MutableState holders owned by the caller. imageIndex drives the shown page, the arrows,
 * the badge and the save action. replyingTo drives the banner, the input placeholder and sending.
 * input is written by the text field's change handler and read by the send controls. Each layout
 * block opened with startReusableNode is matched by one n.h_2.s call, so blocks must stay nested
 * and balanced.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import F.V0_2
import F.b1_2
import H.M0_2
import Z.I_2
import Z.s_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import o3.y_2
import s.Z_2
import s.u_2
import z.i0_2

/**
 * The MutableState and MutableIntState parameters are shared with the caller, so writes made
 * through the handlers built here, such as the arrows or typing, reach the owner and recompose
 * every reader. The plain values (post, isLiked, the comment lists, myDeviceId) stay fixed for the
 * life of an instance, so showing new data means building a new instance.
 */
internal class ArtPostDetailDialogContent(
    private val onClose: () -> Unit,
    private val post: ArtExhibitionPost,
    private val onLike: () -> Unit,
    private val isLiked: Boolean,
    private val imageIndex: MutableIntState,
    private val showImageDialog: MutableState<Boolean>,
    private val onPlayMusic: (String, String?) -> Unit,
    private val onSaveImage: (String) -> Unit,
    private val parentComments: List<ArtExhibitionComment>,
    private val comments: List<ArtExhibitionComment>,
    private val groupedReplies: Map<String, List<ArtExhibitionComment>>,
    private val myDeviceId: String,
    private val replyingTo: MutableState<ArtExhibitionComment?>,
    private val commentToDelete: MutableState<ArtExhibitionComment?>,
    private val onSendComment: (String, String?) -> Unit,
    private val input: MutableState<String>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Every call emits into the given composer, so this must run inside an active composition. The
     * fixed order of the blocks below decides which slots the remembered handlers are stored in.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, nothing is
        // emitted and the previously composed output stays. The body runs in full only when the
        // inputs may have changed or skipping is not allowed.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // modifier is the empty chain that every block builds on. fillWidth is applied only to the
        // outer column.
        val modifier = Modifier
        val fillWidth = Modifier.fillMaxWidth()

        // Outer column filling the card
        composer.startReplaceableGroup(-483455358)
        // The Top/Start pair is reused by the bottom column, so both columns stack their children
        // from the top and align them to the start edge.
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        val columnPolicy = u_2.a(columnArrangement, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // nodeFactory and the three setters fetched below are shared by every layout block in this
        // body. Each block passes its own measure policy, composition locals and key hash through
        // these same setters.
        val nodeFactory = o0.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(fillWidth)
        val applier = composer.applier
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        // On the first composition createNode builds the node with nodeFactory. On later
        // compositions useNode reuses the existing node, so the state below it survives
        // recomposition.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = o0.k_2.d
        i0_2.E0(composer, columnLocals, setLocals)
        val setKeyHash = o0.k_2.f
        // The key-hash update through setKeyHash runs only on insert or when the remembered hash
        // differs, which avoids rewriting it on ordinary recompositions. Every block below repeats
        // this check.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            n.h_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        n.h_2.n(0, columnContent, M0_2(composer), composer, 2058660585)

        // Header row: close button, title, like button
        val headerBase = modifier.fillMaxWidth(1.0f)
        // padding10 sets the header padding, the badge's bottom offset and horizontal padding, and
        // the input row padding, so changing it moves all of these together.
        val padding10 = 10f
        val headerModifier = headerBase.padding(padding10.dp)
        // SpaceBetween and CenterVertically are shared with the music row. The first child is
        // pushed to the start edge, the last to the end edge, and the free space lies between
        // them.
        val rowArrangement = Arrangement.SpaceBetween
        val rowAlignment = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val headerPolicy = Z_2.a(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val headerKeyHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, headerPolicy, setMeasurePolicy)
        i0_2.E0(composer, headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
            n.h_2.m(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        n.h_2.n(0, headerContent, M0_2(composer), composer, 2058660585)
        // The singleton lambdas 25 to 29 and 31 are the fixed contents passed alongside onClose,
        // the arrows, the music actions and the reply cancel. They do not depend on this
        // instance's fields.
        val singletons = `ComposableSingletons$ArtExhibitionScreenKt`.INSTANCE
        // onClose is passed straight through without being remembered, so each instance forwards
        // whatever callback it was built with.
        i0_2.i(onClose, null, false, null, null, singletons.`getLambda_25$app_release`(), composer, 196608, 30)
        Text(post.title, RowScope.a(modifier), 0L, 0L, null, FontWeight.Bold, null, 0L, null, TextAlign(3), 0L, 2, false, 1, 0, null,
            null, composer, 196608, 3120, 120284)
        // LikeIconContent receives a lambda that returns the constructor's isLiked. It reflects
        // the value this instance was built with, and a new like state needs a new instance.
        i0_2.i(onLike, null, false, null, null,
            i0_2.W(composer, -1351804775, LikeIconContent({ isLiked }, post)),
            composer, 196608, 30)
        n.h_2.s(composer, false, true, false, false)

        // Image box with previous/next buttons and position badge
        val imageBoxSize = modifier.fillMaxWidth(1.0f).height(280f.dp)
        val black = Color.Black
        val imageBackground = s_2.b(black, 0.05f)
        val rectangle = I_2.a
        val imageBoxModifier = androidx.compose.foundation.a_2.f(imageBoxSize, imageBackground, rectangle)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = s.o_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.a_2.i(imageBoxModifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, boxPolicy, setMeasurePolicy)
        i0_2.E0(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            n.h_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        n.h_2.n(0, boxContent, M0_2(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Reading imageIndex.intValue during composition subscribes this body to the index. When
        // an arrow changes the index, the body recomposes and the new index is passed here.
        // ArtPostDetailImagePage gets post and showImageDialog.
        y_2.a(imageIndex.intValue, null,
            ArtPostDetailTransform, null, "detailImage", null,
            ArtPostDetailImagePage(post, showImageDialog),
            composer, 1597824, 42)
        // Each conditional control sits in its own replaceable group, so the slots after it stay
        // aligned whether or not the control is emitted.
        composer.startReplaceableGroup(-84814128)
        val currentIndex = imageIndex.intValue
        val emptySlot = Composer.Empty
        // With index 0 the previous control is not emitted. With index 1 or higher it is.
        if (currentIndex > 0) {
            composer.startReplaceableGroup(-84814032)
            // rememberedValue returns Composer.Empty only the first time this slot is visited. The
            // handler is built once with the imageIndex of that composition and reused afterwards,
            // which keeps the click callback identity stable.
            var rememberedPrevious = composer.rememberedValue()
            if (rememberedPrevious == emptySlot) {
                rememberedPrevious = DecrementImageIndex(imageIndex)
                composer.updateRememberedValue(rememberedPrevious)
            }
            @Suppress("UNCHECKED_CAST")
            val showPrevious = rememberedPrevious as () -> Unit
            composer.endReplaceableGroup()
            i0_2.i(showPrevious, boxScope.a(modifier, Alignment.CenterStart), false, null, null,
                singletons.`getLambda_26$app_release`(), composer, 196614, 28)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-84813742)
        // For example, with 3 images lastIndex is 2: at index 0 or 1 the next control appears, and
        // at index 2 it does not. With an empty list lastIndex is -1, so the control never
        // appears.
        if (imageIndex.intValue < post.imageUris.lastIndex) {
            composer.startReplaceableGroup(-84813623)
            var rememberedNext = composer.rememberedValue()
            if (rememberedNext == emptySlot) {
                rememberedNext = IncrementImageIndex(imageIndex)
                composer.updateRememberedValue(rememberedNext)
            }
            @Suppress("UNCHECKED_CAST")
            val showNext = rememberedNext as () -> Unit
            composer.endReplaceableGroup()
            i0_2.i(showNext, boxScope.a(modifier, Alignment.CenterEnd), false, null, null,
                singletons.`getLambda_27$app_release`(), composer, 196614, 28)
        }
        composer.endReplaceableGroup()
        // The position is shown 1-based. For example, index 0 of 3 images gives "1/3", and index 2
        // gives "3/3".
        val position = "${imageIndex.intValue + 1}/${post.imageUris.size}"
        val white = Color.White
        val badgeModifier = androidx.compose.foundation.a_2.f(
            boxScope.a(modifier, Alignment.BottomCenter).padding(bottom = padding10.dp),
            s_2.b(black, 0.4f), RoundedCornerShape(99.dp))
        val padding4 = 4f
        // The two values are horizontal then vertical padding (10dp and 4dp). They follow the
        // background in the chain, so they pad the text inside the badge.
        Text(position, badgeModifier.padding(padding10.dp, padding4.dp), white,
            w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
            131056)
        n.h_2.s(composer, false, true, false, false)

        // Music row: label on the left, play and save buttons on the right
        val musicBase = modifier.fillMaxWidth(1.0f)
        val padding12 = 12f
        // The music row is padded 12dp horizontally and 6dp vertically. padding12 is also the
        // comment list's content padding.
        val musicModifier = musicBase.padding(padding12.dp, 6f.dp)
        composer.startReplaceableGroup(693286680)
        val musicPolicy = Z_2.a(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val musicKeyHash = composer.compoundKeyHash
        val musicLocals = composer.currentCompositionLocalMap
        val musicContent = androidx.compose.ui.layout.a_2.i(musicModifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, musicPolicy, setMeasurePolicy)
        i0_2.E0(composer, musicLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != musicKeyHash) {
            n.h_2.m(musicKeyHash, composer, musicKeyHash, setKeyHash)
        }
        n.h_2.n(0, musicContent, M0_2(composer), composer, 2058660585)
        // The label and actions blocks are nested inside the music row. As its first and last
        // children, the SpaceBetween arrangement places the label at the start and the actions at
        // the end.
        composer.startReplaceableGroup(693286680)
        val startArrangement = Arrangement.Start
        val labelPolicy = Z_2.a(startArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val labelKeyHash = composer.compoundKeyHash
        val labelLocals = composer.currentCompositionLocalMap
        val labelContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, labelPolicy, setMeasurePolicy)
        i0_2.E0(composer, labelLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
            n.h_2.m(labelKeyHash, composer, labelKeyHash, setKeyHash)
        }
        // Unlike the other blocks, the label and actions blocks run their modifier content and
        // open their inner group in two separate calls. Each is still closed by a single n.h_2.s
        // call.
        labelContent.invoke(M0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val iconSize16 = 16f
        // iconSize16 also sets the reply banner's horizontal padding.
        Icon(Icons.Filled.MusicNote, null, modifier.size(iconSize16.dp), PinkDark, composer, 3504, 0)
        androidx.compose.foundation.layout.a_2.d(modifier.width(padding4.dp), composer)
        val gray = Color.Gray
        Text(post.musicLabel, null, gray, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3456, 0, 131058)
        n.h_2.s(composer, false, true, false, false)
        composer.startReplaceableGroup(693286680)
        val actionsPolicy = Z_2.a(startArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val actionsKeyHash = composer.compoundKeyHash
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, actionsPolicy, setMeasurePolicy)
        i0_2.E0(composer, actionsLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
            n.h_2.m(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
        }
        actionsContent.invoke(M0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // PlayMusicAction is not remembered. A new instance holding post and onPlayMusic is
        // created on every composition.
        i0_2.i(PlayMusicAction(post, onPlayMusic), null, false, null, null,
            singletons.`getLambda_28$app_release`(), composer, 196608, 30)
        // The save handler is recreated on each composition. It reads imageIndex only when
        // clicked, so it always targets the page showing at click time.
        i0_2.r(ArtPostDetailDialogSaveImage(onSaveImage, post, imageIndex), null, false,
            null, null, null, null, null, null, singletons.`getLambda_29$app_release`(), composer, 805306368, 510)
        n.h_2.s(composer, false, true, false, false)
        // These two calls close the actions block and then the music row, in that order.
        n.h_2.s(composer, false, true, false, false)

        // Comment list taking the remaining height
        val listWeight = ColumnScope.a(modifier)
        val padding8 = 8f
        // Comment data is only passed through here. CommentsLazyListContent receives the same
        // replyingTo and commentToDelete holders, so any change it makes to replyingTo shows up in
        // the banner and placeholder below.
        y_2.j(listWeight.padding(horizontal = padding8.dp), null,
            PaddingValues(padding12.dp), false, null, null, null, false,
            CommentsLazyListContent(parentComments, comments, groupedReplies, myDeviceId,
                replyingTo, commentToDelete), composer, 384, 250)

        // Bottom area: divider, reply banner and comment input
        val bottomModifier = androidx.compose.foundation.a_2.f(modifier.fillMaxWidth(1.0f), white, rectangle)
        composer.startReplaceableGroup(-483455358)
        val bottomPolicy = u_2.a(columnArrangement, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val bottomKeyHash = composer.compoundKeyHash
        val bottomLocals = composer.currentCompositionLocalMap
        val bottomContent = androidx.compose.ui.layout.a_2.i(bottomModifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, bottomPolicy, setMeasurePolicy)
        i0_2.E0(composer, bottomLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
            n.h_2.m(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
        }
        n.h_2.n(0, bottomContent, M0_2(composer), composer, 2058660585)
        i0_2.h(null, 0.0f, Color(0xFFEEEEEE), composer, 384, 3)
        // replyingTo is read once, so the null check and the label use the same value, and the
        // read subscribes this body to changes of the reply target.
        val replyTarget = replyingTo.value
        // Whether the banner is present depends only on replyTarget being non-null. The wrapping
        // group keeps the input row's slots stable either way.
        composer.startReplaceableGroup(-84808786)
        if (replyTarget != null) {
            val bannerModifier = androidx.compose.foundation.a_2.f(
                modifier.fillMaxWidth(1.0f), Color(0xFFF5F5F5), rectangle).padding(iconSize16.dp, padding8.dp)
            composer.startReplaceableGroup(693286680)
            val bannerPolicy = Z_2.a(startArrangement, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val bannerKeyHash = composer.compoundKeyHash
            val bannerLocals = composer.currentCompositionLocalMap
            val bannerContent = androidx.compose.ui.layout.a_2.i(bannerModifier)
            if (applier !is Applier<*>) {
                i0_2.o0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            i0_2.E0(composer, bannerPolicy, setMeasurePolicy)
            i0_2.E0(composer, bannerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != bannerKeyHash) {
                n.h_2.m(bannerKeyHash, composer, bannerKeyHash, setKeyHash)
            }
            n.h_2.n(0, bannerContent, M0_2(composer), composer, 2058660585)
            // userName is inserted as is, after the fixed escaped prefix and before a colon, with
            // no trimming or length limit.
            val replyLabel = "\u56de\u590d @" + replyTarget.userName + ":"
            val replyFontSize = w0.n_2.p(12)
            Text(replyLabel, RowScope.a(modifier), gray, replyFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3456, 0, 131056)
            composer.startReplaceableGroup(668550465)
            // ClearReplyingToAction is built once with the replyingTo holder of the first
            // composition in which the banner appears, and it is reused while the banner stays.
            var rememberedCancel = composer.rememberedValue()
            if (rememberedCancel == emptySlot) {
                rememberedCancel = ClearReplyingToAction(replyingTo)
                composer.updateRememberedValue(rememberedCancel)
            }
            @Suppress("UNCHECKED_CAST")
            val cancelReply = rememberedCancel as () -> Unit
            composer.endReplaceableGroup()
            i0_2.i(cancelReply, modifier.size(20f.dp), false, null, null, singletons.`getLambda_31$app_release`(),
                composer, 196662, 28)
            n.h_2.s(composer, false, true, false, false)
        }
        composer.endReplaceableGroup()
        val inputRowModifier = modifier.fillMaxWidth(1.0f).padding(padding10.dp)
        composer.startReplaceableGroup(693286680)
        val inputRowPolicy = Z_2.a(startArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val inputRowKeyHash = composer.compoundKeyHash
        val inputRowLocals = composer.currentCompositionLocalMap
        val inputRowContent = androidx.compose.ui.layout.a_2.i(inputRowModifier)
        if (applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, inputRowPolicy, setMeasurePolicy)
        i0_2.E0(composer, inputRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != inputRowKeyHash) {
            n.h_2.m(inputRowKeyHash, composer, inputRowKeyHash, setKeyHash)
        }
        n.h_2.n(0, inputRowContent, M0_2(composer), composer, 2058660585)
        // Reading input.value here subscribes this body to typing, so each keystroke recomposes
        // the body and passes the new text back to the field.
        val inputText = input.value
        val inputModifier = RowScope.a(modifier)
        val inputShape = RoundedCornerShape(24.dp)
        val inputColors = V0_2.d(0L, 0L, PinkTheme, 0L, PinkTheme,
            composer, 2139092991)
        composer.startReplaceableGroup(-935087856)
        // The change handler is remembered without keys and writes into the input holder it
        // captured. Text state is owned by the caller, not by the field.
        var rememberedChange = composer.rememberedValue()
        if (rememberedChange == emptySlot) {
            rememberedChange = { it: String -> input.value = it }
            composer.updateRememberedValue(rememberedChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onInputChange = rememberedChange as (String) -> Unit
        composer.endReplaceableGroup()
        b1_2.a(inputText, onInputChange, inputModifier, false, false, null, null,
            i0_2.W(composer, 383026932, CommentInputPlaceholder(replyingTo)), null,
            null, null, null, null, false, null, null, null, false, 3, 0, null, inputShape, inputColors, composer,
            12582960, 100663296, 0, 1834872)
        androidx.compose.foundation.layout.a_2.d(modifier.width(padding8.dp), composer)
        composer.startReplaceableGroup(-935087183)
        // The send action is rebuilt only when onSendComment differs from the previous
        // composition's value. A different input or replyingTo holder alone does not rebuild it.
        val sendChanged = composer.changed(onSendComment)
        var rememberedSend = composer.rememberedValue()
        if (sendChanged || rememberedSend == emptySlot) {
            rememberedSend = SendCommentAction(onSendComment, input, replyingTo)
            composer.updateRememberedValue(rememberedSend)
        }
        @Suppress("UNCHECKED_CAST")
        val sendComment = rememberedSend as () -> Unit
        // The enabled flag below is recomputed from input.value on each composition: "" and "   "
        // give false, while " hi " gives true. CommentSendIcon also receives input.
        composer.endReplaceableGroup()
        // Send is enabled only when the input is not blank
        i0_2.i(sendComment, null, !input.value.isBlank(), null,
            null, i0_2.W(composer, 1894678552, CommentSendIcon(input)),
            composer, 196608, 26)
        // These three calls close, in order, the input row, the bottom column and the outer
        // column. Adding a block means adding its own matching close.
        n.h_2.s(composer, false, true, false, false)
        n.h_2.s(composer, false, true, false, false)
        n.h_2.s(composer, false, true, false, false)
    }
}
