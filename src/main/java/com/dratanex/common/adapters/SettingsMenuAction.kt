/*
 * Names the settings entry that was tapped, and is passed to the menu's click callback.
 */
package com.dratanex.common.adapters

enum class SettingsMenuAction {
    REMOVE_ADS,
    LANGUAGE,
    PRIVACY_OPTIONS,
    PRIVACY_POLICY,
    TERMS,
    MORE_APPS
}
