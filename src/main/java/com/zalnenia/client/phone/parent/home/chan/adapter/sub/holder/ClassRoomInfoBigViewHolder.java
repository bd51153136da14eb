/*
 * Inflates the big channel card, then sizes the card and its title, flag and subtitle from fixed
 * design values converted by ResolutionUtil. All sizing happens once per holder in the
 * constructor. bind then only fills in the cover image, the title, the subtitle and the tinted
 * title background.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class ClassRoomInfoBigViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.channelItemBigImg)
  ImageLoadView channelItemBigImg;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivRightFlag)
  ImageView ivRightFlag;
  @BindView(R.id.tvSubtitle)
  TextView tvSubtitle;
  @BindView(R.id.lineaTitleContainer)
  LinearLayout lineaTitleContainer;

  /**
   * Computed once per holder. itemHeight and imageHeight come from the same value (138), so the
   * cover image spans the full card height.
   */
  private final ResolutionUtil resolutionUtil;
  private final int itemWidth;
  private final int itemHeight;
  private final int imageHeight;

  public ClassRoomInfoBigViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.parent_class_room_channel_big_item, parent, false));
    // The bound view fields must be set before the layout-param changes below, or those field
    // reads would hit null.
    ButterKnife.bind(this, itemView);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    this.itemWidth = resolutionUtil.px2dp2pxWidthNew(335);
    this.itemHeight = resolutionUtil.px2dp2pxHeightNew(138);
    this.imageHeight = resolutionUtil.px2dp2pxHeightNew(138);

    // This replaces the root's layout params outright, so any margins the XML root had are gone
    // and only width and height remain.
    ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
    itemView.setLayoutParams(itemParams);
    //更新高度
    RelativeLayout.LayoutParams titleContainerLayoutParams = (RelativeLayout.LayoutParams) lineaTitleContainer
        .getLayoutParams();
    // The cast requires lineaTitleContainer's parent in the layout XML to be a RelativeLayout; if
    // that parent type changes, this throws ClassCastException.
    titleContainerLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);
    titleContainerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
    titleContainerLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);

    LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tvTitle
        .getLayoutParams();
    titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
    // setTextSize(float) reads its argument as sp units.
    tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

    LinearLayout.LayoutParams rightFlagLayoutParams = (LinearLayout.LayoutParams) ivRightFlag
        .getLayoutParams();
    rightFlagLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(16);
    rightFlagLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);
    rightFlagLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

    RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) tvSubtitle
        .getLayoutParams();
    subTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(18);
    subTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
    subTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(10);
    tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

  }

  /**
   * DrawableCompat.wrap may return a different object from the input, so callers must use the
   * returned drawable for the tint to show.
   */
  public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int colors) {
    Drawable outDrawable = DrawableCompat.wrap(drawable);
    DrawableCompat.setTint(outDrawable, colors);
    return outDrawable;
  }

  public void bind(SectionSubListEntity item) {
    // The cover is requested at the card width and full image height computed in the constructor.
    channelItemBigImg.setCommonImg(itemView.getContext(), item.getCoverUrl(), itemWidth, imageHeight);
    // An empty title hides the whole container, including the right flag and its tinted
    // background.
    if (TextUtil.isEmpty(item.getTitle())) {
      lineaTitleContainer.setVisibility(View.GONE);
    } else {
      lineaTitleContainer.setVisibility(View.VISIBLE);
      tvTitle.setText(TextUtil.renderString(item.getTitle()));
    }
    // The subtitle is set even when the title container is hidden.
    tvSubtitle.setText(TextUtil.renderString(item.getSubtitle()));

    // Tint the title background with the item's text color
    String textColor = TextUtil.renderColors(item.getTextColor(), "#CC000000");
    Log.d("TextColor", "---TextColor: " + textColor);
    // Color.parseColor throws IllegalArgumentException for a string it cannot read. requireNonNull
    // throws if the background resource cannot be loaded. The drawable is fetched again on each
    // bind.
    lineaTitleContainer.setBackground(
        tintDrawable(Objects.requireNonNull(
            ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.conner_parent_template_thirteen_title_bg)),
            Color.parseColor(textColor)));
  }
}
