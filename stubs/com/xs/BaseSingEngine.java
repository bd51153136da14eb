// Stand-in for the SingSound speech evaluation SDK (com.xs.BaseSingEngine), not served by the registry.
// Holds the engine's settings and the wav path recordings go to.
package com.xs;

import android.content.Context;

import com.constraint.AudioTypeEnum;
import com.constraint.AudioTypeForEvaEnum;
import com.constraint.CoreProvideTypeEnum;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.WarrantIdNeedUpdateCallback;
import com.xs.utils.AiUtil;

import org.json.JSONObject;

import java.io.File;

public class BaseSingEngine {
    protected OnRealTimeResultListener listener;
    protected AudioErrorCallback audioErrorCallback;
    protected WarrantIdNeedUpdateCallback warrantIdNeedUpdateCallback;
    protected String wavPath;
    protected JSONObject startCfg;

    /**
     * 清理默认目录下的 wav 文件
     */
    public static boolean clearWavWithDefaultPath(Context context) {
        File dir = new File(AiUtil.getFilesDir(context), "record");
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        boolean cleared = true;
        for (File file : files) {
            if (file.getName().endsWith(".wav")) {
                cleared &= file.delete();
            }
        }
        return cleared;
    }

    public void setListener(OnRealTimeResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setWarrantIdNeedUpdateCallback(WarrantIdNeedUpdateCallback callback) {
        this.warrantIdNeedUpdateCallback = callback;
    }

    public void setWavPath(String wavPath) {
        this.wavPath = wavPath;
    }

    public String getWavPath() {
        return wavPath;
    }

    public void setStartCfg(JSONObject startCfg) {
        this.startCfg = startCfg;
    }

    public void setNewCfg(JSONObject cfg) {
    }

    public void setTestServerAPI(String server) {
    }

    public void setServerAPI(String server) {
    }

    public void setAuthenServer(String server) {
    }

    public void setAuthInfo(String warrantId, long expireAt) {
    }

    public void setCompress(String compress) {
    }

    public void setSaveAudio(int saveAudio) {
    }

    public void setEnableContonative(int continuous) {
    }

    public void setSampleRate(long sampleRate) {
    }

    public void setSampleBytes(int sampleBytes) {
    }

    public void setChannel(int channel) {
    }

    public void setOpenEvalStability(boolean stability) {
    }

    public void setAudioType(AudioTypeEnum audioType) {
    }

    public void setAudioTypeForEva(AudioTypeForEvaEnum audioType) {
    }

    public void setServerType(CoreProvideTypeEnum serverType) {
    }

    public void setLogLevel(long logLevel) {
    }

    public void disableVolume() {
    }

    public void setOpenVad(boolean openVad, String vadResPath) {
    }

    public void enableRealTimeMode() {
    }

    public void disableRealTimeMode() {
    }
}
