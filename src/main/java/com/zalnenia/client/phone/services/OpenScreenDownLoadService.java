/*
 * Background worker that keeps the launch-screen video cache in step with the server, driven by an
 * int "type" extra. Type 1 wipes the whole cache folder and clears the saved index, type 2 prunes
 * every entry except the one named by the saved index, and any other value treats the
 * "download_url" extra as the video location. For a download, the URL's file name up to its first
 * dot is MD5-hashed and compared with the saved index; when they differ or no index is saved,
 * downloadFirstScreen fetches the video through a one-off Retrofit client into a folder named by
 * that hash. The index stored in FirstScreenPrefs under "first_screen" is the shared state: only a
 * successful download writes it, while the pruning and the comparison both read it.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.FirstScreenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class OpenScreenDownLoadService extends IntentService{
    public OpenScreenDownLoadService() {
        super("OpenScreenDownLoadService");
    }

    /**
     * 判断是否替换开屏动画
     * @param preFileName 旧的动画标记
     * @param curFileName 新的动画标记
     * @return true 替换
     */
    private boolean isChanged(String preFileName,String curFileName){
        //新标记不为空且与旧标记不相等，就替换开屏动画
        if (!TextUtil.isEmpty(curFileName) && !curFileName.equals(preFileName)){
            // An empty new mark returns false even when the old one differs; equal marks mean the
            // cached video is already current.
            return true;
        }
        return false;
    }

    /**
     * 下载开屏动画
     * @param headUrl 头部地址
     * @param endUrl 尾部地址
     * @param downLoadFileDir 存放根目录
     * @param fileSignName 文件名
     */
    private void downloadFirstScreen(String headUrl,String endUrl,String downLoadFileDir,final String fileSignName){
        saveFeedback("下载新开屏动画");
        // The hash becomes a subfolder of the cache root, joined without an added separator, so
        // the root is used exactly as FileUtil returns it.
        final String destFileDirName= downLoadFileDir+ fileSignName+ File.separator;
        saveFeedback("开屏动画==destFileDirName=="+destFileDirName);

        // Every download uses this same file name inside its hash folder, so only the folder name
        // tells versions apart, which is what type 2 pruning compares with the saved index.
        final String destFileName="firstScreen.mp4";
        saveFeedback("开屏动画==destFileName=="+destFileName);
        final FileDownLoadObserver<File> observer=new FileDownLoadObserver<File>() {

            @Override
            public void onDownLoadSuccess(File file) {
                // The index is written only here, after saveFile has finished, so a failed or
                // interrupted download leaves the previous index in place and the next run tries
                // again.
                saveFeedback("下载新开屏动画成功 文件名=="+file.getName());
                //存放文件名到本地
                FirstScreenPrefs.putString2(ZalneNiaApplication.getAppContext(),"first_screen",fileSignName);
            }

            @Override
            public void hadDownLoad(String file) {
            }

            @Override
            public void onDownLoadFail(Throwable e) {
                // Removes the partly written hash folder so a failed attempt leaves no
                // half-written video behind for pruning to keep.
                saveFeedback("下载新开屏动画失败==删除文件="+e.getMessage());
                FileUtil.deleteDir(new File(destFileDirName));
            }

            @Override
            public void onProgress(int progress, long total) {
            }
        };
        // A fresh client is built per download because the base URL comes from each address;
        // Retrofit requires a base ending in "/", which the split in onHandleIntent supplies.
        new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(headUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FirstScreenApi.class)
                .loadFile(endUrl)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody responseBody) throws Exception {
                        // saveFile streams the body to disk on the io thread chosen by
                        // subscribeOn; only the resulting File is passed on to the observer's
                        // callbacks on the main thread.
                        return observer.saveFile(responseBody,destFileDirName,destFileName);
                    }
                })
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .subscribe(observer);
    }

    protected static void saveFeedback(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent==null){
            return;
        }
        //获取开屏动画文件目录
        String destFileDir=FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(),"zalnenia/firstScreen");
        //获取开屏动画md5索引值（md5取文件名字符串）
        String curIndex= FirstScreenPrefs.getString2(ZalneNiaApplication.getAppContext(),"first_screen");
        saveFeedback("开屏动画destFileDir=="+destFileDir);
        saveFeedback("开屏动画缓存索引值=="+curIndex);
        // A missing "type" extra reads as 0, which falls through to the download branch.
        int type=intent.getIntExtra("type",0);
        String urlAddress=intent.getStringExtra("download_url");

        if (type == 1){
            saveFeedback("开屏动画全部删除==");
            //全部文件删除
            FileUtil.deleteDir(new File(destFileDir));
            FirstScreenPrefs.putString2(ZalneNiaApplication.getAppContext(),"first_screen","");
        }else if(type==2){
            saveFeedback("开屏动画删除其他文件==");
            //保留当前索引对应的文件，其他文件删除
            File[] files = new File(destFileDir).listFiles();
            // Pruning runs only when the folder holds more than one entry, and nothing is deleted
            // while the saved index is empty, so a cache with no recorded video is left alone.
            if (files!=null && files.length>1){
                saveFeedback("删除其他文件个数="+files.length);
                for (File file : files) {
                    saveFeedback("要被删除文件=name="+file.getName());
                    if (!TextUtil.isEmpty(curIndex) && !file.getName().equals(curIndex)){
                        saveFeedback("执行删除"+file);
                        FileUtil.deleteDir(file);
                    }
                }
            }

        }else{
            /** 获取文件下载地址*/
            int index = urlAddress.lastIndexOf("/");
            // With no slash in the address there is no base URL to split off, so nothing is
            // downloaded.
            if (index < 0) {
                return;
            }
            // Example: an address ending in "/media/clip.mp4" gives a headUrl ending in "/media/"
            // and the endUrl "clip.mp4".
            String headUrl = urlAddress.substring(0, index + 1);
            saveFeedback("开屏动画headUrl=="+headUrl);
            String endUrl = urlAddress.substring(index + 1);
            saveFeedback("开屏动画endUrl=="+endUrl);
            //短地址处理截取
            String url = urlAddress.substring(index + 1).trim();
            saveFeedback("开屏动画地址截取值=="+url);
            //新的动画md5文件名
            String newNewIndex =url.split("\\.")[0];
            saveFeedback("开屏动画地址截取文件名=="+newNewIndex);
            // In that example the text before the first dot is "clip"; hashing it gives the same
            // form as the folder names and the saved index, so the comparison below is between
            // hashes.
            newNewIndex = MD5Util.encodeByMD5(newNewIndex);
            boolean isNowNull = TextUtil.isEmpty(curIndex);
            //判断是否要更新开屏动画
            boolean isNeedChange = isNowNull |isChanged(curIndex, newNewIndex);
            // downloadFirstScreen only subscribes and returns, so onHandleIntent finishes while
            // the video is still being fetched.
            if (isNeedChange){//下载新开屏动画
                saveFeedback("下载新开屏动画");
                downloadFirstScreen(headUrl,endUrl,destFileDir,newNewIndex);
            }
        }
    }

    public interface FirstScreenApi{
        @Streaming
        @GET
        Observable<ResponseBody> loadFile(@Url String url);
    }
}
