package app.bootstrap

import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.google.gson.reflect.TypeToken

/** TypeToken 用于 Gson 反序列化专辑缓存列表 */
class AlbumCacheTypeToken : TypeToken<List<AlbumCacheDataBean>>()
