/*
 * Maps a JSON document onto Gson data classes nested seven levels deep. The top object holds a
 * Detail, which holds an Info, then an Author, a Cover, a Stream, a Quality and a Listing, whose
 * videoList carries the VideoDataBeanCore entries. Every property is nullable, so a key missing
 * from the JSON leaves that property null, and a caller reaching the list must null-check each
 * level on the way down. Each nested class overrides toString to label its fields mostly by JSON
 * key, and each override calls the next level's, so one print shows the whole tree.
 */
package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

/**
 * The top level keeps the generated data-class toString, so it prints property names such as title
 * and data, while the Detail inside prints in its own key-labelled form. The generated equals
 * compares the whole nested tree, down to each element of videoList.
 */
data class VideoDataBean(
    @SerializedName("bdfbdr")
    val data: Detail?,
    @SerializedName("jzogou")
    val title: String?,
    @SerializedName("kvratxlzdyfevn")
    val subtitle: String?,
    @SerializedName("mzqmmgrq")
    val coverUrl: String?
) {
    /**
     * Only artist leads further down, and name and description are plain strings. If the artist
     * key is missing, every deeper level is unreachable from here.
     */
    data class Detail(
        @SerializedName("isxggkquiv")
        val name: String?,
        @SerializedName("wjpzqdyv")
        val artist: Info?,
        @SerializedName("yqnpaijqnduw")
        val description: String?
    ) {
        // The text form names the class by its JSON key.
        override fun toString(): String =
            "Bdfbdr(isxggkquiv=$name, wjpzqdyv=$artist, yqnpaijqnduw=$description)"

        /**
         * track is the only nested object at this level. The other five fields are strings kept
         * exactly as the JSON gives them, with no check of their format.
         */
        data class Info(
            @SerializedName("asgyixdvybil")
            val avatar: String?,
            @SerializedName("cdxkosbntrgf")
            val intro: String?,
            @SerializedName("cztowc")
            val region: String?,
            @SerializedName("lpqnnxgjerauvv")
            val track: Author?,
            @SerializedName("phuxyfdviday")
            val genre: String?,
            @SerializedName("resknwppwesx")
            val website: String?
        ) {
            /**
             * A missing field prints through the string template as null, so an Info with no
             * avatar prints as Wjpzqdyv(asgyixdvybil=null, ...).
             */
            override fun toString(): String =
                "Wjpzqdyv(asgyixdvybil=$avatar, cdxkosbntrgf=$intro, cztowc=$region, " +
                    "lpqnnxgjerauvv=$track, phuxyfdviday=$genre, resknwppwesx=$website)"

            /**
             * disc carries the next level. duration is typed as a String, so nothing here reads it
             * as a number.
             */
            data class Author(
                @SerializedName("avoydzsa")
                val trackName: String?,
                @SerializedName("hvxdldpilzwlqp")
                val disc: Cover?,
                @SerializedName("ltiahbifpmzj")
                val duration: String?,
                @SerializedName("plipspsksaclzm")
                val lyrics: String?,
                @SerializedName("zhvjdmtiqjzj")
                val url: String?
            ) {
                /**
                 * A null disc prints as hvxdldpilzwlqp=null, and a present one expands in place
                 * through Cover's toString.
                 */
                override fun toString(): String =
                    "Lpqnnxgjerauvv(avoydzsa=$trackName, hvxdldpilzwlqp=$disc, ltiahbifpmzj=$duration, " +
                        "plipspsksaclzm=$lyrics, zhvjdmtiqjzj=$url)"

                /**
                 * discNumber is typed as a String rather than a number, and info leads on to the
                 * Stream level.
                 */
                data class Cover(
                    @SerializedName("dunavghs")
                    val discNumber: String?,
                    @SerializedName("eljxlwht")
                    val label: String?,
                    @SerializedName("lswqlydwogs")
                    val info: Stream?
                ) {
                    override fun toString(): String =
                        "Hvxdldpilzwlqp(dunavghs=$discNumber, eljxlwht=$label, lswqlydwogs=$info)"

                    /**
                     * Of its six fields only meta is an object, and year is kept as a String.
                     */
                    data class Stream(
                        @SerializedName("cgruobwnpt")
                        val year: String?,
                        @SerializedName("gyebraksosjvht")
                        val meta: Quality?,
                        @SerializedName("hknasqecol")
                        val style: String?,
                        @SerializedName("nfkthrujnilbhx")
                        val publisher: String?,
                        @SerializedName("qnlpnlbfvzcf")
                        val copyright: String?,
                        @SerializedName("ytbjgrottb")
                        val language: String?
                    ) {
                        override fun toString(): String =
                            "Lswqlydwogs(cgruobwnpt=$year, gyebraksosjvht=$meta, hknasqecol=$style, " +
                                "nfkthrujnilbhx=$publisher, qnlpnlbfvzcf=$copyright, ytbjgrottb=$language)"

                        /**
                         * rank is an Int? and explicit a Boolean?. If the JSON holds a value Gson
                         * cannot turn into that type, the whole parse fails instead of leaving
                         * that one field null.
                         */
                        data class Quality(
                            @SerializedName("crxhg")
                            val rank: Int?,
                            @SerializedName("khaz")
                            val keyword: String?,
                            @SerializedName("vgppei")
                            val explicit: Boolean?,
                            @SerializedName("vwc")
                            val page: Listing?
                        ) {
                            /**
                             * rank and explicit print as their Int and Boolean values, or as null
                             * when the key is absent or holds JSON null.
                             */
                            override fun toString(): String =
                                "Gyebraksosjvht(crxhg=$rank, khaz=$keyword, vgppei=$explicit, vwc=$page)"

                            /**
                             * This is the only level that holds a collection. videoList is null
                             * when its key is absent and empty when the JSON holds an empty array,
                             * so callers must handle both. As with rank, a value for current,
                             * ddahn, mrn or twaj that Gson cannot turn into an Int fails the whole
                             * parse.
                             */
                            data class Listing(
                                @SerializedName("current")
                                val current: Int?,
                                @SerializedName("ddahn")
                                val ddahn: Int?,
                                @SerializedName("mrn")
                                val mrn: Int?,
                                @SerializedName("qhirto")
                                val videoList: List<VideoDataBeanCore>?,
                                @SerializedName("twaj")
                                val twaj: Int?
                            ) {
                                /**
                                 * Printing this object also prints every element of
                                 * videoList through its own toString, so the output grows
                                 * with the size of the list.
                                 */
                                override fun toString(): String =
                                    "Vwc(current=$current, ddahn=$ddahn, mrn=$mrn, " +
                                        "mVideoDataBeanCore=$videoList, twaj=$twaj)"
                            }
                        }
                    }
                }
            }
        }
    }
}
