// Stand-in for foundation.text.KeyboardOptions: the keyboard a text field asks for (there is no keyboard).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text) {
    companion object {
        val Default = KeyboardOptions()
    }
}
