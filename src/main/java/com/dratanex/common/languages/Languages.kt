/*
 * Holds a fixed table of display entries, each with a flag drawable, its code and the language's
 * own name, keyed by two-letter language codes. The table is filled once when the object is
 * initialized and is read only through getLanguageItemByLang, which returns the entry or null.
 * Lookups are exact string matches, so keys must use the same lowercase two-letter form that
 * LanguageManager stores; for example, 'iw' here would not match a 'he' code.
 */
package com.dratanex.common.languages

import com.dratanex.common.R
import com.dratanex.common.adapters.LanguageItem

object Languages {

    /**
     * Private and only read by getLanguageItemByLang, so no entries are added or changed after
     * init.
     */
    private val items: HashMap<String, LanguageItem> = hashMapOf()

    /**
     * Reading the const codes does not run this block, because const values are inlined at compile
     * time; calling getLanguageItemByLang does.
     */
    init {
        items[EN] = LanguageItem(R.drawable.flag_en, EN, "English")
        items[DE] = LanguageItem(R.drawable.flag_de, DE, "Deutsch")
        items[NL] = LanguageItem(R.drawable.flag_nl, NL, "Nederlands")
        items[ES] = LanguageItem(R.drawable.flag_es, ES, "Español")
        items[FR] = LanguageItem(R.drawable.flag_fr, FR, "Français")
        items[IT] = LanguageItem(R.drawable.flag_it, IT, "Italiano")
        items[PT] = LanguageItem(R.drawable.flag_pt, PT, "Português")
        items[CS] = LanguageItem(R.drawable.flag_cs, CS, "Česky")
        items[PL] = LanguageItem(R.drawable.flag_pl, PL, "Język polski")
        items[RO] = LanguageItem(R.drawable.flag_ro, RO, "Limba română")
        items[EL] = LanguageItem(R.drawable.flag_el, EL, "Ελληνικά")
        items[HU] = LanguageItem(R.drawable.flag_hu, HU, "Magyar nyelv")
        items[NO] = LanguageItem(R.drawable.flag_no, NO, "Norsk")
        items[FI] = LanguageItem(R.drawable.flag_fi, FI, "Suomi")
        items[SV] = LanguageItem(R.drawable.flag_sv, SV, "Svenska")
        items[DA] = LanguageItem(R.drawable.flag_da, DA, "Dansk")
        items[LV] = LanguageItem(R.drawable.flag_lv, LV, "Latviešu valoda")
        items[LT] = LanguageItem(R.drawable.flag_lt, LT, "Lietuvių kalba")
        items[RU] = LanguageItem(R.drawable.flag_ru, RU, "Русский")
        items[UK] = LanguageItem(R.drawable.flag_uk, UK, "Українська мова")
        items[TR] = LanguageItem(R.drawable.flag_tr, TR, "Türkçe")
        items[AR] = LanguageItem(R.drawable.flag_ar, AR, "اللغة العربية")
        items[FA] = LanguageItem(R.drawable.flag_fa, FA, "زبان فارسی")
        items[AZ] = LanguageItem(R.drawable.flag_az, AZ, "Azəri dili")
        items[HY] = LanguageItem(R.drawable.flag_hy, HY, "հայերեն")
        items[KA] = LanguageItem(R.drawable.flag_ka, KA, "ქართული ენა")
        items[IW] = LanguageItem(R.drawable.flag_iw, IW, "עִבְרִית")
        items[HI] = LanguageItem(R.drawable.flag_hi, HI, "हिन्दी")
        items[TH] = LanguageItem(R.drawable.flag_th, TH, "ภาษาไทย")
        items[VI] = LanguageItem(R.drawable.flag_vi, VI, "Tiếng Việt")
        items[KO] = LanguageItem(R.drawable.flag_ko, KO, "한국어")
        items[JA] = LanguageItem(R.drawable.flag_ja, JA, "日本語")
        items[ZH] = LanguageItem(R.drawable.flag_zh, ZH, "汉语")
    }

    /**
     * Case-sensitive, whole-key match: 'en' finds English, while 'EN' or 'en-US' returns null, as
     * does any code without a line in init.
     */
    fun getLanguageItemByLang(lang: String): LanguageItem? {
        return items[lang]
    }

    /**
     * Each code is used both as the map key and as the code field of its LanguageItem; a code
     * added here returns null from lookups until init gets a matching line.
     */
    const val EN = "en"
    const val DE = "de"
    const val NL = "nl"
    const val ES = "es"
    const val FR = "fr"
    const val IT = "it"
    const val PT = "pt"
    const val CS = "cs"
    const val PL = "pl"
    const val RO = "ro"
    const val EL = "el"
    const val HU = "hu"
    const val NO = "no"
    const val FI = "fi"
    const val SV = "sv"
    const val DA = "da"
    const val LV = "lv"
    const val LT = "lt"
    const val RU = "ru"
    const val UK = "uk"
    const val TR = "tr"
    const val AR = "ar"
    const val FA = "fa" // Persian
    const val AZ = "az"
    const val HY = "hy" // Armenian
    const val KA = "ka" // Georgian
    const val IW = "iw" // Hebrew
    const val HI = "hi"
    const val TH = "th"
    const val VI = "vi"
    const val KO = "ko" // Korean
    const val JA = "ja" // Japanese
    const val ZH = "zh" // Chinese
}
