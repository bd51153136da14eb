package com.fenbetia.wifipenlib.ble.core.callback.abs;

/**
 * @description:基本操作--回调
 */
public interface IBleOptionCallback {
}
