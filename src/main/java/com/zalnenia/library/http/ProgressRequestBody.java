/*
 * Wraps another RequestBody and counts the bytes as OkHttp writes them, giving each running count
 * and the total length to a ProgressListener. The content type, the length and the content itself
 * all come from the wrapped body; only the sink it writes into is intercepted.
 */
package com.zalnenia.library.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;

    private final ProgressListener progressListener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;

        this.progressListener = progressListener;
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is fetched on the first write and then kept; a length of 0 is fetched
                // again on every write.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                // Runs after each chunk passes downstream and gives the running count, for example
                // 8192 and then 16384 of 20000.
                progressListener.onProgress(bytesWritten, contentLength);
            }
        };
    }


    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }


    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

        // The buffered wrapper is built on the first writeTo and reused on later calls.
        if (this.bufferedSink == null) {
            this.bufferedSink = Okio.buffer(sink(bufferedSink));
        }
        requestBody.writeTo(this.bufferedSink);
        // Flushing pushes the bytes still held in the Okio buffer through the counting sink.
        // Without it, the last chunk would stay in that buffer and never be counted.
        this.bufferedSink.flush();

    }

    public interface ProgressListener {

        void onProgress(long progress, long total);
    }

}
