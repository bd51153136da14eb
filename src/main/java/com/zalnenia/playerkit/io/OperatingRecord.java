/*
 * Stores the line count of each cache file as one JSON object keyed by file name, in a file named
 * "operatingRecord" inside the cache directory. Every get and set rereads the whole file, and set
 * rewrites it in full, so one file holds the counts for all keys.
 */
package com.zalnenia.playerkit.io;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class OperatingRecord
{
    /**
     * 记录各文件行数的文件名
     */
    private static final String operatingRecord = "operatingRecord";
    private FileController fileController;

    OperatingRecord(File cacheDir)
    {
        this.fileController = new FileController(new File(cacheDir, operatingRecord));
    }
    /**
     * Returns 0 when the record file can't be read, isn't valid JSON, or has no entry for this
     * name, because getInt throws JSONException for a missing key.
     */
    synchronized int getCount(String fileName)
    {
        StringBuilder jsonString = null;
        int count = 0;
        if ((jsonString = fileController.read()) != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString.toString());
                count = jsonObject.getInt(fileName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    /**
     * 写入operatingRecord文件
     */
    synchronized void setCount(String fileName, int number)
    {
        // A read-modify-write keeps the other names' counts. It is synchronized so two updates
        // can't interleave and lose one another's changes.
        StringBuilder jsonString = fileController.read();
        if (jsonString != null) {
            JSONObject jsonObject = null;
            try {
                try {
                    jsonObject = new JSONObject(jsonString.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    jsonObject = new JSONObject();
                }
                jsonObject.put(fileName, number);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If the stored text is not valid JSON, it is replaced by a new object holding this
            // count.
            if (jsonObject != null) {
                fileController.override(jsonObject.toString());
            }
        }
        else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(fileName, number);
                fileController.override(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
