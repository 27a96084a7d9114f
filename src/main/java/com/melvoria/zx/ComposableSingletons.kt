/*
 * Holds Compose lambdas as stored fields of singleton objects and as top-level vals, so each
 * lambda is created once and the same instance reaches callers on every recomposition. The
 * MahiroChallengeScreen object mostly forwards to numbered singletons through Slot, passing its
 * RowScope receiver along wherever the field type has one. The MainActivity object builds its
 * content inline: a full-screen warning, an amount row parsed from an entry string, a button label
 * and a title. The ArtExhibitionScreen class returns private top-level lambdas from getters typed
 * Any, so callers must cast each result back to the composable type they expect.
 */
package com.melvoria.zx

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.Slot
import androidx.compose.ui.unit.dp
import com.melvoria.zx.ui.theme.别酱声优Theme

/**
 * Single shared instances, each created once and reused for the object's lifetime; most run the
 * body kept in its ComposableSingletonsMahiroChallengeScreenKtN file.
 */
public object `ComposableSingletons$MahiroChallengeScreenKt` {
    
    /**
     * Forwards its RowScope receiver to startNowLabel, so it fits a Row-scoped slot such as a
     * button's content.
     */
    internal val lambda_1: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        startNowLabel(this)
    }

    /**
     * Has no receiver and can fill a plain composable slot; it only calls missionTargetsTitle.
     */
    internal val lambda_2: @androidx.compose.runtime.Composable () -> Unit = {
        missionTargetsTitle()
    }

    /**
     * For RowScope fields like this one, Slot gets both the numbered singleton and this; the
     * receiver-less fields pass only the singleton.
     */
    internal val lambda_3: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt16, this)
    }

    internal val lambda_4: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt17, this)
    }

    /**
     * Receiver-less, so Slot is called with the singleton alone.
     */
    internal val lambda_5: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt18)
    }

    internal val lambda_6: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt19)
    }

    internal val lambda_7: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt20, this)
    }

    internal val lambda_8: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt21, this)
    }

    internal val lambda_9: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt22)
    }

    internal val lambda_10: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt2, this)
    }

    internal val lambda_11: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt3)
    }

    internal val lambda_12: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt4)
    }

    internal val lambda_13: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt5)
    }

    internal val lambda_14: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt6, this)
    }

    internal val lambda_15: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt7, this)
    }

    internal val lambda_16: @androidx.compose.runtime.Composable () -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt8)
    }

    /**
     * ColumnScope content with white, bold text and 8dp padding, so it is meant to sit on a
     * background where white text can be read.
     */
    internal val lambda_17: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
        Text(
            text = "\u76ee\u6807\u8fbe\u6210\uff01",
            modifier = Modifier.padding(8.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Passes its ColumnScope receiver to newRecordLabel unchanged.
     */
    internal val lambda_18: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
        newRecordLabel(this)
    }

    /**
     * Passes its RowScope receiver to playAgainLabel unchanged.
     */
    internal val lambda_19: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        playAgainLabel(this)
    }

    internal val lambda_20: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt13, this)
    }

    internal val lambda_21: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt14, this)
    }

    internal val lambda_22: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Slot(ComposableSingletonsMahiroChallengeScreenKt15, this)
    }

}

public object `ComposableSingletons$MainActivityKt` {
    
    /**
     * Paints the whole screen white and centres one column holding an icon and two texts; it reads
     * MaterialTheme typography, which is why themedWarning runs it inside the app theme.
     */
    internal val lambda_1: @androidx.compose.runtime.Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // Aligns each child horizontally within the column, while the Box's contentAlignment
            // centres the column itself on the screen.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A 64dp warning icon tinted red heads the column.
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = "Warning",
                    modifier = Modifier.size(64.dp),
                    tint = Color.Red
                )
                // A 16dp gap separates the icon from the headline; the later Spacer leaves 8dp
                // between the two texts.
                Spacer(modifier = Modifier.height(16.dp))
                // Headline in red, bold, using the theme's titleLarge style.
                Text(
                    text = "\u68c0\u6d4b\u5230\u6293\u5305\u73af\u5883\uff0c\u4f60\u53ef\u80fd\u5728\u4f5c\u5f0a\uff01",
                    color = Color.Red,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(8.dp))
                // TextAlign.Center keeps every wrapped line of the body text centred, which the
                // Column's horizontal alignment alone does not do.
                Text(
                    text = "\u7981\u6b62\u8fde\u63a5\u670d\u52a1\u5668\uff0c\u8bf7\u5173\u95ed\u4ee3\u7406\u6216VPN\u540e\u91cd\u8bd5\u3002",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Splitting on the label gives two parts for a well-formed entry, each trimmed of surrounding
     * spaces; with no label there is one part, so the amount is empty and only the suffix shows,
     * and with the label twice any third part is dropped. getOrElse supplies an empty string
     * instead of throwing on a missing part. A faint LightGray divider at 30% alpha follows each
     * row, outside the Row.
     */
    internal val amountRow: @androidx.compose.runtime.Composable (String) -> Unit = { item ->
        // An entry holds the name before the amount label and the amount after it
        val parts = item.split("\u91d1\u989d:")
        val name = parts.getOrElse(0) { "" }.trim()
        val amount = parts.getOrElse(1) { "" }.trim()
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the name all leftover width, so a long name cannot push the amount
            // off the row; SpaceBetween keeps the amount at the right edge.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )
            // Appends a fixed suffix to the amount and draws it bold in sakuraPink.
            Text(
                text = amount + "\u5143",
                color = sakuraPink,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        HorizontalDivider(color = Color.LightGray.copy(alpha = 0.3f))
    }

    /**
     * Its RowScope receiver matches the content type of a Material3 button, so it can be passed as
     * a button's label.
     */
    internal val closeButtonLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(text = "\u5173\u95ed")
    }

    /**
     * lambda_1 is passed as the theme's content. The MaterialTheme.typography reads inside it
     * therefore resolve within 别酱声优Theme.
     */
    internal val themedWarning: @androidx.compose.runtime.Composable () -> Unit = {
        别酱声优Theme(content = lambda_1)
    }

    /** The credit footer under the "ALL" grid. */
    internal val creditFooter: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit = {
        ComposableSingletonsMainActivity2.invoke(this)
    }

    /**
     * Bold title using titleMedium, with no receiver so it fits any plain composable slot.
     */
    internal val sponsorReplyTitle: @androidx.compose.runtime.Composable () -> Unit = {
        Text(
            text = "\u8d5e\u52a9\u56de\u590d",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }

}

/** The icon buttons' contents the compiled-form callers take by number. */
class `ComposableSingletons$ArtExhibitionScreenKt` {
    /**
     * The companion creates one instance that callers reach through INSTANCE.
     */
    companion object {
        val INSTANCE = `ComposableSingletons$ArtExhibitionScreenKt`()
    }

    /**
     * Each getter returns its stored lambda typed as Any, and the caller must cast it back;
     * getLambda_31 and getLambda_56 return the same ArtExhibitionScreenSingleton25 value.
     */
    fun `getLambda_25$app_release`(): Any = closeIcon
    fun `getLambda_26$app_release`(): Any = previousIcon
    fun `getLambda_27$app_release`(): Any = nextIcon
    fun `getLambda_28$app_release`(): Any = musicIcon
    fun `getLambda_29$app_release`(): Any = saveImageLabel
    fun `getLambda_31$app_release`(): Any = ArtExhibitionScreenSingleton25
    fun `getLambda_55$app_release`(): Any = ArtExhibitionScreenSingleton3
    fun `getLambda_56$app_release`(): Any = ArtExhibitionScreenSingleton25
}

/**
 * Top-level vals are initialized once, so these wrappers are shared by every caller; each one only
 * calls its numbered singleton.
 */
private val closeIcon: @Composable () -> Unit = { ComposableSingletonsArtExhibitionScreen18() }
private val previousIcon: @Composable () -> Unit = { ComposableSingletonsArtExhibitionScreen19() }
private val nextIcon: @Composable () -> Unit = { ComposableSingletonsArtExhibitionScreen20() }
private val musicIcon: @Composable () -> Unit = { ComposableSingletonsArtExhibitionScreen21() }
/**
 * with makes ComposableSingletonsArtExhibitionScreen22 the receiver, so invoke() is resolved
 * against it and not against this lambda's RowScope.
 */
private val saveImageLabel: @Composable RowScope.() -> Unit = { with(ComposableSingletonsArtExhibitionScreen22) { invoke() } }

/**
 * A separate object from the class above; it holds content for the empty comments case.
 */
object ComposableSingletonsArtExhibitionScreenKt {
    /**
     * Its LazyItemScope receiver means it is emitted as an item of a lazy list; it uses the same
     * with-and-invoke pattern as saveImageLabel.
     */
    val emptyCommentsContent: @Composable LazyItemScope.() -> Unit = { with(ComposableSingletonsArtExhibitionScreen24) { invoke() } }
}
