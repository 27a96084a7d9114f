// Stand-in for ui.text.input.KeyboardType: the kinds of keyboard a text field can ask for.
package androidx.compose.ui.text.input

enum class KeyboardType { Text, Number, Phone, Email, Password, NumberPassword, Uri, Decimal }
