/*
 * Lists the supported UI languages, each with a locale tag, its name in its own script, a Chinese
 * name and a separate tag for drama content, which falls back to "en" for Bengali, French and
 * Russian.
 */
package com.zenvovia.vivid.dramaenum

import androidx.core.os.LocaleListCompat

enum class LanguageEnum(
    val  languageTag: String,
    val  originalName: String,
    val  chineseName: String,
    val  dramaLanguageTag: String,
    ) {
    BENGALI("bn", "বাংলা", "孟加拉语","en"),
    ENGLISH("en", "English", "英语","en"),
    SPANISH("es", "Español", "西班牙语","es"),
    FRENCH("fr", "Français", "法语","en"),
    INDONESIAN("in", "Bahasa Indonesia", "印度尼西亚语","in"),
    JAPANESE("ja", "日本語", "日语","ja"),
    KOREAN("ko", "한국어", "韩语","ko"),
    PORTUGUESE("pt", "Português", "葡萄牙语","pt"),
    RUSSIAN("ru", "Русский", "俄语","en"),
    THAI("th", "ภาษาไทย", "泰语","th"),
    VIETNAMESE("vi", "Tiếng Việt", "越南语","vi"),


    SIMPLIFIED_CHINESE("zh-Hans", "简体中文", "简体中文","zh_hans"),
    TRADITIONAL_CHINESE("zh-Hant", "繁體中文", "繁体中文","zh_hant");


    companion object {
        /**
         * Matches only languageTag, trimmed and case-insensitive, so " ZH-hans" gives
         * SIMPLIFIED_CHINESE while the drama-tag form "zh_hans" gives null, as does a null or
         * blank tag.
         */
        fun fromTag(tag: String?): LanguageEnum? {
            if (tag.isNullOrBlank()) return null
            val t = tag.trim()
            return values().firstOrNull { it.languageTag.equals(t, ignoreCase = true) }
        }

        fun supported(): List<LanguageEnum> = values().toList()
    }

    /**
     * Built from languageTag, not dramaLanguageTag.
     */
    fun toLocaleList(): LocaleListCompat {
        return LocaleListCompat.forLanguageTags(languageTag)
    }
}
