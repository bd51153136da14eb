/*
 * Shows episodes as WorkHorizontalHolder cards through BaseQuickAdapter, starting from an empty
 * list. A full bind draws either a skeleton placeholder or the item. updateWorks sends
 * UPDATE_WORKS payloads to the previous and new rows, and the payload bind refreshes only their
 * play state. Either bind path stores the position of an item that reports itself as selected in
 * preSelectPosition, which updateWorks uses as the row to clear.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.WorkHorizontalHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品横向卡片 Adapter
 */
public class WorksHorizontalAdapter extends BaseQuickAdapter<EpisodeEntity, WorkHorizontalHolder> {
    /**
     * Stays -1 until a bind sees a selected episode; updateWorks reads this field but never writes
     * it.
     */
    private int preSelectPosition = -1;
    public final static String UPDATE_WORKS = "update_works";
    private boolean isSkeleton = false;//是否显示骨架屏

    public WorksHorizontalAdapter() {
        super(new ArrayList<>());
    }

    /**
     * 显示骨架屏
     */
    public void setSkeleton(boolean skeleton) {
        // The flag is only stored and is read only by full binds.
        this.isSkeleton = skeleton;
    }

    /**
     * 更新作品状态
     */
    public void updateWorks(int currentPosition) {
        // Example: with preSelectPosition 0 and currentPosition 2, rows 0 and 2 get the payload; a
        // position outside getData() only refreshes row 0.
        if (preSelectPosition >= 0) {
            notifyItemChanged(preSelectPosition, UPDATE_WORKS);
        }
        if (currentPosition >= 0 && currentPosition < getData().size()) {
            notifyItemChanged(currentPosition, UPDATE_WORKS);
        }
    }

    @Override
    protected void convert(@NonNull WorkHorizontalHolder helper, EpisodeEntity item) {
        // Skeleton binds skip the selection check, so preSelectPosition is not updated while
        // skeletons show.
        if (isSkeleton) {
            helper.setSkeleton();
        } else {
            if (item.isSelectedEpisode()) {
                preSelectPosition = helper.getAdapterPosition();
            }
            helper.setItemInfo(item);
        }
    }

    @Override
    protected void convertPayloads(@NonNull WorkHorizontalHolder helper, EpisodeEntity item, @NonNull List<Object> payloads) {
        // Payloads other than UPDATE_WORKS are ignored, and this path does not check isSkeleton.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            for (Object payload : payloads) {
                if (String.valueOf(payload).equals(UPDATE_WORKS)) {
                    if (item.isSelectedEpisode()) {
                        preSelectPosition = helper.getAdapterPosition();
                    }
                    helper.updatePlayState(item);
                }
            }
        }
    }

    @Override
    protected WorkHorizontalHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new WorkHorizontalHolder(parent);
    }
}
