/*
 * Prize row holding one image string; createPrize stamps type 3.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

class PrizeDetailEntity(val prizeImg: String?) : DetailEntity()
