package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

data class VideoDataBean(
    @SerializedName("bdfbdr")
    val bdfbdr: Detail?,
    @SerializedName("jzogou")
    val jzogou: String?,
    @SerializedName("kvratxlzdyfevn")
    val kvratxlzdyfevn: String?,
    @SerializedName("mzqmmgrq")
    val mzqmmgrq: String?
) {
    /**
     * The nesting runs Detail, Info, Author, Cover, Stream, Quality, Listing. Any level may be
     * null, so callers must check each step before reaching the list.
     */
    data class Detail(
        @SerializedName("isxggkquiv")
        val isxggkquiv: String?,
        @SerializedName("wjpzqdyv")
        val wjpzqdyv: Info?,
        @SerializedName("yqnpaijqnduw")
        val yqnpaijqnduw: String?
    ) {
        // The text form names the class by its JSON key.
        override fun toString(): String =
            "Bdfbdr(isxggkquiv=$isxggkquiv, wjpzqdyv=$wjpzqdyv, yqnpaijqnduw=$yqnpaijqnduw)"

        data class Info(
            @SerializedName("asgyixdvybil")
            val asgyixdvybil: String?,
            @SerializedName("cdxkosbntrgf")
            val cdxkosbntrgf: String?,
            @SerializedName("cztowc")
            val cztowc: String?,
            @SerializedName("lpqnnxgjerauvv")
            val lpqnnxgjerauvv: Author?,
            @SerializedName("phuxyfdviday")
            val phuxyfdviday: String?,
            @SerializedName("resknwppwesx")
            val resknwppwesx: String?
        ) {
            /**
             * As with Detail, the text form uses the key this object sits under instead of the
             * class name. Log output therefore matches the JSON path, so keep each prefix in step
             * with its parent's key.
             */
            override fun toString(): String =
                "Wjpzqdyv(asgyixdvybil=$asgyixdvybil, cdxkosbntrgf=$cdxkosbntrgf, cztowc=$cztowc, " +
                    "lpqnnxgjerauvv=$lpqnnxgjerauvv, phuxyfdviday=$phuxyfdviday, resknwppwesx=$resknwppwesx)"

            data class Author(
                @SerializedName("avoydzsa")
                val avoydzsa: String?,
                @SerializedName("hvxdldpilzwlqp")
                val hvxdldpilzwlqp: Cover?,
                @SerializedName("ltiahbifpmzj")
                val ltiahbifpmzj: String?,
                @SerializedName("plipspsksaclzm")
                val plipspsksaclzm: String?,
                @SerializedName("zhvjdmtiqjzj")
                val zhvjdmtiqjzj: String?
            ) {
                override fun toString(): String =
                    "Lpqnnxgjerauvv(avoydzsa=$avoydzsa, hvxdldpilzwlqp=$hvxdldpilzwlqp, ltiahbifpmzj=$ltiahbifpmzj, " +
                        "plipspsksaclzm=$plipspsksaclzm, zhvjdmtiqjzj=$zhvjdmtiqjzj)"

                data class Cover(
                    @SerializedName("dunavghs")
                    val dunavghs: String?,
                    @SerializedName("eljxlwht")
                    val eljxlwht: String?,
                    @SerializedName("lswqlydwogs")
                    val lswqlydwogs: Stream?
                ) {
                    override fun toString(): String =
                        "Hvxdldpilzwlqp(dunavghs=$dunavghs, eljxlwht=$eljxlwht, lswqlydwogs=$lswqlydwogs)"

                    data class Stream(
                        @SerializedName("cgruobwnpt")
                        val cgruobwnpt: String?,
                        @SerializedName("gyebraksosjvht")
                        val gyebraksosjvht: Quality?,
                        @SerializedName("hknasqecol")
                        val hknasqecol: String?,
                        @SerializedName("nfkthrujnilbhx")
                        val nfkthrujnilbhx: String?,
                        @SerializedName("qnlpnlbfvzcf")
                        val qnlpnlbfvzcf: String?,
                        @SerializedName("ytbjgrottb")
                        val ytbjgrottb: String?
                    ) {
                        override fun toString(): String =
                            "Lswqlydwogs(cgruobwnpt=$cgruobwnpt, gyebraksosjvht=$gyebraksosjvht, hknasqecol=$hknasqecol, " +
                                "nfkthrujnilbhx=$nfkthrujnilbhx, qnlpnlbfvzcf=$qnlpnlbfvzcf, ytbjgrottb=$ytbjgrottb)"

                        /**
                         * crxhg is an Int? and vgppei a Boolean?. If the JSON holds a value Gson
                         * cannot turn into that type, the whole parse fails instead of leaving
                         * that one field null.
                         */
                        data class Quality(
                            @SerializedName("crxhg")
                            val crxhg: Int?,
                            @SerializedName("khaz")
                            val khaz: String?,
                            @SerializedName("vgppei")
                            val vgppei: Boolean?,
                            @SerializedName("vwc")
                            val vwc: Listing?
                        ) {
                            override fun toString(): String =
                                "Gyebraksosjvht(crxhg=$crxhg, khaz=$khaz, vgppei=$vgppei, vwc=$vwc)"

                            /**
                             * The list lives under the JSON key "qhirto", not under its property
                             * name. The property can be renamed freely, but the annotation value
                             * must stay as it is or the list will parse as null.
                             */
                            data class Listing(
                                @SerializedName("current")
                                val current: Int?,
                                @SerializedName("ddahn")
                                val ddahn: Int?,
                                @SerializedName("mrn")
                                val mrn: Int?,
                                @SerializedName("qhirto")
                                val mVideoDataBeanCore: List<VideoDataBeanCore>?,
                                @SerializedName("twaj")
                                val twaj: Int?
                            ) {
                                /**
                                 * Printing this object also prints every element of
                                 * mVideoDataBeanCore through its own toString, so the output grows
                                 * with the size of the list.
                                 */
                                override fun toString(): String =
                                    "Vwc(current=$current, ddahn=$ddahn, mrn=$mrn, " +
                                        "mVideoDataBeanCore=$mVideoDataBeanCore, twaj=$twaj)"
                            }
                        }
                    }
                }
            }
        }
    }
}
