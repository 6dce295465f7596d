/*
 * Game categories, each with a fixed integer value kept alongside the enum constant.
 */
package com.zalrero.spin_the_bottle.logic

enum class GameCategory(val value: Int) {
    KIDS(0),
    EVERYBODY(1),
    ADULT(2),
    INSANE(3),
    KISSES(4),
    USER(5)
}
