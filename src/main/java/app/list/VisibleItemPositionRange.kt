package app.list

/**
 * 滚动列表中可见区域
 * firstVisibleItemPosition:第一个元素索引
 * lastVisibleItemPosition: 最后一个元素索引
 */
data class VisibleItemPositionRange(val firstVisibleItemPosition:Int,val lastVisibleItemPosition:Int) {
}
