package com.zalnenia.client.phone.activity.audio.valnedor_type;

import androidx.lifecycle.LifecycleOwner;

public interface ValnedorContract {
    /**
     * Paging callback for the list screens; implementations must also be a LifecycleOwner.
     */
    interface View2 extends LifecycleOwner {

        /**
         * 回调分页结果
         *
         * @param isHasMore 是否可以往上拉
         * @param total     总的数量
         * @param pageNum   当前页码，从 1 开始
         */
        void onPageResult(boolean isHasMore, int total, int pageNum);
    }
}
