/*
 * Holds the string keys that SharePrefnce stores boolean ad flags under. In the screens shown,
 * b_JsonViewer drives JsonfileviewActivity's banner, and int_JsonViewerEdit and int_ConvertPdf
 * drive the interstitials before editing and before the PDF viewer.
 */
package com.json.viewer.json.editor.file.opener.ads

/** Keys of the ad flags; each value is also the remote config name it is copied from. */
object PreferencesKeys {
    /**
     * Changing a value moves its flag to a new preferences key; anything stored under the old
     * string is no longer read, and getBool falls back to false.
     */
    const val allAppAds = "allAppAds"
    const val appOpenConfig = "appOpenConfig"
    const val bannerMain = "bannerMain"
    const val b_JsonViewerList = "b_JsonViewerList"
    const val b_ConvertedList = "b_ConvertedList"
    const val b_FavList = "b_FavList"
    const val b_EditJsonViewer = "b_EditJsonViewer"
    const val b_JsonViewer = "b_JsonViewer"
    const val b_RecentList = "b_RecentList"
    const val int_MenuDelete = "int_MenuDelete"
    const val int_AddToFavourite = "int_AddToFavourite"
    const val int_JsonViewer = "int_JsonViewer"
    const val int_JsonViewerItemClick = "int_JsonViewerItemClick"
    const val int_SavedFiles = "int_SavedFiles"
    const val int_SavedFilesItemClick = "int_SavedFilesItemClick"
    const val int_FavFiles = "int_FavFiles"
    const val int_FavFilesItemClick = "int_FavFilesItemClick"
    const val int_RecentFiles = "int_RecentFiles"
    const val int_RecentFilesItemClick = "int_RecentFilesItemClick"
    const val int_PickFile = "int_PickFile"
    const val int_JsonViewerEdit = "int_JsonViewerEdit"
    const val int_EditJsonSave = "int_EditJsonSave"
    const val int_ConvertPdf = "int_ConvertPdf"
}
