// Compose brush types under the names that the merged AppHelper takes them by: each is the library's own type.
package graphics

typealias PaintBrush = androidx.compose.ui.graphics.Brush
typealias ShaderPaintBrush = androidx.compose.ui.graphics.ShaderBrush
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
