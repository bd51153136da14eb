/*
 * Recommendation row whose title, level and list stay reassignable; createRcmd stamps type 5.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpV5VO

class RcmdDetailEntity(var title: String?, var level: String?, var rcmds: List<AppRcmdIpV5VO>?) : DetailEntity()
