package view;

import com.zalnenia.library.bean.parent.ParentHomeEntity;

import java.util.List;

/**
 * 配音首页。加载失败时列表为 null。
 */
public interface DubHomeView {
    void showLoading();

    void hideLoading();

    void renderListData(List<ParentHomeEntity> entities);

    void renderMoreListData(List<ParentHomeEntity> entities, boolean hasMore);

    void onLoadFailed();

    /**
     * 首页列表中找到配音动态入口，index 为它的位置
     */
    void renderFeedParentHomeEntityOrIndex(ParentHomeEntity item, int index);
}
