package com.zalnenia.library.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * 文件下载的观察者, 负责保存文件并回调下载结果
 */
public abstract class FileDownLoadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    //下载成功的回调
    public abstract void onDownLoadSuccess(T t);

    //下载失败回调
    public abstract void onDownLoadFail(Throwable throwable);

    //下载进度监听
    public abstract void onProgress(int progress, long total);

    //文件已存在
    public abstract void hadDownLoad(String localPath);

    /**
     * 将文件写入本地
     *
     * @param responseBody 请求结果全体
     * @param destFileDir  目标文件夹
     * @param destFileName 目标文件名
     * @return 写入完成的文件
     */
    public File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = responseBody.contentLength();
        long sum = 0;
        byte[] buf = new byte[2048];
        int len;
        try (InputStream is = responseBody.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                if (total > 0) {
                    onProgress((int) (sum * 100 / total), total);
                }
            }
            fos.flush();
        }
        return file;
    }
}
