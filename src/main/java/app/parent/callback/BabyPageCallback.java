package app.parent.callback;

import android.os.Bundle;
import android.util.Pair;

import com.zalnenia.library.bean.child.ChildInfo;

/**
 * 家长/宝贝信息页中各子页面通知宿主 Activity 的回调。
 */
public interface BabyPageCallback {
    /**
     * 打开子页面，first 为页面类名
     */
    void onPageRequested(Pair<String, Bundle> pair);

    /**
     * 刷新页面
     */
    void onPageRefresh();

    /**
     * 提交按钮是否可点
     */
    void setConfirmEnabled(boolean enable);

    /**
     * 头像点击，选择图片
     */
    void onAvatarClick(ChildInfo childInfo);

    /**
     * 显示大头像时的黑色样式
     */
    void applyBlackStyle();

    /**
     * 恢复白色样式
     */
    void restoreWhiteStyle();

    /**
     * 提交完成
     */
    void onCommitResult(Pair<String, Object> pair);
}
