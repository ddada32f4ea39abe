/*
 * Resolves the app's language tag, preferring AppCompat's application locales over the tag saved
 * in the DramaLanguage MMKV store. Also builds a Context whose resources resolve against a given
 * Locale.
 */
package app.bootstrap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.mmkv.MMKV
import java.util.Locale

object LocaleHelper {

    /** 持久化 locale 的 MMKV 实例 */
    val languageStore = MMKV.mmkvWithID("DramaLanguage")

    /**
     * 获取当前语言标签。优先读取应用语言列表，
     * 若为空白则回退到存储的值。
     */
    fun currentLanguageTag(): String? {
        val sysLang = AppCompatDelegate.getApplicationLocales()

        // An empty locale list yields an empty string, which triggers the stored-tag fallback.
        val tags = sysLang.toLanguageTags()
        if (!tags.isBlank()) return tags

        return languageStore.decodeString("language_tag", "")
    }

    /** 根据指定 Locale 创建本地化 Context */
    fun createLocalizedContext(context: Context, newLocale: Locale): ContextWrapper {
        // Copying first leaves the caller's context configuration unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(newLocale)
        // Makes newLocale the only entry in the locale list.
        configuration.setLocales(LocaleList(newLocale))
        val localeContext = context.createConfigurationContext(configuration)
        return ContextWrapper(localeContext)
    }
}
