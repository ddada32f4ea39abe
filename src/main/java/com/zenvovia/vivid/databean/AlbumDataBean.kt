/*
 * Describes the JSON shape of an album response for Gson, which maps each key named in
 * @SerializedName onto the property beside it. Data runs down one chain of nested classes: the
 * top-level bean holds a Detail, whose artist holds a track, then a disc, its info, its meta and
 * finally a Page with the paged album list. Every property is nullable, so any level may be absent
 * and callers must null-check each step.
 */
package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

data class AlbumDataBean(
    @SerializedName("bdfbdr") val data: Detail?,
    @SerializedName("jzogou") val title: String?,
    @SerializedName("kvratxlzdyfevn") val subtitle: String?,
    @SerializedName("mzqmmgrq") val coverUrl: String?
) {
    data class Detail(
        @SerializedName("isxggkquiv") val name: String?,
        @SerializedName("wjpzqdyv") val artist: Artist?,
        @SerializedName("yqnpaijqnduw") val description: String?
    ){
data class Artist(
        @SerializedName("asgyixdvybil") val avatar: String?,
        @SerializedName("cdxkosbntrgf") val intro: String?,
        @SerializedName("cztowc") val region: String?,
        @SerializedName("lpqnnxgjerauvv") val track: Track?,
        @SerializedName("phuxyfdviday") val genre: String?,
        @SerializedName("resknwppwesx") val website: String?
    ){
        /**
         * Reaching the album list from the top-level bean takes a full null-safe chain:
         * data?.artist?.track?.disc?.info?.meta?.page?.albumList.
         */
        data class Track(
            @SerializedName("avoydzsa") val trackName: String?,
            @SerializedName("hvxdldpilzwlqp") val disc: Disc?,
            @SerializedName("ltiahbifpmzj") val duration: String?,
            @SerializedName("plipspsksaclzm") val lyrics: String?,
            @SerializedName("zhvjdmtiqjzj") val url: String?
        ){
            data class Disc(
                @SerializedName("dunavghs") val discNumber: String?,
                @SerializedName("eljxlwht") val label: String?,
                @SerializedName("lswqlydwogs") val info: Info?
            ){
                data class Info(
                    @SerializedName("cgruobwnpt") val year: String?,
                    @SerializedName("gyebraksosjvht") val meta: Meta?,
                    @SerializedName("hknasqecol") val style: String?,
                    @SerializedName("nfkthrujnilbhx") val publisher: String?,
                    @SerializedName("qnlpnlbfvzcf") val copyright: String?,
                    @SerializedName("ytbjgrottb") val language: String?
                ){
                    data class Meta(
                        @SerializedName("bhwu") val page: Page?,
                        @SerializedName("tftzw") val keyword: String?,
                        @SerializedName("wgbte") val explicit: Boolean?,
                        @SerializedName("zkuyat") val rank: Int?
                    ){
                        /**
                         * Paging values are taken as given: nothing here checks that current lies
                         * within pageCount or that albumList holds pageSize items. Only current
                         * uses a key equal to its property name.
                         */
                        data class Page(
                            @SerializedName("current") val current: Int?,
                            @SerializedName("droak") val pageSize: Int?,
                            @SerializedName("kul") val albumList: List<AlbumDataBeanCore>?,
                            @SerializedName("tvi") val total: Int?,
                            @SerializedName("valxpa") val pageCount: Int?
                        )
                    }
                }
            }
        }
    }
    }

}
