/*
 * Picks one content language and passes it to the SDK before building the config and calling init.
 * It then marks the audience as eligible.
 */
package app.bootstrap

import android.content.Context
import android.content.res.Resources
import com.bytedance.sdk.shortplay.api.PSSDK
import com.zenvovia.vivid.dramaenum.LanguageEnum

/**
 * PSSDK 短视频 SDK 初始化器。
 * 根据用户语言设置或系统语言配置并初始化 PSSDK。
 */
object SdkInitializer {

    fun initialize(context: Context) {
        val storage = LocaleHelper.languageStore
        val savedTag = storage.decodeString("language_tag", "")
        // A language_tag is saved only once the user has chosen a language, so a blank value means
        // the system locale is used.
        val langTag = if (savedTag.isNullOrBlank()) {
            // 自动检测系统语言
            val sysLang = Resources.getSystem().configuration.locales[0].toLanguageTag()
            // If no enum entry matches the system tag, English is used.
            val matched = LanguageEnum.fromTag(sysLang)
            matched?.dramaLanguageTag ?: "en"
        } else {
            // The stored drama tag is read only when language_tag is set, and it also falls back
            // to "en".
            storage.decodeString("drama_language_tag", "en") ?: "en"
        }

        // This runs before init, so the SDK starts with the chosen language.
        PSSDK.setContentLanguages(listOf(langTag))

        val config = PSSDK.Config.Builder()
            .appId("YOUR_APP_ID")
            .vodAppId("YOUR_VOD_APP_ID")
            .securityKey("YOUR_SECURITY_KEY")
            .licenseAssertPath("drama_pangle_file.lic")
            .debug(false)
            .build()

        PSSDK.init(context, config, SdkInitListener())
        PSSDK.setEligibleAudience(true)
    }
}
