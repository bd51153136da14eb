package com.zalnenia.client.phone.utils.alidownload;

import android.content.Context;

import com.aliyun.private_service.PrivateService;
import com.aliyun.vod.common.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 阿里云播放器初始化：用 assets 中的加密文件初始化 PrivateService，只做一次
 */
public class PlayerInitializer {

    private static PlayerInitializer instance;

    private boolean initialized;

    public static synchronized PlayerInitializer getInstance() {
        if (instance == null) {
            instance = new PlayerInitializer();
        }
        return instance;
    }

    public void init(Context context) {
        if (initialized) {
            return;
        }
        try {
            InputStream inputStream = context.getAssets().open("encrypt/encryptedApp.dat");
            byte[] key = IOUtils.toByteArray(inputStream);
            inputStream.close();
            PrivateService.initService(context, key);
            initialized = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
