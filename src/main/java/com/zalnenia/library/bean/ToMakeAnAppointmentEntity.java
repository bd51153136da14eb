package com.zalnenia.library.bean;

/**
 * 预约请求
 */
public class ToMakeAnAppointmentEntity {

}
