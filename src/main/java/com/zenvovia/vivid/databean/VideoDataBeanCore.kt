package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

/**
 * 视频
 */
data class VideoDataBeanCore(
    /*
    * 总集数
    * */
    @SerializedName("lxssl")
    val videoForAlbumEps: Int?,
    /*
    * 视频所属dramaId
    * */
    @SerializedName("dfgsrq")
    val videoForAlbumId: String?,
    /*
    * 标题
    * */
    @SerializedName("djc")
    val videoTitle: String?,
    /*
    * 介绍
    * */
    @SerializedName("dvw")
    val videoDes: String?,
    @SerializedName("dwpfg")
    val dwpfg: String?,
    @SerializedName("fgnv")
    val fgnv: String?,
    @SerializedName("fqmsgx")
    val fqmsgx: Int?,
    @SerializedName("gtxht")
    val gtxht: String?,
    @SerializedName("hnihh")
    val hnihh: Int?,
    @SerializedName("ihte")
    val ihte: Int?,
    /*
    * 名称
    * */
    @SerializedName("kkvyu")
    val videoName: String?,
    @SerializedName("ljtyc")
    val ljtyc: Int?,
    @SerializedName("lzpph")
    val lzpph: Int?,
    /*
    * 封面
    * */
    @SerializedName("mjsvcn")
    val videoCover: String?,
    @SerializedName("mwhx")
    val mwhx: Int?,
    @SerializedName("mxab")
    val mxab: Int?,
    /*
    * 排序
    * */
    @SerializedName("mxg")
    val videoSortNum: Int?,
    @SerializedName("puv")
    val puv: Int?,
    @SerializedName("soqh")
    val soqh: String?,
    @SerializedName("svwj")
    val svwj: Int?,
    /*
    * 标签
    * */
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("thx")
    val thx: Int?,
    @SerializedName("tqvzi")
    val tqvzi: String?,
    @SerializedName("wvbrvq")
    val wvbrvq: Int?,
    /*
    * 来源
    * */
    @SerializedName("ydh")
    val videoSource: String?
)
