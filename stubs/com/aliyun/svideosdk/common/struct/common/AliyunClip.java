// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common.AliyunClip),
// not served by the registry. One clip of an editing project.
package com.aliyun.svideosdk.common.struct.common;

public class AliyunClip {
    private static int nextId;

    private final int id = nextId++;

    public int getId() {
        return id;
    }
}
