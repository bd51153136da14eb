/*
 * Shows one tab per season as a plain centered text view built in code, with the selected tab
 * drawn bold in a darker colour on a background drawable. Selection is read only from each item's
 * isSelectedTab flag: convert and convertPayloads style from it and record the bound selected row
 * in preSelectPosition. updateSeasonSelect re-binds the previous and the new row with the
 * UPDATE_SEASON payload, so only colour, typeface and background are redone. A tap on an
 * unselected tab, with the network up, posts SeasonPlayerEvent on the default EventBus and leaves
 * the flags to whoever handles it.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent;

public class ParentAudioPlayerInfoSeasonTabAdapter extends BaseQuickAdapter<PlayerSeasonVO, BaseViewHolder> {
    private final ResolutionUtil resolutionUtil;
    /**
     * Adapter position of the last selected item that was bound, or -1 before any selected item
     * has been bound; it is the row updateSeasonSelect refreshes as the old selection.
     */
    private int preSelectPosition=-1;
    /**
     * Payload key that convertPayloads matches to restyle a row without the full convert work.
     */
    private final String UPDATE_SEASON="update_season";
    public ParentAudioPlayerInfoSeasonTabAdapter(@Nullable List<PlayerSeasonVO> data) {
        super(data);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }
    /**
     * Does not change any isSelectedTab flag itself, so callers must update the flags first; for
     * example with tab 0 bound as selected and tab 2 newly flagged, positions 0 and 2 are re-bound
     * and each restyles from its own flag.
     */
    public void updateSeasonSelect(int position){
        // Skipped while nothing selected has been bound yet, so only the new position is
        // refreshed.
        if (preSelectPosition!=-1){
            notifyItemChanged(preSelectPosition, UPDATE_SEASON);
        }
        notifyItemChanged(position, UPDATE_SEASON);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is created in code rather than inflated, and convert and convertPayloads
        // cast itemView to AppCompatTextView on that basis.
        TextView view = new AppCompatTextView(parent.getContext());
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(params);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlayerSeasonVO playerSeasonVO) {
        TextView view = (AppCompatTextView) baseViewHolder.itemView;
        view.setText(playerSeasonVO.getName());
        // Text size, padding and height go through ResolutionUtil, which turns these design values
        // into screen-scaled sizes.
        view.setTextSize(resolutionUtil.px2sp2pxNew(14));
        view.setPadding(resolutionUtil.px2dp2pxWidthNew(10),0,resolutionUtil.px2dp2pxWidthNew(10),0);
        // Changes the layout params created in onCreateViewHolder in place.
        view.getLayoutParams().height=resolutionUtil.px2dp2pxHeightNew(34);
        if (playerSeasonVO.isSelectedTab()) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.color_494446));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setBackground(ContextCompat.getDrawable(baseViewHolder.itemView.getContext(), R.drawable.tab_season_bg));
            // Recorded here so a later updateSeasonSelect knows which row to turn back to the
            // unselected look.
            preSelectPosition = baseViewHolder.getAdapterPosition();

        } else {
            view.setTextColor(view.getContext().getResources().getColor(R.color.color_706A6A));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setBackground(null);
        }
        // Set again on every full bind, so the listener always captures the item currently shown
        // in this row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing.
                if (playerSeasonVO.isSelectedTab()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showToast(v.getContext().getString(R.string.net_error));
                    return;
                }
                // Only announces the chosen season; switching flags and calling updateSeasonSelect
                // happens in the event's subscriber.
                EventBus.getDefault().post(new SeasonPlayerEvent(playerSeasonVO));
            }
        });
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, PlayerSeasonVO item, @NonNull List<Object> payloads) {
        // An empty payload list means a full re-bind, so the whole convert path runs.
        if (payloads.isEmpty()) {

            convert(helper,item);
        }else {
            for (Object payload : payloads) {
                // Payloads other than UPDATE_SEASON are ignored; duplicate UPDATE_SEASON entries
                // just apply the same styling again.
                if( String.valueOf(payload).equals(UPDATE_SEASON)){
                    TextView view = (AppCompatTextView) helper.itemView;
                    if (item.isSelectedTab()) {
                        view.setTextColor(view.getContext().getResources().getColor(R.color.color_494446));
                        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        view.setBackground(ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.tab_season_bg));
                        preSelectPosition = helper.getAdapterPosition();
                    } else {
                        view.setTextColor(view.getContext().getResources().getColor(R.color.color_706A6A));
                        view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        view.setBackground(null);
                    }
                }
            }
        }
    }
}
