// Stand-in for androidx.compose.foundation.layout: containers emit a node and run their content in a
// scope; size, padding and arrangement leave the modifier chain as it is.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.unit.Dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

interface RowScope {
    /**
     * Weight and align change nothing here; the library's weight shares the row's leftover width
     * among the weighted children.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this

    /** The compiled form's minified static weight (RowScope.a): RowScopeInstance.weight(modifier, 1f). */
    companion object {
        fun a(modifier: Modifier): Modifier = modifier
    }
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this

    /** The compiled form's minified static weight (ColumnScope.a): ColumnScopeInstance.weight(modifier, 1f). */
    companion object {
        fun a(modifier: Modifier): Modifier = modifier
    }
}

object BoxScopeInstance : BoxScope {
    /** The compiled form's minified align (layout.b_2.a.a). */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier
}
object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    /**
     * Every arrangement is this one object, so Start equals End and spacedBy ignores its gap,
     * while the library's arrangements differ.
     */
    private object Value : HorizontalOrVertical

    val Start: Horizontal = Value
    val End: Horizontal = Value
    val Top: Vertical = Value
    val Bottom: Vertical = Value
    val Center: HorizontalOrVertical = Value
    val SpaceBetween: HorizontalOrVertical = Value
    val SpaceAround: HorizontalOrVertical = Value
    val SpaceEvenly: HorizontalOrVertical = Value
    fun spacedBy(space: Dp): HorizontalOrVertical = Value
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Value
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Value
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
    fun calculateBottomPadding() = bottom
    fun calculateTopPadding() = top
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false, content: @Composable BoxScope.() -> Unit = {}) {
    Node("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) {
    Node("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) {
    Node("Column", modifier) { ColumnScopeInstance.content() }
}

/**
 * Emits no node, so a spacer leaves no trace in the tree, where the library lays out an empty
 * element of the modifier's size.
 */
@Composable
fun Spacer(modifier: Modifier) {}

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
fun Modifier.aspectRatio(ratio: Float): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
