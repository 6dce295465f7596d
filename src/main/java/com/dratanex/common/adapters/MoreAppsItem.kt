/*
 * Describes one listed app, and every field defaults to an empty string.
 */
package com.dratanex.common.adapters

class MoreAppsItem(
    val name: String = "",
    val category: String = "",
    val img: String = "",
    val url: String = ""
)
