package presenter;

import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import contract.AudioView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 配音录制与预览：请求伴唱信息、上传凭证，上传完成后通知服务端
 */
public class AudioPresenter {

    private AudioView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AudioPresenter(AudioView view) {
        this.view = view;
    }

    /**
     * 伴唱信息
     */
    public void getAccompanyExt(int accompanyId, String xfrom, String token, String deviceId) {
        RetrofitManager.getInstance().getAccompanyExt(accompanyId, xfrom, token, deviceId, new ZalneniaObserver<AccompanyExt>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(AccompanyExt accompanyExt) {
                if (view != null) {
                    view.onAccompanyExtResult(accompanyExt);
                }
            }
        });
    }

    /**
     * 上传凭证
     */
    public void requestUploadAuth(String token, String fileSize, String title, String fileName, int accompanyId) {
        RetrofitManager.getInstance().getUploadVideoAuth(token, fileSize, title, fileName, accompanyId, new ZalneniaObserver<UploadEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(UploadEntity entity) {
                if (view != null) {
                    view.onUploadAuthResult(entity);
                }
            }
        });
    }

    /**
     * 凭证过期后按 videoId 刷新
     */
    public void refreshUploadAuth(String token, String videoId) {
        RetrofitManager.getInstance().ReflashUploadAuth(token, videoId, new ZalneniaObserver<UploadEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(UploadEntity entity) {
                if (view != null) {
                    view.onUploadAuthRefreshed(entity);
                }
            }
        });
    }

    /**
     * 上传成功后通知服务端（伴唱编号与时长）
     */
    public void notifyUploadSucceed(String accompanyNo, long duration) {
        RetrofitManager.getInstance().RemindSuccess(accompanyNo, duration, new ZalneniaObserver<UploadEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }
}
