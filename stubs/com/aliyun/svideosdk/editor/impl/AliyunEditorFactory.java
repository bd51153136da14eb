// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.impl.AliyunEditorFactory),
// not served by the registry. Nothing is rendered here: the editor keeps the play/pause state and
// the seek position, the project's clips come from AliyunImportCreator, and the duration is the
// clips' total.
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.AliyunIPlayerController;
import com.aliyun.svideosdk.editor.AliyunISourcePartManager;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AliyunEditorFactory {

    public static AliyunIEditor creatAliyunEditor(Uri projectUri, EditorCallBack callback) {
        List<AliyunClip> found = AliyunImportCreator.PROJECTS.get(projectUri.getPath());
        final List<AliyunClip> clips = found != null ? found : new ArrayList<>();
        long total = 0;
        for (AliyunClip clip : clips) {
            if (clip instanceof AliyunVideoClip) {
                total += ((AliyunVideoClip) clip).getDuration();
            }
        }
        final long duration = total;
        return new AliyunIEditor() {
            private boolean playing;
            private boolean paused;
            private long position;

            private final AliyunIPlayerController controller = new AliyunIPlayerController() {
                @Override
                public long getCurrentPlayPosition() {
                    return position;
                }

                @Override
                public long getCurrentStreamPosition() {
                    return position;
                }

                @Override
                public long getDuration() {
                    return duration;
                }

                @Override
                public long getStreamDuration() {
                    return duration;
                }

                @Override
                public int seek(long time, TimeUnit unit) {
                    position = Math.max(0, Math.min(unit.toMillis(time), duration));
                    return 0;
                }
            };

            @Override
            public int init(SurfaceView surfaceView, Context context) {
                callback.onDataReady();
                return 0;
            }

            @Override
            public void setDisplayView(TextureView view) {
            }

            @Override
            public void setDisplayMode(VideoDisplayMode mode) {
            }

            @Override
            public int setVolume(int volume) {
                return 0;
            }

            @Override
            public void setFillBackgroundColor(int color) {
            }

            @Override
            public AliyunISourcePartManager getSourcePartManager() {
                return () -> clips;
            }

            @Override
            public AliyunIPlayerController getPlayerController() {
                return controller;
            }

            @Override
            public int denoise(int clipId, boolean enable) {
                return 0;
            }

            @Override
            public int play() {
                playing = true;
                paused = false;
                return 0;
            }

            @Override
            public int pause() {
                if (playing) {
                    playing = false;
                    paused = true;
                }
                return 0;
            }

            @Override
            public int resume() {
                return play();
            }

            @Override
            public boolean isPlaying() {
                return playing;
            }

            @Override
            public boolean isPaused() {
                return paused;
            }

            @Override
            public void onDestroy() {
                playing = false;
                paused = false;
            }
        };
    }
}
