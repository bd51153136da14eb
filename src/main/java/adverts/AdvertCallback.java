/*
 * Declares the callbacks through which advert and system configuration, loaded text, an empty
 * result, completion or a failure are reported to one listener.
 */
package adverts;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;

public interface AdvertCallback {

    void onAdvertConfig(AdvertConfigEntity advertConfigEntity);

    void onSysConfig(SysConfigEntity sysConfigEntity);

    void onTextLoaded(String text);

    void onNoData();

    void onAdConfig(AdConfigEntity advertConfigEntity);

    void onComplete();

    void onFailed(Throwable error);
}
