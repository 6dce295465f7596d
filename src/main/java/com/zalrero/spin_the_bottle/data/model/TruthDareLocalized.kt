/*
 * One question row: its text, fun rating, four category values and a times-shown count.
 */
package com.zalrero.spin_the_bottle.data.model

data class TruthDareLocalized(
    val id: Int,
    val text: String,
    val funRating: Float,
    val kids: Int,
    val everybody: Int,
    val adult: Int,
    val insane: Int,
    val showedCount: Int
)
