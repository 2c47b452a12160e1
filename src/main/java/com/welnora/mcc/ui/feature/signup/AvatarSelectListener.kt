package com.welnora.mcc.ui.feature.signup

/**
 * Hands the avatar tapped in the gallery, as its image URL, to the pager's selection callback.
 */
class AvatarSelectListener(private val kind: Int, private val adapter: AvatarPagerAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onAvatarSelected(adapter.avatars[position].imageUrl)
    }
}
