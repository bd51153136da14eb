/*
 * Holds a theme's name, selection flag, sort number and theme number as immutable values.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistThemeVOS(val name:String,val selected:Boolean,val sortby:Int,val theme:Int)
