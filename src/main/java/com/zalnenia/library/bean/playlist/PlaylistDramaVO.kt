/*
 * Carries a flat set of ids, names, image URLs, flags and sort values with no logic of its own;
 * every field is a constructor property, so the generated equals, hashCode, toString and copy
 * cover all of them.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

/**
 * dramaName is the only var, and since equals and hashCode include it, changing it changes
 * equality; filmEnName, vid and enVid are the only nullable fields.
 */
data class PlaylistDramaVO(
    val type: Int,
    val contentType: Int,
    val coverUrl: String,
    val dramaId: Int,
    var dramaName: String,
    val dramaCoverUrl: String,
    val headImg: String,
    val id: String,
    val infoId: String,
    val ipId: Int,
    val ipName: String,
    val name: String,
    val seasonId: Int,
    val seasonName: String,
    val seasonCoverUrl: String,
    val supportDub: Boolean,
    val cooperateVideo: Boolean,
    val cooperateLogoShow: Boolean,
    val download: Boolean,
    val downloadSubtitle: Int,
    val lang: Int,
    val sortby: Int,
    val cursor: String,
    val filmCoverUrl: String,
    val filmId: Int,
    val filmName: String,
    val filmEnName: String?,
    val infoName: String,
    val bcIpId: String,
    val bcSeasonId: String,
    val infoCoverUrl: String,
    val vid: String?,
    val listenImg: String,
    val paid: Int,
    val playFlag: Boolean,
    val enVid: String?,
    val kolFlag: Int,
    val publicFlag: Int,
    val ipSortby: Int,
    val limitImmunit: Int,
    val playlistSortby: Int,
    val seasonSortby: Int,
    val topImg: String
) :Serializable
