// Host of constants under the obfuscated name that the decompiled key mappings read: the keys of Compose's text key mapping (its internal MappedKeys), each the public Key constant for that key code.
package f0

import androidx.compose.ui.input.key.Key

object g1_2 {
    val a: Key = Key.A
    val b: Key = Key.C
    val c: Key = Key.H
    val d: Key = Key.V
    val e: Key = Key.Y
    val f: Key = Key.X
    val g: Key = Key.Z
    val h: Key = Key.Backslash
    val i: Key = Key.DirectionLeft
    val j: Key = Key.DirectionRight
    val k: Key = Key.DirectionUp
    val l: Key = Key.DirectionDown
    val m: Key = Key.PageUp
    val n: Key = Key.PageDown
    val o: Key = Key.MoveHome
    val p: Key = Key.MoveEnd
    val q: Key = Key.Insert
    val r: Key = Key.Enter
    val s: Key = Key.Backspace
    val t: Key = Key.Delete
    val u: Key = Key.Paste
    val v: Key = Key.Cut
    val w: Key = Key.Copy
    val x: Key = Key.Tab
}
