/*
 * AsyncTask that downloads each URL passed to execute through Glide, one after another on a single
 * background thread. It blocks on each download and copies the cached file into the
 * zalnenia/zalnenia_skin download directory, named after the URL's last path segment.
 */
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
 * Downloads every given URL in turn on one background thread and copies each into
 * zalnenia/zalnenia_skin. The result is always null.
 */
public class DownLoadHomeSkinTask extends AsyncTask<String, Void, File> {

    private Context mContext;
    private String mUrl;

    /**
     * Subdirectory name handed to FileUtil.getDownLoadFileDir to build each copy's destination.
     */
    public static final String fileName = "zalnenia/zalnenia_skin";

    public DownLoadHomeSkinTask(Context context){
        this.mContext = context;
    }

    @Override
    protected File doInBackground(String... strings) {
        try {
            // A download exception only skips that URL; the remaining URLs are still tried. A
            // copy IOException only skips that file.
            for (int i=0;i<strings.length;i++)
            {
                // mUrl holds only the current iteration's URL and is overwritten on every pass.
                this.mUrl = strings[i];
                File file;
                try {
                    FutureTarget<File> future = Glide.with(mContext)
                            .load(mUrl)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    // get() blocks this background thread until Glide has the file or the load
                    // fails.
                    file= future.get();
                } catch (Exception e) {
                    Log.e("Tag", "download failed: " + mUrl, e);
                    continue;
                }
                if (file == null) {
                    continue;
                }
                String lastPath = file.getPath();
                // Keeps the text after the last slash: "a/b/skin.png" gives "skin.png". A URL with
                // no slash is used whole, because lastIndexOf returns -1.
                String last = mUrl.substring(mUrl.lastIndexOf("/")+1);
                Log.e("Tag", "lastPath==>"+last);
                try {
                    // The name is appended directly to the directory string, so URLs ending in the
                    // same segment map to the same destination path.
                    FileUtil.copyFile(lastPath, FileUtil.getDownLoadFileDir(mContext, fileName) + last);
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
    }

}
