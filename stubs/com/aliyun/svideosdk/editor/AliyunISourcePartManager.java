// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.AliyunISourcePartManager),
// not served by the registry. The clips of the project being edited.
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;

import java.util.List;

public interface AliyunISourcePartManager {
    List<AliyunClip> getAllClips();
}
