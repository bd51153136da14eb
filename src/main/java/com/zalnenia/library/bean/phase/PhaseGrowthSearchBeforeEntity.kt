/*
 * Holds a level string, a color, and the IPs grouped under it.
 */
package com.zalnenia.library.bean.phase

data class PhaseGrowthSearchBeforeEntity(
     val color: String,       //走近ips的背景颜色
     val level: String,       //走近ips对应的阶段
    val phaseIpVOS: List<PhaseBeforeIpVOS>   //走近ips下的IP
)
