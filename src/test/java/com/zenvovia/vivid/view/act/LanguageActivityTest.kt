/*
 * Covers language selection. Tapping a row in LanguageActivity's list must store the UI and
 * content language tags, apply the app locale, start NotifyService with an update action, and
 * restart RootActivity in a new, cleared task. A second test checks how LanguageEnum.fromTag
 * parses tags. The @After method sets the app locales back to the empty list so a chosen language
 * does not carry into other tests.
 */
package com.zenvovia.vivid.view.act

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.LocaleHelper
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.LanguageEnum
import com.zenvovia.vivid.view.serv.NotifyService
import androidx.core.os.LocaleListCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @After
    fun systemLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun pickingALanguageStoresItAppliesItAndRestartsTheMainScreen() {
        val act = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.act_language_rv)
        // The list is measured and laid out by hand at 720 by 4000 px so that all 13 rows get view
        // holders; without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4000)
        assertEquals(13, rv.adapter!!.itemCount)

        // Russian has no drama content of its own: the content language falls back to English.
        rv.findViewHolderForAdapterPosition(LanguageEnum.RUSSIAN.ordinal)!!.itemView.performClick()
        assertEquals("ru", LocaleHelper.languageStore.decodeString("language_tag", ""))
        assertEquals("en", LocaleHelper.languageStore.decodeString("drama_language_tag", ""))
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("ru", LocaleHelper.currentLanguageTag())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStarted call pops one recorded intent, so the service and then the activity are
        // read in turn.
        val service = app.nextStartedService
        assertEquals(NotifyService::class.java.name, service.component!!.className)
        assertEquals("update_language", service.getStringExtra("action"))
        val restart = app.nextStartedActivity
        assertEquals(RootActivity::class.java.name, restart.component!!.className)
        // Masks the intent's flags down to these two, so any other flags on the intent do not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Test
    fun fromTagTrimsIgnoresCaseAndRejectsBlankOrUnknownTags() {
        // Surrounding spaces and letter case are ignored, while a blank string, null, an
        // underscore instead of a hyphen, or an unlisted tag all give null.
        assertEquals(LanguageEnum.SIMPLIFIED_CHINESE, LanguageEnum.fromTag(" ZH-hans "))
        assertNull(LanguageEnum.fromTag("  "))
        assertNull(LanguageEnum.fromTag(null))
        assertNull(LanguageEnum.fromTag("zh_hans"))
        assertNull(LanguageEnum.fromTag("de"))
    }
}
