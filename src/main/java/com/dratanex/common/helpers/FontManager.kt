/*
 * Assigns typefaces from the app's assets to TextViews, keyed by short names set up once through
 * initialize. initializeAllFonts walks a view tree and picks a key for each TextView from its tag
 * or the default key. applyFont maps that key to an asset path, setFont checks the current
 * language from LanguageManager, and getTypeface loads and caches the font. Until initialize has
 * run, both public entry points return without doing anything.
 */
package com.dratanex.common.helpers

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.widget.TextView
import com.dratanex.common.languages.LanguageManager
import java.util.Hashtable

object FontManager {

    /**
     * Keyed by asset path rather than font key, so two keys pointing to the same file share one
     * Typeface; Hashtable is synchronized.
     */
    private val fontCache = Hashtable<String, Typeface>()
    private var isInitialized = false // Флаг инициализации

    private lateinit var fontPaths: Map<String, String> // Шрифты
    private lateinit var supportedLanguages: Set<String> // Поддерживаемые языки
    private var defaultFontKey: String? = null // Имя для шрифта по умолчанию

    fun initialize(
        fontPaths: Map<String, String>,
        supportedLanguages: Set<String>,
        defaultFontKey: String? // Имя ключа шрифта, который будет использоваться по умолчанию
    ) {
        this.fontPaths = fontPaths
        this.supportedLanguages = supportedLanguages
        this.defaultFontKey = defaultFontKey
        this.isInitialized = true // Устанавливаем флаг при инициализации
    }

    private fun getTypeface(context: Context, fontPath: String): Typeface? {
        // A failed load is not cached, so the next call for the same path tries the asset again.
        var typeface: Typeface? = fontCache[fontPath]
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.assets, fontPath)
                fontCache[fontPath] = typeface
            } catch (e: Exception) {
                Log.e("FontManager", "Error loading font: ${e.message}")
                return null
            }
        }
        return typeface
    }

    private fun setFont(tv: TextView, context: Context, fontPath: String) {
        // When the preferred language is not in the supported set, the TextView keeps whatever
        // typeface it already has.
        if (supportedLanguages.contains(LanguageManager.preferredLanguage)) {
            val typeface = getTypeface(context, fontPath)
            typeface?.let { tv.typeface = it }
        }
    }
    
    fun applyFont(tv: TextView, context: Context, fontKey: String) {
        if (!isInitialized) {
            return
        }
        // A key missing from fontPaths is ignored silently.
        fontPaths[fontKey]?.let {
            setFont(tv, context, it)
        }
    }

    //Метод для применения шрифтов ко всем TextView
    fun initializeAllFonts(root: android.view.ViewGroup, context: Context) {
        if (!isInitialized) {
            return
        }
        // Depth-first: a nested group is fully handled before its later siblings.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is android.view.ViewGroup) {
                initializeAllFonts(child, context)
            }
            if (child is TextView) {
                // Получаем ключ из тега. Если тег не задан или ключ неизвестен, применяем шрифт по умолчанию
                val fontKey = child.tag?.toString()
                // Example: tag "bold" with "bold" in fontPaths uses that font; a tag "x" not in
                // the map, or no tag at all, falls back to defaultFontKey, and with a null default
                // the view is left unchanged.
                if (fontKey != null && fontPaths.containsKey(fontKey)) {
                    applyFont(child, context, fontKey)
                } else {
                    defaultFontKey?.let { applyFont(child, context, it) }
                }
            }
        }
    }
}
