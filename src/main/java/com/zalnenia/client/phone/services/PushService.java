package com.zalnenia.client.phone.services;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的服务
 */
public class PushService extends JCommonService {

}
