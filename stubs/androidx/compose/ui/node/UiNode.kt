// Stand-in for Compose UI's layout node tree: every widget emits one UiNode that keeps what a user
// sees and does (text, icon, image, state, handlers). There is no layout and no drawing; the screen
// is this tree printed as indented text, with a number on each node that can be clicked or typed into.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier

class UiNode(var kind: String) {
    val children = mutableListOf<UiNode>()
    var modifier: Modifier = Modifier
    var text: String? = null
    var icon: String? = null
    var image: Any? = null
    var enabled = true
    var checked: Boolean? = null
    var selected: Boolean? = null
    var value: String? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    /** An Android view hosted here (AndroidView), always shown; a WebView shows the address it loaded. */
    var view: android.view.View? = null

    private val clickable get() = modifier.elements.filterIsInstance<Clickable>().firstOrNull { it.enabled }
    val clickHandler: (() -> Unit)? get() = (if (enabled) onClick else null) ?: clickable?.onClick
    val longClickHandler: (() -> Unit)? get() = (if (enabled) onLongClick else null) ?: clickable?.onLongClick
    val interactive get() = clickHandler != null || longClickHandler != null || (onValueChange != null && enabled)

    /** The words of this node and of everything inside it, as a user would read them. */
    fun words(): List<String> = listOfNotNull(text, icon, value) + children.flatMap { it.words() }

    private fun label(): String? {
        val parts = mutableListOf<String>()
        if (icon != null) parts += "($icon)"
        if (text != null) parts += "\"$text\""
        if (onValueChange != null) parts += "[${value ?: ""}]"
        if (image != null) parts += "<$image>"
        (view as? android.webkit.WebView)?.let { parts += "<${it.url ?: "blank"}>" }
        checked?.let { parts += if (it) "on" else "off" }
        if (selected == true) parts += "selected"
        if (!enabled) parts += "disabled"
        return if (parts.isEmpty()) null else parts.joinToString(" ")
    }

    /** Prints the tree below this node; interactive nodes are numbered into [numbered]. */
    fun render(out: StringBuilder, numbered: MutableList<UiNode>, depth: Int = 0) {
        val label = label()
        val shown = label != null || interactive || kind in ALWAYS_SHOWN || view != null
        var childDepth = depth
        if (shown) {
            val number = if (interactive) { numbered += this; "[${numbered.size}] " } else ""
            out.append("  ".repeat(depth)).append(number).append(kind)
            if (label != null) out.append(' ').append(label)
            out.append('\n')
            childDepth = depth + 1
        }
        children.forEach { it.render(out, numbered, childDepth) }
    }

    companion object {
        private val ALWAYS_SHOWN = setOf("Dialog", "AlertDialog", "LazyRow", "LazyColumn", "LazyVerticalGrid", "Progress")
    }
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) {}
    override fun insertBottomUp(index: Int, instance: UiNode) { current.children.add(index, instance) }
    override fun remove(index: Int, count: Int) { current.children.remove(index, count) }
    override fun move(from: Int, to: Int, count: Int) { current.children.move(from, to, count) }
    override fun onClear() { root.children.clear() }
}

/** Emits one node; [update] sets its properties on every recomposition. */
@Composable
fun Node(kind: String, modifier: Modifier = Modifier, update: UiNode.() -> Unit = {}, content: @Composable () -> Unit = {}) {
    ComposeNode<UiNode, UiApplier>(
        factory = { UiNode(kind) },
        update = { reconcile { this.modifier = modifier; update() } },
        content = content
    )
}
