/*
 * Holds one language row: its image resource, the value reported on tap, and its label.
 */
package com.dratanex.common.adapters

class LanguageItem(val imgID: Int, val value: String, val text: String)
