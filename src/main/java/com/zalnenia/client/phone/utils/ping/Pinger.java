package com.zalnenia.client.phone.utils.ping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 网络诊断：在后台线程执行系统 ping，输出逐行交给监听器，结束后回调完整结果
 */
public class Pinger {

    /** ping 结束回调 */
    public interface PingCallback {
        void complete(PingResult pingResult);
    }

    /** ping 结果：命令的完整输出 */
    public static class PingResult {
        public final String result;

        public PingResult(String result) {
            this.result = result;
        }
    }

    /**
     * 对 host 发 count 个包
     */
    public static void ping(final String host, final int count, final PingEventListener listener,
                            final PingCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder output = new StringBuilder();
                try {
                    Process process = Runtime.getRuntime().exec(
                            new String[]{"ping", "-c", String.valueOf(count), host});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        if (listener != null) {
                            listener.onLine(line);
                        }
                    }
                    reader.close();
                    process.waitFor();
                } catch (IOException e) {
                    output.append(e.getMessage());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    output.append(e.getMessage());
                }
                if (callback != null) {
                    callback.complete(new PingResult(output.toString()));
                }
            }
        }, "Pinger").start();
    }
}
