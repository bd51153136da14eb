package com.zalnenia.client.phone.widget.imageloader;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.library.utils.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * One task downloads one GIF. It copies the file into zalnenia/zalnenia_gif under the URL's last path
 * segment. currentNum tells this task's place among totalNum.
 */
public class DownLoadHomeIpGifTask extends AsyncTask<String, Void, File> {

    private Context mContext;
    private String mUrl;
    private loadAllGifSuccessListener mListener;
    private int mTotalNum;
    private int mCurrentNum;

    public static final String fileName = "zalnenia/zalnenia_gif";

    public DownLoadHomeIpGifTask(Context context,loadAllGifSuccessListener listener,int totalNum,int currentNum){
        this.mContext = context;
        this.mListener=listener;
        this.mTotalNum=totalNum;
        this.mCurrentNum=currentNum;
    }

    @Override
    protected File doInBackground(String... strings) {
        // Only the first argument is used.
        this.mUrl = strings[0];
        FutureTarget<File> future = null;
        try {
            future = Glide.with(mContext)
                    .load(mUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // get() blocks this background thread. Any failure, including interruption, yields
            // null.
            return future.get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // On failure there is no copy and no listener call, even when this is the last file.
        if (file == null) {
            return ;
        }
        String lastPath = file.getPath();
        // E.g. ".../a/b.gif" gives "b.gif". With no "/", lastIndexOf is -1, so the whole URL is
        // kept.
        String last = mUrl.substring(mUrl.lastIndexOf("/")+1);
        Log.e("Tag", "lastPath==>"+last);
        try {
            FileUtil.copyFile(lastPath, FileUtil.getDownLoadFileDir(mContext, fileName) + last);
        }catch (IOException e){
            e.printStackTrace();
            return ;
        }
        // Fires only in the task whose currentNum equals totalNum, whatever happened to earlier
        // tasks. A failed copy skips it.
        if(mCurrentNum==mTotalNum){
            mListener.success(mCurrentNum);
        }
    }

    public interface loadAllGifSuccessListener{
        void success(int num);
    }
}
