package app.ui.cart

class DelegatingComposable(
    val text: String,
    val modifier: a1.m_2,
    val style: a2.d0_2,
    val onClick: (Any?) -> Unit,
    val mode: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: f1.t_2,
    val changed: Int,
    val defaults: Int,
) : (p0.i_2, Int) -> Unit {

    /**
     * flags is ignored. Bit 0 of the stored changed mask is set (4 becomes 5) before forwarding.
     */
    override fun invoke(composer: p0.i_2, flags: Int) {
        kotlinx.coroutines.e0_2.d(
            text, modifier, style, onClick, mode, enabled, maxLines, minLines, color, composer,
            com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults,
        )
    }
}
