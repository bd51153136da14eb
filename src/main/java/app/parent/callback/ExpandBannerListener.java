/*
 * Callback for a banner click, carrying a type, banner data and position.
 */
package app.parent.callback;

import com.zalnenia.library.bean.parent.ExpandOTidoEntity;

public interface ExpandBannerListener {
    void onBannerClick(int mType, ExpandOTidoEntity.BannersDTO data, int position);
}
