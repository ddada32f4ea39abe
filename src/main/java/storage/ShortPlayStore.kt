package storage

/** The drama lists (MediaDataManager) under the name a merged callback uses. */
typealias ShortPlayStore = app.bootstrap.MediaDataManager
