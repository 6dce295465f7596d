/*
 * Marks an item as either a truth or a dare.
 */
package com.zalrero.spin_the_bottle.logic

enum class QuestionType {
    TRUTH,
    DARE
}
