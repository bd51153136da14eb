/*
 * Binds subtitle lines, each with an English and a Chinese text, into a BaseQuickAdapter list that
 * highlights the current line and reacts to taps. A full bind resets margins, fills both texts,
 * picks which lines are visible and sets the highlight color; payload binds only repaint the
 * colors, so the highlight can be moved with payload updates. Tapping a row enlarges its text and
 * gives it a background for one second, then passes the tap and the row's adapter position to the
 * item click listener set on the base adapter.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentLrcAdapter extends BaseQuickAdapter<SubtitleEntity, BaseViewHolder> {
    /**
     * When true the visible lines follow the subtitle type in SubtitlePrefs; when false each line
     * is shown only if it has text.
     */
    private boolean multiLanguage = false;

    public ParentLrcAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubtitleEntity itemDTO) {
        RelativeLayout rootLayout = holder.getView(R.id.root_layout);
        TextView enText = holder.getView(R.id.enText);
        TextView cnText = holder.getView(R.id.cnText);

        enText.setGravity(Gravity.LEFT);
        cnText.setGravity(Gravity.LEFT);

        RelativeLayout.LayoutParams enParams = (RelativeLayout.LayoutParams) enText.getLayoutParams();
        // Margins are reset to their defaults on every bind because the type 2 and type 3 branches
        // below change them on recycled views.
        enParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
        enParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_10dp);

        RelativeLayout.LayoutParams cnParams = (RelativeLayout.LayoutParams) cnText.getLayoutParams();
        cnParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_5dp);
        cnParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);

        // Empty text is set explicitly so a recycled row never keeps the previous subtitle.
        if (!TextUtil.isEmpty(itemDTO.getEnSubtitle())) {
            enText.setText(itemDTO.getEnSubtitle());
        } else {
            enText.setText("");
        }

        if (!TextUtil.isEmpty(itemDTO.getCnSubtitle())) {
            cnText.setText(itemDTO.getCnSubtitle());
        } else {
            cnText.setText("");
        }
        if (multiLanguage) {
            // 1：仅英文，2：仅中文，3：中英双语
            if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType() == 1) {
                cnText.setVisibility(View.GONE);
                enText.setVisibility(View.VISIBLE);
            } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType() == 2) {
                enText.setVisibility(View.GONE);
                cnText.setVisibility(View.VISIBLE);
                // Chinese-only rows take the English line's sw_10dp margins on both sides instead
                // of the tighter sw_5dp and sw_8dp.
                cnParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
                cnParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
            }else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType() == 3) {
                enText.setVisibility(View.VISIBLE);
                cnText.setVisibility(View.VISIBLE);
                // In bilingual mode the English line drops its bottom margin so the Chinese line
                // sits right under it.
                enParams.bottomMargin = 0;
            }
        } else {
            // Example: an entry with only English text shows enText and hides cnText.
            enText.setVisibility(TextUtil.isEmpty(itemDTO.getEnSubtitle()) ? View.GONE : View.VISIBLE);
            cnText.setVisibility(TextUtil.isEmpty(itemDTO.getCnSubtitle()) ? View.GONE : View.VISIBLE);
        }

        // isShowLightWord marks the highlighted line, drawn white; every other line uses
        // text_color_white_40.
        if (itemDTO.isShowLightWord()) {
            enText.setTextColor(ContextCompat.getColor( mContext, R.color.color_white));
            cnText.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            enText.setTextColor(ContextCompat.getColor( mContext, R.color.text_color_white_40));
            cnText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_white_40));
        }
        // The lambda captures this holder's views, so the tap animates whichever row the holder
        // currently shows.
        rootLayout.setOnClickListener(v -> highlightAndClick(rootLayout, enText, cnText, holder, v));
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, SubtitleEntity itemDTO, @NonNull List<Object> payloads) {
        // Only the colors are refreshed here; text, visibility and margins keep what the last full
        // convert set.
        super.convertPayloads(holder, itemDTO, payloads);
        TextView enText = holder.getView(R.id.enText);
        TextView cnText = holder.getView(R.id.cnText);
        if (itemDTO.isShowLightWord()) {
            enText.setTextColor(ContextCompat.getColor( mContext, R.color.color_white));
            cnText.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            enText.setTextColor(ContextCompat.getColor( mContext, R.color.text_color_white_40));
            cnText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_white_40));
        }
    }

    private void highlightAndClick(RelativeLayout rootLayout, TextView enText, TextView cnText,
                                   BaseViewHolder holder, View v) {
        rootLayout.setBackgroundResource(R.drawable.corners_bg_12_ffffff_tran_10);
        // Sizes are set in pixels, so each sp dimension is first resolved to its pixel value.
        enText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimensionPixelOffset( R.dimen.sw_18sp));
        cnText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimensionPixelOffset( R.dimen.sw_18sp));

        // After 1000 ms the sizes return to sw_16sp and the background is removed, acting on
        // whatever line the view shows by then.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                enText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelOffset( R.dimen.sw_16sp));
                cnText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelOffset( R.dimen.sw_16sp));
                rootLayout.setBackgroundResource(0);
            }
        }, 1000);

        if (getOnItemClickListener() != null) {
            // getAbsoluteAdapterPosition gives the position at tap time, which is
            // RecyclerView.NO_POSITION if the row is no longer in the adapter.
            getOnItemClickListener().onItemClick(ParentLrcAdapter.this, v, holder.getAbsoluteAdapterPosition());
        }
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }
}
