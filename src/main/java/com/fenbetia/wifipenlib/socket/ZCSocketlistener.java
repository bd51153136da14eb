/*
 * Receives each decrypted message JSON from ZCSocket when event mode is off.
 */
package com.fenbetia.wifipenlib.socket;

public interface ZCSocketlistener {
    public void receiveData(String json);
}
