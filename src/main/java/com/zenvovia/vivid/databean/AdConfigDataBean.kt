/*
 * Describes the shape of an ad configuration JSON document for Gson to deserialize into a chain of
 * nested data classes. The root holds app-level strings plus one AdSetting, and each level below
 * holds at most one child object. The path down to the per-ad records is setting, group, network,
 * placement, source, items and finally the ads list of AdItem. JSON keys come from the
 * SerializedName annotations, not the property names, so a Kotlin property can be renamed without
 * changing what is parsed. The classes have no behaviour beyond what data classes generate, so
 * callers walk the chain themselves.
 */
package com.zenvovia.vivid.databean

import com.google.gson.annotations.SerializedName

/**
 * Every property here is nullable, so a missing or null key leaves that branch null instead of
 * failing the parse. For example,
 * config.setting?.group?.network?.placement?.source?.items?.ads?.firstOrNull() yields null if any
 * one link along the way is absent.
 */
data class AdConfigDataBean(
    @SerializedName("bdfbdr") val setting: AdSetting?,
    @SerializedName("jzogou") val appId: String?,
    @SerializedName("kvratxlzdyfevn") val adKey: String?,
    @SerializedName("mzqmmgrq") val region: String?,
) {
    /**
     * url is kept as a raw String, and nothing here checks that it is a well-formed address.
     */
    data class AdSetting(
        @SerializedName("isxggkquiv") val name: String?,
        @SerializedName("wjpzqdyv") val group: AdGroup?,
        @SerializedName("yqnpaijqnduw") val url: String?,
    ) {
        /**
         * status and version arrive as strings, so any numeric comparison or check against fixed
         * values is left to the caller. network is the one property of this group that leads
         * further down toward the ad items.
         */
        data class AdGroup(
            @SerializedName("asgyixdvybil") val label: String?,
            @SerializedName("cdxkosbntrgf") val type: String?,
            @SerializedName("cztowc") val status: String?,
            @SerializedName("lpqnnxgjerauvv") val network: AdNetwork?,
            @SerializedName("phuxyfdviday") val version: String?,
            @SerializedName("resknwppwesx") val extra: String?,
        ) {
            /**
             * name here, in AdPlacement and in AdSetting uses the same Kotlin name but maps to a
             * different JSON key at each level, so each level's name is parsed independently.
             */
            data class AdNetwork(
                @SerializedName("avoydzsa") val name: String?,
                @SerializedName("hvxdldpilzwlqp") val placement: AdPlacement?,
                @SerializedName("ltiahbifpmzj") val key: String?,
                @SerializedName("plipspsksaclzm") val secret: String?,
                @SerializedName("zhvjdmtiqjzj") val accountId: String?,
            ) {

                /**
                 * source is the single AdSource for this placement. If the JSON has no source key,
                 * it is null and there is no path from this placement to any AdItem.
                 */
                data class AdPlacement(
                    @SerializedName("dunavghs") val name: String?,
                    @SerializedName("eljxlwht") val label: String?,
                    @SerializedName("lswqlydwogs") val source: AdSource?,
                ) {
                    /**
                     * priority and timeout are declared as Strings, so numeric use needs parsing.
                     * For example, "500".toIntOrNull() gives 500, while "" or "5s" gives null and
                     * the caller must pick a default.
                     */
                    data class AdSource(
                        @SerializedName("cgruobwnpt") val sourceId: String?,
                        @SerializedName("gyebraksosjvht") val items: AdList?,
                        @SerializedName("hknasqecol") val sourceName: String?,
                        @SerializedName("nfkthrujnilbhx") val sourceType: String?,
                        @SerializedName("qnlpnlbfvzcf") val priority: String?,
                        @SerializedName("ytbjgrottb") val timeout: String?,
                    ) {
                        /**
                         * count, hasMore and cursor are read straight from the JSON, and nothing
                         * here ties them to ads, so count can differ from ads?.size. If the ads
                         * key is absent, ads is null, while an empty JSON array gives an empty
                         * list.
                         */
                        data class AdList(
                            @SerializedName("aqjysl") val ads: List<AdItem>?,
                            @SerializedName("ehssj") val count: Int?,
                            @SerializedName("tclox") val hasMore: Boolean?,
                            @SerializedName("wwvhz") val cursor: String?,
                        ) {
                            /**
                             * Gson fills these fields reflectively instead of calling the Kotlin
                             * constructor, so the declared non-null types are not enforced. If
                             * "fqy" is missing, dramaId stays 0. If "ybg" is missing, showSwitch can
                             * still be null even though its type says String. Some keys here match
                             * their property names and others do not, so check the serialized name
                             * before renaming either.
                             */
                            data class AdItem(
                                @SerializedName("adsStatus") val adsStatus: Int?,
                                @SerializedName("appKey") val appKey: String?,
                                @SerializedName("appSecret") val appSecret: String?,
                                @SerializedName("appSign") val appSign: String?,
                                @SerializedName("applicationId") val applicationId: String?,
                                @SerializedName("applicationName") val applicationName: String?,
                                @SerializedName("cddnj") val timestamp: Long?,
                                @SerializedName("channelName") val channelName: String?,
                                @SerializedName("clientId") val clientId: String?,
                                @SerializedName("ddz") val bannerId: String?,
                                @SerializedName("dumyo") val adId: String?,
                                @SerializedName("fdvv") val rewardId: String?,
                                @SerializedName("fqy") val dramaId: Long,
                                @SerializedName("furc") val retryTimes: String?,
                                @SerializedName("kvmc") val splashId: String?,
                                @SerializedName("placementId") val placementId: String?,
                                @SerializedName("publisherId") val publisherId: String?,
                                @SerializedName("qeo") val adType: String?,
                                @SerializedName("qhjgsd") val showLimit: Int?,
                                @SerializedName("rwotmc") val cacheKey: String?,
                                @SerializedName("sdkKey") val sdkKey: String?,
                                @SerializedName("sid") val sessionId: String?,
                                @SerializedName("skz") val channel: String?,
                                @SerializedName("slotId") val slotId: String?,
                                @SerializedName("tjbjvv") val clickLimit: Int?,
                                @SerializedName("tmjar") val reserved: String?,
                                @SerializedName("token") val token: String?,
                                @SerializedName("wixuzi") val admobId: String?,
                                @SerializedName("xapd") val limit: Int?,
                                @SerializedName("ybg") val showSwitch: String,
                            )
                        }
                    }
                }
            }
        }
    }
}
