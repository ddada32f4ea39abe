package com.zenvovia.vivid.view.act

/** The extras that open PlayerActivity on an album; the senders put these keys. */
object ConstantsConfig {
    /**
     * Senders and PlayerActivity must use these same values. Renaming one silently drops that
     * extra.
     */
    const val ALBUM_TOTAL_EPISODES = "mediaEps"
    const val ALBUM_ID_KEY = "mediaId"
    const val ALBUM_TITLE = "mediaName"
    const val ALBUM_DESCRIPTION = "mediaDesStr"
    const val ALBUM_COVER = "mediaCoverImg"
}
