/*
 * Holds one image entry's cover URL, title, subtitle and text alignment.
 */
package com.zalnenia.library.bean.parent.topics

import java.io.Serializable

/**
 * All four fields are non-null strings; Serializable permits Java object serialization.
 */
data class ImgVO(val coverUrl: String, val subtitle: String, val textAlign: String, val title: String) : Serializable
