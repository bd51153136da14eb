package app.valnedor;

import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;

import java.util.List;

/**
 * Like ValnedorView, but with banners in place of screens and config, plus onBannerIndexChanged
 * carrying a position.
 */
public interface BannerView2 {
    void showLoading();
    void hideLoading();
    void onRefreshed();
    void onCommonEntitiesLoaded(boolean isRefresh, List<CommonEntity> commonEntityList);
    void onBannersLoaded(List<SssBannerEntity> sssBannerList);
    void onAppListLoaded(List<AppListenVO> listenVO, int total, boolean hasMore);
    void onPageUpdated(boolean hasMore, int num, int currentRow);
    void onBannerIndexChanged(int position);
}
