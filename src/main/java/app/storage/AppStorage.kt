package app.storage

import android.content.Context
import app.bootstrap.AdConfigManager
import com.tencent.mmkv.MMKV

/** The app's key-value storage: ready from attachBaseContext on; [store] is the ad config store. */
object AppStorage {
    /**
     * A getter, so each read returns AdConfigManager's current store.
     */
    val store: MMKV get() = AdConfigManager.adConfigStore

    fun attach(context: Context) {
        // Must run before any MMKV instance is opened.
        MMKV.initialize(context)
    }
}
