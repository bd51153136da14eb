/*
 * Title row with title and subtitle; createTitle stamps type 0, which is also the default.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

class TitleDetailEntity(val title:String?,val subtitle:String?):DetailEntity()
