package app.listener;

import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;

/**
 * 家长首页列表的操作回调。位置参数都从 1 开始。
 */
public interface HomeActionListener {
    /**
     * 板块条目点击
     */
    void onItemClick(int itemPosition, ParentHomeEntity item, SectionSubListEntity subItem, int subPosition);

    /**
     * 板块“更多”点击
     */
    void onMoreClick(int sectionIndex, ParentHomeEntity item, int subItemPosition, String actionUrl);

    /**
     * 局部刷新后列表内容已更新
     */
    void onContentUpdated();

    /**
     * 今日计划条目点击
     */
    void onRecommendClick(int itemPosition, ParentHomeEntity item, RecommendSubListEntity subItem,
                          int subItemPosition, boolean isReLearn, int modelChanged);

    /**
     * 需要登录
     */
    void onLoginRequired();

    /**
     * 报告点击，modelChanged 为 1、2 或 3
     */
    void onReportClick(int itemPosition, ParentHomeEntity item, SectionSubListEntity subItem, int modelChanged);
}
