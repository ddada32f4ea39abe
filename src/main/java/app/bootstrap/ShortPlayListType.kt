/*
 * Gives Gson the generic List<ShortPlay> type used by loadShortPlayCache.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.reflect.TypeToken

class ShortPlayListType : TypeToken<List<ShortPlay>>()
