// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.importer.impl
// .AliyunImportCreator), not served by the registry. The project is kept in memory: the
// configuration path it returns names the project for AliyunEditorFactory.
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliyunImportCreator {
    /** 已生成的工程：配置文件路径 -> 片段 */
    public static final Map<String, List<AliyunClip>> PROJECTS = new HashMap<>();

    public static AliyunIImport getImportInstance(final Context context) {
        return new AliyunIImport() {
            private final List<AliyunClip> clips = new ArrayList<>();

            @Override
            public void setVideoParam(AliyunVideoParam param) {
            }

            @Override
            public int addMediaClip(AliyunClip clip) {
                clips.add(clip);
                return 0;
            }

            @Override
            public String generateProjectConfigure() {
                String path = new File(context.getCacheDir(), "project_" + System.nanoTime() + ".json").getPath();
                PROJECTS.put(path, new ArrayList<>(clips));
                return path;
            }

            @Override
            public void release() {
                clips.clear();
            }
        };
    }
}
