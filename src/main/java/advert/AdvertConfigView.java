/*
 * Callback interface that receives a loaded advert configuration or an error.
 */
package advert;

import com.zalnenia.library.bean.active.AdvertConfigEntity;

public interface AdvertConfigView {

    void showAdvertConfig(AdvertConfigEntity advertConfig);
    void showError(Throwable e);
}
