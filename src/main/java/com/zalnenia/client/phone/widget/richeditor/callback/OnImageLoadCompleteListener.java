package com.zalnenia.client.phone.widget.richeditor.callback;

/**
 * 网络图片块插入完成回调(加载失败时以占位图插入，同样回调)
 */
public interface OnImageLoadCompleteListener {
    /**
     * @param position 图片块在文本中的位置
     */
    void onLoadComplete(int position);
}
