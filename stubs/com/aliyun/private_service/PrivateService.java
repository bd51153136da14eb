// Stand-in for the Aliyun player SDK's encryption key service
// (com.aliyun.private_service.PrivateService), not served by the registry. The key is kept; the
// stand-in player decrypts nothing.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static byte[] key;

    public static void initService(Context context, byte[] encryptedFileData) {
        key = encryptedFileData;
    }
}
