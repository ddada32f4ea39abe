/*
 * Declares suspend Retrofit GET endpoints that return response beans for ad configuration, paged
 * video lists and paged album details. Each parameter becomes a query value under its annotated
 * key, and the ad request also sends a Referer header. Failures surface as exceptions from the
 * suspend call, so callers must catch them.
 */
package app.bootstrap

import com.zenvovia.vivid.databean.AdConfigDataBean
import com.zenvovia.vivid.databean.AlbumDataBean
import com.zenvovia.vivid.databean.VideoDataBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit API 接口定义。
 */
interface AlbumApi {

    /** 广告配置：GET /pmn/brp/navz/version1/hsdd */
    @GET("/pmn/brp/navz/version1/hsdd")
    suspend fun fetchAdConfig(
        @Query("jqtzcy") appId: String,
        @Query("dzl") deviceId: String,
        @Header("Referer") referer: String
    ): AdConfigDataBean

    /** 获取视频列表：GET /fuhi/dmi/tag1/aalnj/xmxj */
    @GET("/fuhi/dmi/tag1/aalnj/xmxj")
    suspend fun fetchVideoByCategory(
        @Query("crgxj") catId: Int,
        @Query("gxso") pageNum: Int,
        @Query("ilefk") pageSize: Int
    ): VideoDataBean

    /**
     * Uses the same path and paging keys as fetchVideoByCategory, but filters by a string tag
     * instead of an integer category.
     */
    @GET("/fuhi/dmi/tag1/aalnj/xmxj")
    suspend fun fetchVideoByTag(
        @Query("kxzrsb") tag: String,
        @Query("gxso") pageNum: Int,
        @Query("ilefk") pageSize: Int
    ): VideoDataBean

    /** 专辑详情：GET /pqhk/xtmfx/release1/mggio/dvjdq */
    @GET("/pqhk/xtmfx/release1/mggio/dvjdq")
    suspend fun fetchAlbum(
        @Query("ven") albumId: Int,
        @Query("rau") page: Int
    ): AlbumDataBean
}
