/*
 * Computes one of three values from AddressEditingViewModel, picked by kind: 0 gives a boolean
 * about the nickname, 1 the user profile from the repository, and any other value the current
 * nickname.
 */
package delivery.addressbook

import app.address.EmptyContent

class ButtonStateLambda(
    private val kind: Int,
    private val viewModel: AddressEditingViewModel
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // True only while suggestions are visible and the current nickname is already a key in
            // addressNicknameMap.
            val nicknameTaken = viewModel.isSuggestionsVisible.value &&
                viewModel.addressNicknameMap[viewModel.getNickname()] != null
            // In EmptyContent mode only a clash counts; otherwise an unchanged nickname on the
            // edited item also yields true.
            when (viewModel.mode) {
                is EmptyContent -> nicknameTaken
                else -> {
                    // editingItem is lateinit; when it is not set yet there is nothing to compare against
                    val editingItem = try {
                        viewModel.editingItem
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    (editingItem != null && viewModel.getNickname() == editingItem.nickname) || nicknameTaken
                }
            }
        }
        1 -> viewModel.colesProfileRepository.getUserProfile()
        else -> viewModel.getNickname()
    }
}
