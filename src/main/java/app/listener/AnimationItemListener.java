package app.listener;

/**
 * 动画列表中简介条目的回调
 */
public interface AnimationItemListener {
    /**
     * 点击简介，展示简介弹窗
     */
    void onDescribeClick(String decorateImg, String describe);

    /**
     * 简介展开或收起
     */
    void onDescribeStateChanged(boolean open);
}
