/*
 * Holds one dictionary's name, description, image resource and opened flag, which defaults to
 * true.
 */
package com.zalrero.spin_the_bottle.adapters

class DictionaryItem(
    val name: String,
    val descr: String,
    val imgID: Int,
    var isOpened: Boolean = true)
