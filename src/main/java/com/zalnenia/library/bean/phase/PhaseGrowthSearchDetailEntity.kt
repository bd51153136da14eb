package com.zalnenia.library.bean.phase

/**
 * Equality and hashCode compare every field, including each entry of seasonVOList.
 */
data class PhaseGrowthSearchDetailEntity(
    val color: String,        //成长档案阶段的背景颜色
    val level: Int,         //成长档案的阶段
    val phaseFlag: Boolean, //成长档案是否显示阶段名
    val phaseInfo: String,    //成长档案阶段的名
    val phaseNo: Int,       //成长档案的阶段
    val rcmdFlag: Boolean, //成长档案是否显示推荐
    val seasonVOList: List<SeasonVO>,
    val sortby: Int,        //成长档案的排序
    val style: Int          //成长档案的类型
)
