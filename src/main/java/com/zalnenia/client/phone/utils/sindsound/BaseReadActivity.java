/*
 * Serves as the base for activities that record speech and have it scored by a cloud evaluation
 * engine. The engine is built on a background thread, which then fetches an authorization warrant
 * over the network. Engine callbacks are handed to abstract hooks that each subclass implements.
 * The singEngine field is shared by nearly every method: it is null until the background task
 * assigns it and again after a finishing activity releases it, so several methods check it before
 * use. isWarrantValid is set from the network result and read by ensureWarrant, which restarts the
 * init-and-fetch sequence when it is false. Recording permission goes through EasyPermissions, and
 * the last requested action is kept so the same request can be repeated after the user returns
 * from the system settings screen.
 */
package com.zalnenia.client.phone.utils.sindsound;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.constraint.ResultBody;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.library.bean.WarrantEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.xs.BaseSingEngine;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.WarrantIdNeedUpdateCallback;
import com.xs.utils.AiUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the engine's result, audio-error and warrant-refresh interfaces itself, so initEngine
 * can register this activity for all three and no separate listener objects are needed.
 */
public abstract class BaseReadActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks,EasyPermissions.RationaleCallbacks,OnRealTimeResultListener,AudioErrorCallback, WarrantIdNeedUpdateCallback {

    //评测引擎
    public SingEngine singEngine = null;
    //鉴权信息是否获取成功
    public boolean isWarrantValid = false;
    //申请权限时传入的参数，从设置页返回时重新使用
    private String pendingPath;
    /**
     * Set to true by onPause when it releases the engine for a finishing activity; onDestroy skips
     * its own release while this is true, then clears it.
     */
    private boolean isSingEngineDelete = false;
    /**
     * Cleared whenever an activity result arrives; elsewhere it is only written into a log line in
     * onPermissionsDenied.
     */
    private boolean isSettingsDialogShowing;


    /**
     * 设置测试接入地址,server参数:地址字符串
     */
    public void applyTestServerApi(String server){
        // This setter and the similar ones below call the engine directly, so they assume the
        // background task in initEngine has already assigned singEngine.
        singEngine.setTestServerAPI(server);
    }

    /**
     * 设置接入地址,server参数:地址字符串
     */
    public void applyServerApi(String server){
        singEngine.setServerAPI(server);
    }

    /**
     * 设置鉴权server
     */
    public void applyAuthServer(String authserver){
        singEngine.setAuthenServer(authserver);
    }

    /**
     * 设置鉴权信息
     */
    public void applyAuthInfo(String warrantId, long expireAt){
        singEngine.setAuthInfo(warrantId, expireAt);
    }

    /**
     * 设置云端压缩编码方式
     */
    public void applyCompress(String compress){
        singEngine.setCompress(compress);
    }

    /**
     * 设置是否保存音频
     */
    public void applySaveAudio(int saveAudio){
        singEngine.setSaveAudio(saveAudio);
    }

    /**
     * 设置是否开启连续评测模式
     */
    public void applyEnableContinuous(int continuous){
        singEngine.setEnableContonative(continuous);
    }

    /**
     * 设置评测录音采样率
     */
    public void applySampleRate(long sampleRate){
        singEngine.setSampleRate(sampleRate);
    }

    /**
     * @param sampleBytes 设置录音采样位数
     */
    public void applySampleBytes(int sampleBytes){
        singEngine.setSampleBytes(sampleBytes);
    }

    /**
     * 设置录音通道数
     */
    public void applyChannel(int channel){
        singEngine.setChannel(channel);
    }

    /**
     * 录音时长限制（空实现）
     */
    public void applyRecordLength(long recordLength){

    }

    /**
     * 设置是否开启评测稳定性
     */
    public void applyOpenEvalStability(boolean stablity){
        singEngine.setOpenEvalStability(stablity);
    }

    /**
     * 设置启动评测配置
     * @param startCfg
     */
    public void applyStartConfig(JSONObject startCfg){
        // A call made before the engine exists is ignored, and the configuration is not kept
        // anywhere else, so it has to be applied again once the engine is ready.
        if(singEngine!=null){
            singEngine.setStartCfg(startCfg);
        }
    }

    /**
     * 设置评测音频类型
     */
    public void applyAudioType(com.constraint.AudioTypeForEvaEnum audioType){
        singEngine.setAudioTypeForEva(audioType);
    }

    /**
     * 开启、关闭VAD功能（空实现）
     */
    public void applyVadOptions(boolean vadOptions,boolean isSetEndVadTime){

    }

    /**
     * 设置日志级别
     */
    public void applyLogLevel(long logLevel){
        singEngine.setLogLevel(logLevel);
    }

    /**
     * 在后台线程初始化引擎，完成后获取鉴权信息
     */
    public void initEngine(){
        // Engine setup runs on a shared scheduled pool instead of the UI thread, so singEngine is
        // assigned asynchronously and code running right after onCreate may still see null.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
            // fetchWarrant is reached only if every step before it returns without throwing; any
            // exception is just printed, and no warrant is requested.
            try {
                singEngine = SingEngine.newInstance(ZalneNiaApplication.getAppContext());
                // With this activity registered as listener, audio-error handler and
                // warrant-refresh handler, the engine's callbacks arrive in the overrides further
                // down.
                singEngine.setListener(BaseReadActivity.this);
                singEngine.setAudioErrorCallback(BaseReadActivity.this);
                singEngine.setWarrantIdNeedUpdateCallback(BaseReadActivity.this);
                //设置音频类型为wav
                singEngine.setAudioType(com.constraint.AudioTypeEnum.WAV);
                //设置调用服务器为云端
                singEngine.setServerType(com.constraint.CoreProvideTypeEnum.CLOUD);
                singEngine.setLogLevel(4L);
                //关闭获取音量方法
                singEngine.disableVolume();
                //关闭VAD功能
                singEngine.setOpenVad(false,null);
                //设置wav文件的存储路径
                File f = AiUtil.getFilesDir(ZalneNiaApplication.getAppContext());
                // The path ends with a separator, so it names a record_temp directory inside the
                // directory returned by AiUtil.getFilesDir.
                String record_temp_path = f.getPath() + File.separator + "record_temp"+File.separator;
                singEngine.setWavPath(record_temp_path);
                //初始化配置
                JSONObject newCfg = singEngine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                // The configuration is applied before createEngine so the engine is created with
                // it.
                singEngine.setNewCfg(newCfg);
                //创建引擎
                singEngine.createEngine();
                //获取鉴权信息
                fetchWarrant();
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        });
    }

    /**
     * 确认评测鉴权信息，未获取成功时重新初始化引擎
     */
    public boolean ensureWarrant() {
        // On false this returns at once but also starts a new engine instance and a new warrant
        // fetch in the background. The outcome of that retry is only reported later through
        // onWarrantResult, so a false result means the caller has to try again after that
        // callback.
        if (!isWarrantValid){
            saveLocalLog("----鉴权失败-----开启鉴权-----");
            initEngine();
            return false;
        }
        return true;
    }

    /**
     * 播放assets中的音频
     * @param mp3Path
     */
    public void playSoundEffect(String mp3Path) {
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), mp3Path);
    }

    /**
     * 播放录音，播放完成后回调onPlayCompeleted
     */
    public void playRecording() {
        saveLocalLog("---playback---");
        if (singEngine != null) {
            singEngine.playback();
        }
    }

    /**
     * 播放录音,根据路径播放指定文件
     * @param audioPath
     */
    public void playRecordingFile(final String audioPath) {
        if (singEngine != null) {
            saveLocalLog("---playback---path==" + audioPath);
            singEngine.playback(audioPath);
        }
    }

    /**
     * 申请录音权限，参数会被保存以便从设置页返回时再次检查
     * @param action 申请权限时传入的参数
     */
    public boolean requestRecordPermission(String action) {
        // The action is stored before requesting so onActivityResult can repeat exactly this
        // request when the user returns from the app settings screen.
        pendingPath = action;
        return PermissionRequester.requestRecordAndStoragePermission(this, pendingPath, true);
    }

    /**
     * 清理默认路径下的wav文件，引擎未创建时返回false
     * @param context 必填参数
     */
    public boolean clearRecordedWav(Context context) {
        // Returns false without touching any files while the engine does not exist; otherwise the
        // result of the default-path cleanup is returned.
        if (singEngine == null) return false;
        return BaseSingEngine.clearWavWithDefaultPath(context);
    }

    /**
     * 终止引擎
     */
    public void deleteRecording() {
        singEngine.delete();
    }

    /**
     * 安全地终止引擎
     */
    public void deleteRecordingSafely() {
        singEngine.deleteSafe();
    }

    /**
     * 取消录音
     */
    public void cancelRecording() {
        singEngine.cancel();
    }

    /**
     * 禁用实时评测模式
     */
    public void disableRealTimeEval() {
        singEngine.disableRealTimeMode();
    }

    /**
     * 启用实时评测模式
     */
    public void enableRealTimeEval() {
        singEngine.enableRealTimeMode();
    }

    /**
     * 开始录音
     */
    public void startRecording() {

        // Returns silently while the engine is not yet created, so a start issued right after
        // onCreate can be a no-op.
        if (singEngine == null) return;
        saveLocalLog("---start()---");
        singEngine.start();
    }

    /**
     * 开始录音（通过feedCustomAudio提供录音数据）
     */
    public void startCustomAudioRecording() {
        singEngine.startWithCustomAudio();
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        saveLocalLog("-------停止录音------");
        if (singEngine != null) {
            singEngine.stop();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        saveLocalLog("----stopPlayBack------");
        if (singEngine != null)
            singEngine.stopPlayBack();
    }


    /**
     * 请求的权限全部授予后回调
     */
    @AfterPermissionGranted(0)
    public void allGranted() {
        Log.e("Permissions", "请求的权限全部被允许时调用调用此方法");
    }

    /**
     * 停止录音（通过feedCustomAudio提供录音数据）
     */
    public void stopCustomAudioRecording() {
        singEngine.stopWithCustomAudio();
    }

    /**
     * 构建起评配置，失败时返回null
     */
    public JSONObject buildStartJson(String usedID, JSONObject dict) {
        // Stays null when the engine throws JSONException, so callers must check for null before
        // passing the result to applyStartConfig.
        JSONObject jsonObject = null;
        try {
            jsonObject = singEngine.buildStartJson(usedID, dict);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 取消录音（通过feedCustomAudio提供录音数据）
     */
    public void cancelCustomAudioRecording() {
        singEngine.cancelWithCustomAudio();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation of the activity starts the background engine setup, which in turn requests
        // the warrant.
        initEngine();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (singEngine != null)
            saveLocalLog("----mSingEngine----stop---");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing only when finishing frees the engine as the activity leaves, while an ordinary
        // pause keeps it. singEngine is then set to null so methods that check for null do nothing
        // afterwards.
        if (this.isFinishing()) {
            saveLocalLog("----onPause()----isFinishing()---");
            if (singEngine != null) {
                isSingEngineDelete = true;
                saveLocalLog("----mSingEngine----deleteSafe---");
                deleteRecordingSafely();
                singEngine = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine here only when onPause has not already done so, then resets the flag
        // for the next lifecycle.
        if (singEngine != null) {
            saveLocalLog("--onDestroy--mSingEngine----deleteSafe---isSingEngineDelete: "+isSingEngineDelete);
            if (!isSingEngineDelete){
                saveLocalLog("--onDestroy--mSingEngine----deleteSafe---");
                deleteRecordingSafely();
            }
            isSingEngineDelete = false;
        }
    }

    /**
     * 获取wav文件路径
     */
    public String getWavFilePath() {
        if (singEngine != null) {
            return singEngine.getWavPath();
        }
        // Returns an empty string, not null, before the engine exists or after it has been
        // released.
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("####", "boolean = " + (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE));
        saveLocalLog("---onActivityResult------requestCode=="+requestCode);
        isSettingsDialogShowing = false;
        // Only the result of the app settings screen opened through AppSettingsDialog triggers a
        // new request, using the action saved in pendingPath.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, pendingPath, true)) {
                saveLocalLog("---onActivityResult------requestCode=="+requestCode);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        saveLocalLog("---onPermissionsGranted------");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        saveLocalLog("---onPermissionsDenied------requestCode: "+requestCode);
        // The dialog that leads to app settings appears only when at least one denied permission
        // was permanently denied; an ordinary denial only writes a log line.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            saveLocalLog("---onPermissionsDenied----continue----isSettingsDialogShowing: " + isSettingsDialogShowing);
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setPositiveButton("去设置")
                        .setRationale("您已拒绝使用录音权限，请打开“应用程序设置”界面修改应用程序权限。")
                        .build().show();
            }
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("---onRationaleAccepted------requestCode: "+requestCode);
        // The data URI has the form package:<packageName>, which points the app-details settings
        // action at this app.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String action = "android.settings.APPLICATION_DETAILS_SETTINGS";
        intent.setAction(action);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("----onRationaleDenied----用户点击取消------requestCode: "+requestCode);
        // Declining the rationale finishes the activity instead of leaving it open without
        // recording permission.
        this.finish();
    }

    /**
     * 录音开始回调
     */
    @Override
    public void onBegin() {
        // Each engine callback in this group only logs and forwards to one abstract hook (onBegin
        // to onRecordStart, onRecordStop to onRecordFinished, and so on), so subclasses never
        // implement the engine interfaces themselves.
        saveLocalLog("单词评测----onBegin -------------> 用户开始录音");
        onRecordStart();
    }

    /**
     * 音量回调
     *
     * @param volume 音量大小
     */
    @Override
    public void onUpdateVolume(int volume) {
        onVolumeChanged(volume);
    }

    /**
     * 实时评测结果回调
     */
    @Override
    public void onRealTimeEval(JSONObject object) {
        onRealTimeResult(object);
    }

    /**
     * 录音数据回调
     *
     * @param buffer 录音数据
     * @param len    录音数据长度
     */
    @Override
    public void onRecordingBuffer(byte[] buffer, int len) {
        onRecordingData(buffer, len);
    }


    /**
     * 当录音停止并且写入完成时回调
     */
    @Override
    public void onRecordStop() {
        saveLocalLog("单词评测----onRecordStop -------------> 当录音停止并写入成功后回调");
        onRecordFinished();
    }

    /**
     * 录音达到时长限制后回调
     */
    @Override
    public void onRecordLengthOut() {
        onRecordLengthExceeded();
    }

    /**
     * Audio errors and both VAD timeouts are received without reaching any hook; VAD is switched
     * off in initEngine.
     */
    @Override
    public void onAudioError(int errorCode) {

    }

    @Override
    public void onBackVadTimeOut() {

    }

    @Override
    public void onFrontVadTimeOut() {

    }

    /**
     * 鉴权信息需要更新时重新获取
     */
    @Override
    public void onWarrantIdNeedUpdate() {
        // A warrant refresh requested by the engine takes the same path as the first fetch,
        // updating isWarrantValid and calling onWarrantResult from onNext.
        fetchWarrant();
    }

    /**
     * 获取鉴权信息，成功后设置到引擎，并通过onWarrantResult回调结果
     */
    public void fetchWarrant() {
        // The result arrives asynchronously through the observer. onNext reports success and
        // failure through onWarrantResult, while onError only clears isWarrantValid and logs.
        RetrofitManager.getInstance().getGalneRexAuth(new ZalneniaObserver<HttpResult<WarrantEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isWarrantValid = false;
                saveLocalLog("单词评测----getWarrantId -------------> 鉴权信息获取失败222");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<WarrantEntity> warrantEntityHttpResult) {
                super.onNext(warrantEntityHttpResult);
                //判断服务端是否返回鉴权信息
                if (warrantEntityHttpResult != null
                        && warrantEntityHttpResult.isSuccess()
                        && warrantEntityHttpResult.getData() != null) {
                    // A response counts as valid only when it is non-null, marked successful and
                    // carries data. isWarrantValid becomes true even when singEngine is null at
                    // that moment, in which case the warrant is not set on any engine.
                    isWarrantValid = true;
                    String warrantId = TextUtil.renderString(warrantEntityHttpResult.getData().warrantId);
                    long expireAt = warrantEntityHttpResult.getData().expireAt;
                    if (singEngine != null)
                        singEngine.setAuthInfo(warrantId, expireAt);
                    onWarrantResult(true);
                    // The warrant id is written to the log as *** and only expireAt appears in
                    // clear.
                    saveLocalLog("单词评测----getWarrantId -------------> 鉴权信息成功--->setAuthInfo---->warrantId = ***" + " ,expireAt =  " + expireAt);
                } else {
                    saveLocalLog("单词评测----getWarrantId -------------> 鉴权信息获取失败111");
                    isWarrantValid = false;
                    onWarrantResult(false);
                }
            }
        });
    }

    /**
     * 评测结果回调
     */
    @Override
    public void onResult(JSONObject object) {
        saveLocalLog("单词评测----onResult -------------> 评测结果回调 ---->");
        onResultReceived(object);
    }

    /**
     * 评测结束回调，成功与出错都交给onEvalFinished处理
     */
    @Override
    public void onEnd(ResultBody object) {
        // Code 0 and nonzero codes both pass the same ResultBody to onEvalFinished; the branch
        // only changes the log line, so subclasses have to check getCode themselves.
        if (object.getCode() == 0) {
            saveLocalLog("单词评测----onEnd -------------> 评测成功！！！！");
            onEvalFinished(object);
        } else {
            saveLocalLog("单词评测----onEnd -------------> 评测错误码回调 --->" + object.toString());
            onEvalFinished(object);
        }
    }

    private boolean hasWarrant() {
        return isWarrantValid;
    }

    /**
     * 接口回调,当录音播放完成时的回调
     */
    @Override
    public void onPlayCompeleted() {
        saveLocalLog("单词评测----onPlayCompleted -------------> 播放录音完成回调");
        onPlayCompleted();
    }

    /**
     * 接口回调,引擎初始化成功回调,用来接收引擎初始化成功的消息。
     */
    @Override
    public void onReady() {
        saveLocalLog("单词评测----onReady -------------> 引擎初始化成功回调,用来接收引擎初始化成功的消息");
        onEngineReady();
    }

    /**
     * 网络是否可用
     */
    private boolean canStartRecord() {
        return NetworkUtil.isNetworkAvailable(application);
    }

    /**
     * 提供自定义录音数据
     *
     * @param buffer 录音数据。
     * @param len    录音数据大小。
     */
    public void feedCustomAudio(byte[] buffer, int len) {
        // Passes len bytes of buffer to the engine for a session started with
        // startCustomAudioRecording.
        singEngine.ssoundFeedWithCustomAudio(buffer, len);
    }

    /**
     * All eleven hooks are abstract, so every subclass must implement each of them; every hook
     * except onWarrantResult is called from an engine callback above, and onWarrantResult is
     * called from the warrant observer.
     */
    protected abstract void onRecordFinished();

    protected abstract void onRecordingData(byte[] buffer, int len);

    protected abstract void onResultReceived(JSONObject object);

    protected abstract void onVolumeChanged(int volume);

    protected abstract void onWarrantResult(boolean success);

    protected abstract void onRecordStart();

    protected abstract void onEvalFinished(ResultBody body);

    protected abstract void onPlayCompleted();

    protected abstract void onEngineReady();

    protected abstract void onRealTimeResult(JSONObject object);

    protected abstract void onRecordLengthExceeded();

}
