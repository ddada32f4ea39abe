/*
 * Application subclass that sets up process-wide state at startup. It attaches storage in
 * attachBaseContext, then onCreate builds the shared coroutine scope and main-thread handler,
 * starts the ad, key-value and attribution SDKs, applies the saved or system language, and starts
 * install-referrer handling. The companion holds shared globals and two suspend helpers that save
 * and load four media lists held by MediaDataManager, using the same four keys in both directions.
 * A runtime receiver schedules a reminder whenever a charger is connected or disconnected.
 */
package com.zenvovia.vivid

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.bootstrap.AdConfigManager
import app.bootstrap.loadAlbumCache
import app.bootstrap.loadShortPlayCache
import app.bootstrap.EncodeItemsJob
import app.bootstrap.LazyInitializer
import app.bootstrap.LocaleHelper
import app.bootstrap.MediaDataManager
import app.bootstrap.ReminderNotifier
import app.bootstrap.SdkInitializer
import app.referrer.ReferrerStateListener
import app.startup.ActivityTracker
import app.storage.AppStorage
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.tencent.mmkv.MMKV
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class BasicApp : Application() {
    companion object {
        var pendingTasks = 0
        lateinit var appScope: CoroutineScope
        @JvmField var appReady = true
        lateinit var instance: BasicApp

        /**
         * Saves each non-empty list under its key on the IO dispatcher, one list after another;
         * the last argument is 0 for the two album lists and 1 for the two drama lists. An empty
         * list is skipped, so whatever was stored earlier under that key is not overwritten.
         */
        suspend fun persistCachedLists(application: BasicApp) {
            val albumLists = mapOf(
                "HisData" to MediaDataManager.albumHistoryList,
                "ListData" to MediaDataManager.myAlbumList
            )
            val dramaLists = mapOf(
                "DramaHisData" to MediaDataManager.dramaHistoryList,
                "DramaListData" to MediaDataManager.myDramaList
            )

            albumLists.forEach { (key, list) ->
                if (list.isNotEmpty()) {
                    // The job's suspend body is called directly, so this write finishes before the
                    // next list is handled.
                    withContext(Dispatchers.IO) { EncodeItemsJob(list, key, null, 0).invokeSuspend(Unit) }
                }
            }

            dramaLists.forEach { (key, list) ->
                if (list.isNotEmpty()) {
                    withContext(Dispatchers.IO) { EncodeItemsJob(list, key, null, 1).invokeSuspend(Unit) }
                }
            }
        }

        /**
         * Reads the four keys that persistCachedLists writes, on the IO dispatcher; a null result
         * leaves that in-memory list unchanged.
         */
        suspend fun restoreCachedLists(application: BasicApp) {
           withContext(Dispatchers.IO){ loadAlbumCache("HisData") as List<AlbumCacheDataBean>? }?.let {
                MediaDataManager.albumHistoryList.apply {
                    // Clearing and refilling keeps the same list object, so code that already
                    // holds it sees the restored items.
                    clear()
                    addAll(it)
                }
            }
            withContext(Dispatchers.IO){ loadAlbumCache("ListData") as List<AlbumCacheDataBean>? }?.let {
                MediaDataManager.myAlbumList.apply {
                    clear()
                    addAll(it)
                }
            }

            withContext(Dispatchers.IO){ loadShortPlayCache("DramaHisData") as List<ShortPlay>? }?.let {
                MediaDataManager.dramaHistoryList.apply {
                    clear()
                    addAll(it)
                }
            }
            withContext(Dispatchers.IO){ loadShortPlayCache("DramaListData") as List<ShortPlay>? }?.let {
                MediaDataManager.myDramaList.apply {
                    clear()
                    addAll(it)
                }
            }

        }
        @JvmField var startupDone = false
        lateinit var mainHandler: Handler
    }


    /**
     * This runs before onCreate, so AppStorage is attached before any of the startup code below.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppStorage.attach(this)
    }



    fun initInstallReferrer() {
        // Runs at once when a referrer is already stored, otherwise once the referrer client has answered
        val onReferrerReady = LazyInitializer(11)
        // A null or blank stored value starts a referrer client connection, and the early return
        // leaves onReferrerReady to the listener.
        val referrer = AdConfigManager.adConfigStore.decodeString("DramaReferStr")
        if (referrer.isNullOrBlank()) {
            val client = InstallReferrerClient.newBuilder(this).build()
            client.startConnection(ReferrerStateListener(client, onReferrerReady))
            return
        }
        onReferrerReady.invoke()
    }


    override fun onCreate() {
        super.onCreate()


        instance = this

        // SupervisorJob stops one failed child coroutine from cancelling the rest of the scope.
        appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        mainHandler= Handler(Looper.getMainLooper())
        MobileAds.initialize(this)
        MMKV.initialize(this)


        // A saved non-blank tag wins; if it is missing or blank, the first system locale is used,
        // for example en-US.
        val languageTag = LocaleHelper.languageStore.decodeString("language_tag", "")?.takeIf { it.isNotBlank() }
            ?: Resources.getSystem().configuration.locales.get(0).toLanguageTag()

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))

        initInstallReferrer()

        AppsFlyerLib.getInstance().init(resources.getString(R.string.aff_id), null, this@BasicApp)
        AppsFlyerLib.getInstance().start(this@BasicApp)

        SdkInitializer.initialize(this)

        val tracker = ActivityTracker(this)
        registerActivityLifecycleCallbacks(tracker)

        // The receiver stays registered for the life of the process; each connect or disconnect
        // event schedules a reminder with the application context.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                context?.let { ReminderNotifier.scheduleReminder(it.applicationContext) }
            }
        }, IntentFilter().apply {
            // Int.MAX_VALUE gives this receiver the highest priority when these broadcasts are
            // delivered in order.
            priority = Int.MAX_VALUE
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)

        })


    }
}
