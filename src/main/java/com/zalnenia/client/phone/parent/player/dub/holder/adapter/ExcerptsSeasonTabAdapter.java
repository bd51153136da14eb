/*
 * Shows season tabs through BaseQuickAdapter, using ExcerptSeasonItemHolder rows with an optional
 * popup style. A full bind sets the title, a new-marker when getNewType() is 1, the selected
 * state, and a click listener that posts a SeasonEvent on the default EventBus for tabs not
 * already selected. updateSeasonSelect sends UPDATE_SEASON payloads to the old and new tab, so
 * only the selected state is redrawn. Either bind path records preSelectPosition whenever the
 * bound season reports itself as selected.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.parent.event.SeasonEvent;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.ExcerptSeasonItemHolder;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 精选季数 Tab Adapter
 */
public class ExcerptsSeasonTabAdapter extends BaseQuickAdapter<AppBcSeasonVO, ExcerptSeasonItemHolder> {

    /**
     * Passed through the second constructor; only TYPE_POPUP changes how holders are built, and
     * any other value gives the normal style.
     */
    public static int TYPE_NORMAL = 0;
    public static int TYPE_POPUP = 1;
    private int preSelectPosition = -1;
    private final String UPDATE_SEASON = "update_season";
    private boolean isSkeleton = false;
    private int currentType = TYPE_NORMAL;

    public ExcerptsSeasonTabAdapter(@Nullable List<AppBcSeasonVO> data) {
        super(data);
    }

    public ExcerptsSeasonTabAdapter(@Nullable List<AppBcSeasonVO> data,int type) {
        super(data);
        this.currentType=type;
    }


    /**
     * The flag is only stored and is read only by full binds.
     */
    public void setSkeleton(boolean skeleton) {
        isSkeleton = skeleton;
    }

    /**
     * 更新选中季
     */
    public void updateSeasonSelect(int currentPosition) {
        // currentPosition goes to notifyItemChanged without a range check, so callers must pass a
        // valid row.
        if (preSelectPosition != -1) {
            notifyItemChanged(preSelectPosition, UPDATE_SEASON);
        }
        notifyItemChanged(currentPosition, UPDATE_SEASON);
    }

    @Override
    protected void convert(@NonNull ExcerptSeasonItemHolder helper, AppBcSeasonVO seasonVO) {
        // A null item leaves the holder exactly as it was.
        if (seasonVO == null) {
            return;
        }
        if (isSkeleton) {
            helper.setSkeleton();
        } else {
            helper.setSeasonTitle(seasonVO.getTitle(), seasonVO.getNewType() == 1);
            helper.setSelectedSeason(seasonVO.isSelectedTab());
            if (seasonVO.isSelectedTab()) {
                preSelectPosition = helper.getAdapterPosition();
            }
            // The listener captures seasonVO and reads isSelectedTab when clicked, so a tab that
            // became selected after binding posts nothing; the click changes no state here.
            helper.setOnSeasonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (seasonVO.isSelectedTab()) {//当前已经选中
                        return;
                    }
                    //发送事件类型
                    SeasonEvent seasonEvent = new SeasonEvent(seasonVO);
                    EventBus.getDefault().post(seasonEvent);
                }
            });
        }
    }

    @Override
    protected void convertPayloads(@NonNull ExcerptSeasonItemHolder helper, AppBcSeasonVO item, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            for (Object payload : payloads) {
                if (String.valueOf(payload).equals(UPDATE_SEASON)) {
                    helper.setSelectedSeason(item.isSelectedTab());
                    if (item.isSelectedTab()) {
                        preSelectPosition = helper.getAdapterPosition();
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public ExcerptSeasonItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Popup styling is applied once, when the holder is created.
        ExcerptSeasonItemHolder holder = new ExcerptSeasonItemHolder(parent);
        if(currentType==TYPE_POPUP){ //弹窗式
            holder.setPopupStyle();
        }
        return holder;
    }
}
