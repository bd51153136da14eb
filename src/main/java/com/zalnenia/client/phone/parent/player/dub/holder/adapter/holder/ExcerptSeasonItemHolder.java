/*
 * Holds one season title cell from item_season_title; the title and new-tag views are looked up
 * once in the constructor and reused by every method. Callers set the text, the selected look and
 * a click listener, can switch the cell to a centred wrap-width layout for popup use, or can turn
 * it into a grey placeholder while data loads. The click, popup, text and selection methods return
 * early when the layout has no title view, so such a cell simply stays blank.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

public class ExcerptSeasonItemHolder extends BaseViewHolder {

    private TextView seasonTitle;
    private AppCompatTextView newTag;

    /**
     * Context of the parent list, used only to load the shimmer drawable in setSkeleton.
     */
    private final Context mContext;

    public ExcerptSeasonItemHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself and would fail
        // if it already had a parent.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_title, parent, false));
        mContext = parent.getContext();
        seasonTitle = getView(R.id.seasonTitle);
        newTag = getView(R.id.newTag);
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels and gives at least one pixel for
     * any non-zero size.
     */
    public int getDimenPX(int id) {
        return itemView.getContext().getResources().getDimensionPixelSize(id);
    }


    public void setOnSeasonClickListener(View.OnClickListener onClickListener) {
        if (seasonTitle == null) {
            return;
        }
        seasonTitle.setOnClickListener(onClickListener);
    }

    /**
     * The item wraps its text horizontally and fills the parent's height, and the title gets the
     * same size rules plus centred gravity, so the text sits in the middle of the full height;
     * plain ViewGroup.LayoutParams carry no margins, so any margins from the layout file are
     * dropped.
     */
    public void setPopupStyle() {
        if (seasonTitle == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        seasonTitle.setGravity(Gravity.CENTER);
        seasonTitle.setLayoutParams(layoutParams);
    }

    public void setSeasonTitle(String title, boolean isDefaultSeason) {
        if (seasonTitle != null) {
            seasonTitle.setText(title);
        }
    }

    /**
     * Both branches set colour and typeface, so a recycled cell never keeps the previous season's
     * selected look.
     */
    public void setSelectedSeason(boolean isSelectedSeason) {
        if (seasonTitle == null) {
            return;
        }
        if (isSelectedSeason) {
            seasonTitle.setTextColor(seasonTitle.getContext().getResources().getColor(R.color.color_231815));
            seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            seasonTitle.setTextColor(seasonTitle.getContext().getResources().getColor(R.color.color_999999));
            seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Hides the tag, empties the text and fixes the title width to sw_60dp, so the empty title
     * still shows a shimmer bar of set width; none of the other methods here restore that width or
     * background.
     */
    public void setSkeleton(){
        newTag.setVisibility(View.GONE);
        seasonTitle.setText("");
        seasonTitle.getLayoutParams().width = getDimenPX(R.dimen.sw_60dp);
        seasonTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }

}
