/*
 * Keeps lists in the app's private files directory, either as Gson JSON under a name the caller
 * passes or, for the child and parent home lists, as Java-serialized objects under fixed names.
 * Each public read, save or clear returns a cold Observable, so no file work happens until
 * something subscribes. The work then runs on the IO scheduler, and every method except clearData
 * delivers its result on the Android main thread. A JSON read turns a missing or empty file into
 * an empty list, while a serialized read reports a missing file through onError.
 */
package com.zalnenia.client.phone.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过本地文件存取数据
 */
public class FileDataCache {
    /**
     * Fixed names in getFilesDir() for the serialized HomeDataEntity and ParentHomeEntity lists;
     * the has*ModeData checks test for these same names.
     */
    private static final String childModeFile = "child_mode_data.dat";
    private static final String parentModeFile = "parent_mode_data.dat";

    private final Context context;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final Gson gson;

    /**
     * Only the application context is kept, so a cache made from an Activity does not hold that
     * Activity alive.
     */
    public FileDataCache(Context context) {
        this.context = context.getApplicationContext();
        this.ioScheduler = Schedulers.io();
        this.mainScheduler = AndroidSchedulers.mainThread();
        this.gson = new Gson();
    }

    /**
     * Resolves fileName inside a subdirectory of the app cache directory (not the files directory
     * the public methods use), creating the subdirectory first.
     */
    private File cacheFile(String fileName, String subDir) {
        File dir = ensureCacheDir(subDir);
        return new File(dir, fileName);
    }

    /**
     * mkdirs also creates any missing parents; the directory is returned whether or not it already
     * existed.
     */
    private File ensureCacheDir(String subDir) {
        File dir = new File(context.getCacheDir(), subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Companion file for fileName in the same cache subdirectory, e.g. "list.json" in "home"
     * becomes home/list.json.time.
     */
    private File timeFile(String fileName, String subDir) {
        File dir = ensureCacheDir(subDir);
        return new File(dir, fileName + ".time");
    }

    /**
     * Builds the path in the files directory and logs it, then completes without ever calling
     * onNext, so a subscriber only sees onComplete or onError.
     */
    private void clearDataInternal(String fileName, ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            File file = new File(context.getFilesDir(), fileName);
            Log.d("clearData", "file.getPath(): " + file.getPath());
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * Reads the whole file as text and parses it into a List of clazz; the results go to the
     * emitter rather than being returned.
     */
    private <T> void loadJsonList(String fileName, Class<T> clazz, ObservableEmitter<List<T>> emitter) throws Exception {
        try {
            FileInputStream fis = context.openFileInput(fileName);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader reader = new BufferedReader(isr);

            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops the line breaks, so a multi-line file is joined into one string; JSON
            // is still valid without them.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            isr.close();
            fis.close();

            String json = sb.toString();
            // An existing but empty file gives an empty list instead of handing "" to Gson.
            if (json.isEmpty()) {
                emitter.onNext(new ArrayList<T>());
                emitter.onComplete();
                return;
            }

            // Builds the runtime type List<clazz>, so Gson creates clazz objects instead of
            // generic maps, e.g. List<HomeDataEntity> for HomeDataEntity.class.
            Type listType = TypeToken.getParameterized(List.class, clazz).getType();
            List<T> list = gson.fromJson(json, listType);
            emitter.onNext(list);
            emitter.onComplete();
        } catch (FileNotFoundException fnfe) {
            emitter.onNext(new ArrayList<T>());
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * Serializes the whole list to JSON and replaces the file content; MODE_PRIVATE overwrites
     * rather than appends.
     */
    private void saveJsonListInternal(List<?> list, String fileName, ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            String json = gson.toJson(list);

            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            Log.d("saveData", "fos" + fos.getClass().toString());
            OutputStreamWriter writer = new OutputStreamWriter(fos);
            writer.write(json);

            // Closing the writer flushes its buffered characters into fos, so it has to happen
            // before true is emitted.
            writer.close();
            fos.close();
            emitter.onNext(true);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * Unlike the other methods there is no observeOn here, so onComplete or onError arrives on the
     * IO thread.
     */
    public Observable<Boolean> clearData(String fileName) {
        return Observable.<Boolean>create(emitter -> clearDataInternal(fileName, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Cold Observable: each subscription reads the file again, on the IO scheduler, and delivers
     * the list on the main thread.
     */
    public <T> Observable<List<T>> readJsonList(String fileName, Class<T> clazz) {
        return Observable.<List<T>>create(emitter -> loadJsonList(fileName, clazz, emitter))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    /**
     * Only tests whether the file exists; an empty or unreadable file still returns true.
     */
    public boolean hasChildModeData() {
        return new File(context.getFilesDir(), childModeFile).exists();
    }

    public boolean hasParentModeData() {
        return new File(context.getFilesDir(), parentModeFile).exists();
    }

    /**
     * Reads the list written by saveChildHomeData; the unchecked cast assumes the file holds that
     * list, and a missing file or a class mismatch reaches onError.
     */
    public Observable<List<HomeDataEntity>> readChildHomeData() {
        return Observable.<List<HomeDataEntity>>create(
                new ObservableOnSubscribe<List<HomeDataEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HomeDataEntity>> emitter) throws Exception {
                        try {
                            FileInputStream fis = context.openFileInput(childModeFile);
                            List<HomeDataEntity> data;
                            // The inner finally closes fis even when readObject throws, and the
                            // outer catch then reports that exception.
                            try {
                                ObjectInputStream ois = new ObjectInputStream(fis);
                                data = (List<HomeDataEntity>) ois.readObject();
                                ois.close();
                            } finally {
                                fis.close();
                            }
                            emitter.onNext(data);
                            emitter.onComplete();
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    public Observable<List<ParentHomeEntity>> readParentHomeData() {
        return Observable.<List<ParentHomeEntity>>create(
                new ObservableOnSubscribe<List<ParentHomeEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ParentHomeEntity>> emitter) throws Exception {
                        try {
                            FileInputStream fis = context.openFileInput(parentModeFile);
                            List<ParentHomeEntity> data;
                            try {
                                ObjectInputStream ois = new ObjectInputStream(fis);
                                data = (List<ParentHomeEntity>) ois.readObject();
                                ois.close();
                            } finally {
                                fis.close();
                            }
                            emitter.onNext(data);
                            emitter.onComplete();
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    /**
     * Writes the list with Java serialization, so every element must be Serializable, or
     * writeObject throws NotSerializableException, which is an IOException, and the failure goes
     * to onError.
     */
    public Observable<Boolean> saveChildHomeData(List<HomeDataEntity> data) {
        return Observable.<Boolean>create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        try {
                            FileOutputStream fos = context.openFileOutput(childModeFile, Context.MODE_PRIVATE);
                            ObjectOutputStream oos = new ObjectOutputStream(fos);
                            oos.writeObject(data);
                            oos.close();
                            fos.close();
                            emitter.onNext(true);
                            emitter.onComplete();
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    /**
     * The argument order differs from saveJsonListInternal(list, fileName, ...); the lambda passes
     * them in the order that method expects.
     */
    public <T> Observable<Boolean> saveJsonList(String fileName, List<T> list) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> saveJsonListInternal(list, fileName, emitter))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    /**
     * Same flow as saveChildHomeData, but it writes the parent-mode file that readParentHomeData
     * reads.
     */
    public Observable<Boolean> saveParentHomeData(List<ParentHomeEntity> data) {
        return Observable.<Boolean>create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        try {
                            FileOutputStream fos = context.openFileOutput(parentModeFile, Context.MODE_PRIVATE);
                            ObjectOutputStream oos = new ObjectOutputStream(fos);
                            oos.writeObject(data);
                            oos.close();
                            fos.close();
                            emitter.onNext(true);
                            emitter.onComplete();
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }
}
