// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.project.Source),
// not served by the registry. A media file by path.
package com.aliyun.svideosdk.common.struct.project;

public class Source {
    private final String path;

    public Source(String path) {
        this.path = path;
    }
}
