/*
 * Picks a Chinese greeting from the current device time, using the hour of day when the system
 * clock is in 24-hour format and otherwise the 12-hour hour split by AM or PM.
 */
@file:JvmName("GreetingUtils")

package com.zalnenia.client.phone.utils

import android.content.Context
import android.text.format.DateFormat

import java.util.Calendar

fun getGreeting(context: Context): String {
    val calendar = Calendar.getInstance()
    // Calendar.HOUR runs 0 to 11, so noon and midnight both read 0 and only AM_PM tells them
    // apart.
    val hour12 = calendar.get(Calendar.HOUR)
    val amPm = calendar.get(Calendar.AM_PM)
    return when {
        DateFormat.is24HourFormat(context) -> get24HourGreeting()
        else -> when (amPm) {
            Calendar.AM -> getAmPmGreeting(hour12)
            Calendar.PM -> getAfternoonGreeting(hour12)
            else -> "你好"
        }
    }
}
private fun getAmPmGreeting(hour: Int): String {
    return when (hour) {
        0 -> "晚上好"
        in 1..4 -> "晚上好"
        in 5..8 -> "早上好"
        else -> "上午好"
    }
}

private fun getAfternoonGreeting(hour: Int): String {
    return when (hour) {
        0 -> "上午好"
        in 1..6 -> "下午好"
        else -> "晚上好"
    }
}
private fun get24HourGreeting(): String {
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)

    return when (hour) {
        in 5..8 -> "早上好"
        in 9..12 -> "上午好"
        in 13..18 -> "下午好"
        else -> "晚上好"
    }
}
