package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

// 影视剧信息
data class AlbumDataBeanCore(
    @SerializedName("awvgxb")
    val awvgxb: Int?,
    @SerializedName("bilw")
    val bilw: String?,
    @SerializedName("cghlus")
    val cghlus: Int?,
    @SerializedName("fpo")
    val fpo: Int?,
    @SerializedName("gjwe")
    val albumDes: String?, // 专辑简介
    @SerializedName("gmyc")
    val gmyc: Int?,
    @SerializedName("gtdhl")
    val albumImage: String?, // 专辑封面
    @SerializedName("ijr")
    val ijr: String?,
    @SerializedName("nbktfv")
    val albumName: String?, // 专辑名称
    @SerializedName("pdrwyg")
    val albumUpdateStatus: Int?, // 更新状态
    @SerializedName("pgeghc")
    val pgeghc: Int?,
    @SerializedName("qyoe")
    val albumEps: Int?, // 专辑集数
    @SerializedName("thyj")
    val thyj: Int?,
    @SerializedName("tif")
    val tif: String?,
    @SerializedName("ubh")
    val ubh: String?,
    @SerializedName("ucryf")
    val ucryf: List<Any>?,
    @SerializedName("vhgr")
    val albumId: String?, // 专辑id
    @SerializedName("vykfw")
    val vykfw: Int?,
    @SerializedName("wgx")
    val wgx: String?
)
