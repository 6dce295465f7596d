/*
 * Immutable theme resources plus a mutable unlocked flag.
 */
package com.zalrero.spin_the_bottle.logic

class ThemeSetting(
    val layoutID: Int,
    val drawableThemePreviewID: Int,
    val drawableBottleID: Int,
    var isOpened: Boolean
) {

}
