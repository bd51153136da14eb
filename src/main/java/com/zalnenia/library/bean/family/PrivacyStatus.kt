package com.zalnenia.library.bean.family

/**
 * Names the two string values for public and not public status.
 */
object PrivacyStatus {
    const val PUB = "pub"
    const val NOT_PUB = "not_pub"
}
