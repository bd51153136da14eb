package contract;

import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.UploadEntity;

/**
 * 配音录制与预览页：伴唱信息和上传凭证的回调
 */
public interface AudioView {

    void onAccompanyExtResult(AccompanyExt accompanyExt);

    void onUploadAuthResult(UploadEntity entity);

    void onUploadAuthRefreshed(UploadEntity entity);
}
