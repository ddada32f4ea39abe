/*
 * Immutable record of one cached album entry, with value-based equality from the data class.
 */
package com.zenvovia.vivid.databean

data class AlbumCacheDataBean(val mediaEps:Int, val mediaId:String, val mediaName:String, val mediaDesStr:String, val mediaCoverImg:String, val videoSourceId:String)
