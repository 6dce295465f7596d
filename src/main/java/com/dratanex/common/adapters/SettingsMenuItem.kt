/*
 * Pairs a settings action with its label and its icon resource id.
 */
package com.dratanex.common.adapters

class SettingsMenuItem(val action: SettingsMenuAction, val name: String, val img: Int)
