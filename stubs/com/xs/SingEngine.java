// Stand-in for the SingSound speech evaluation SDK (com.xs.SingEngine), not served by the registry.
// No evaluation service is reached. start() records the microphone (AudioRecord, 16 kHz mono 16-bit) into a
// wav file under the wav path, handing each buffer to onRecordingBuffer; stop() closes the file and scores the
// recording here, from the time spoken (20 ms frames above a silence level) against the length of the request's
// refText and from the level of that speech, scaled to the request's rank. It answers through the listener as
// the service does: onBegin, onRecordStop, onResult {"result":{"overall","pron","fluency"}}, onEnd (code 0).
// playback() plays the last wav file with MediaPlayer and ends with onPlayCompeleted.
package com.xs;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.constraint.ResultBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SingEngine extends BaseSingEngine {
    /** 录音设备不可用 */
    private static final int ERROR_RECORD_UNAVAILABLE = 70001;
    private static final int SAMPLE_RATE = 16000;
    /** 每帧 20 毫秒 */
    private static final int FRAME_SAMPLES = SAMPLE_RATE / 50;
    /** 录音时长上限（秒） */
    private static final int MAX_SECONDS = 60;
    /** 低于此电平（约 -40 dBFS）的帧算作静音 */
    private static final double SILENCE_LEVEL = 0.01;
    /** 每个参考词约需的朗读时长（秒） */
    private static final double SECONDS_PER_WORD = 0.4;

    private Recording recording;
    private MediaPlayer player;
    private boolean volumeEnabled = true;

    private SingEngine() {
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject cfg = new JSONObject();
        cfg.put("appKey", appKey);
        cfg.put("secretKey", secretKey);
        return cfg;
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject cfg = new JSONObject();
        cfg.put("userId", userId);
        cfg.put("request", request);
        return cfg;
    }

    public void createEngine() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * 开始录麦克风，stop() 后评分
     */
    public synchronized void start() {
        cancel();
        final AudioRecord audioRecord;
        try {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME_SAMPLES * 2);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                recordFailed();
                return;
            }
            recording = new Recording();
            audioRecord.startRecording();
        } catch (IOException | RuntimeException e) {
            recording = null;
            recordFailed();
            return;
        }
        final Recording current = recording;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[FRAME_SAMPLES * 2];
                while (!current.stopped) {
                    int len = audioRecord.read(buffer, 0, buffer.length);
                    if (len < 0) {
                        break;
                    }
                    if (current.write(buffer, len) && listener != null) {
                        listener.onRecordLengthOut();
                        break;
                    }
                }
                audioRecord.stop();
                audioRecord.release();
                current.finish();
            }
        }, "SingEngine-record");
        if (listener != null) {
            listener.onBegin();
        }
        thread.start();
    }

    /**
     * 开始评测由 ssoundFeedWithCustomAudio 送入的录音
     */
    public synchronized void startWithCustomAudio() {
        cancel();
        try {
            recording = new Recording();
        } catch (IOException e) {
            recordFailed();
            return;
        }
        if (listener != null) {
            listener.onBegin();
        }
    }

    private void recordFailed() {
        if (audioErrorCallback != null) {
            audioErrorCallback.onAudioError(ERROR_RECORD_UNAVAILABLE);
        }
        if (listener != null) {
            listener.onEnd(new ResultBody(ERROR_RECORD_UNAVAILABLE, "record unavailable"));
        }
    }

    public synchronized void ssoundFeedWithCustomAudio(byte[] buffer, int len) {
        if (recording != null && !recording.stopped && recording.write(buffer, len)) {
            if (listener != null) {
                listener.onRecordLengthOut();
            }
            stopWithCustomAudio();
        }
    }

    /**
     * 停止录音，录音写完后评分
     */
    public synchronized void stop() {
        if (recording != null) {
            recording.stopped = true;
        }
    }

    public synchronized void stopWithCustomAudio() {
        if (recording != null && !recording.stopped) {
            recording.stopped = true;
            recording.finish();
        }
    }

    /**
     * 停止录音，不评分
     */
    public synchronized void cancel() {
        if (recording != null) {
            recording.cancelled = true;
            recording.stopped = true;
        }
    }

    public void cancelWithCustomAudio() {
        cancel();
    }

    public void playback() {
        playback(getWavPath());
    }

    public void playback(String audioPath) {
        stopPlayBack();
        player = new MediaPlayer();
        try {
            player.setDataSource(audioPath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayBack();
                    if (listener != null) {
                        listener.onPlayCompeleted();
                    }
                }
            });
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlayBack();
            if (listener != null) {
                listener.onPlayCompeleted();
            }
        }
    }

    public void stopPlayBack() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void delete() {
        cancel();
        stopPlayBack();
    }

    public void deleteSafe() {
        delete();
    }

    @Override
    public void disableVolume() {
        volumeEnabled = false;
    }

    @Override
    public String getWavPath() {
        return recording != null ? recording.file.getPath() : super.getWavPath();
    }

    /**
     * 一次录音：写 wav 文件，按 20 毫秒一帧统计有声帧和它们的电平
     */
    private class Recording {
        final File file;
        final JSONObject request;
        private final RandomAccessFile out;
        volatile boolean stopped;
        volatile boolean cancelled;
        private long samples;
        private int frameSamples;
        private double frameSquares;
        private int voicedFrames;
        private double voicedLevels;

        Recording() throws IOException {
            File dir = new File(wavPath);
            dir.mkdirs();
            file = new File(dir, System.currentTimeMillis() + ".wav");
            request = startCfg != null ? startCfg.optJSONObject("request") : null;
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[44]);
        }

        /**
         * 写入一段 16 位小端 PCM，到时长上限时返回 true
         */
        synchronized boolean write(byte[] buffer, int len) {
            try {
                out.write(buffer, 0, len);
            } catch (IOException e) {
                stopped = true;
                return false;
            }
            if (listener != null) {
                listener.onRecordingBuffer(buffer, len);
            }
            for (int i = 0; i + 1 < len; i += 2) {
                double sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)) / 32768.0;
                frameSquares += sample * sample;
                samples++;
                if (++frameSamples == FRAME_SAMPLES) {
                    double level = Math.sqrt(frameSquares / FRAME_SAMPLES);
                    if (level > SILENCE_LEVEL) {
                        voicedFrames++;
                        voicedLevels += level;
                    }
                    if (volumeEnabled && listener != null) {
                        listener.onUpdateVolume((int) Math.round(100 * Math.min(1, level / 0.3)));
                    }
                    frameSamples = 0;
                    frameSquares = 0;
                }
            }
            return samples >= (long) MAX_SECONDS * SAMPLE_RATE;
        }

        /**
         * 补全 wav 头；没有取消时回调录音结束和评分结果
         */
        synchronized void finish() {
            try {
                long dataSize = out.length() - 44;
                out.seek(0);
                out.writeBytes("RIFF");
                out.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
                out.writeBytes("WAVEfmt ");
                out.writeInt(Integer.reverseBytes(16));
                out.writeShort(Short.reverseBytes((short) 1));
                out.writeShort(Short.reverseBytes((short) 1));
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
                out.writeShort(Short.reverseBytes((short) 2));
                out.writeShort(Short.reverseBytes((short) 16));
                out.writeBytes("data");
                out.writeInt(Integer.reverseBytes((int) dataSize));
                out.close();
            } catch (IOException e) {
                cancelled = true;
            }
            if (cancelled || listener == null) {
                return;
            }
            listener.onRecordStop();
            try {
                listener.onResult(score());
                listener.onEnd(new ResultBody(0, ""));
            } catch (JSONException e) {
                listener.onEnd(new ResultBody(ERROR_RECORD_UNAVAILABLE, e.getMessage()));
            }
        }

        /**
         * 流利度：有声时长比参考文本所需时长；发音：有声帧的平均电平，-40 dBFS 为 0，-10 dBFS 及以上为满分
         */
        private JSONObject score() throws JSONException {
            String refText = request != null ? request.optString("refText").trim() : "";
            int words = refText.isEmpty() ? 1 : refText.split("\\s+").length;
            int rank = request != null ? request.optInt("rank", 100) : 100;
            double fluency = Math.min(1, voicedFrames * 0.02 / (words * SECONDS_PER_WORD));
            double pron = 0;
            if (voicedFrames > 0) {
                double db = 20 * Math.log10(voicedLevels / voicedFrames);
                pron = Math.max(0, Math.min(1, (db + 40) / 30));
            }
            JSONObject result = new JSONObject();
            result.put("overall", (int) Math.round(rank * fluency * pron));
            result.put("pron", (int) Math.round(rank * pron));
            result.put("fluency", (int) Math.round(rank * fluency));
            return new JSONObject().put("result", result);
        }
    }
}
