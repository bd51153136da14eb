/*
 * Feeds a RecyclerView with theme tags, each shown as an icon plus a title on a rounded, tinted
 * pill. Each holder's constructor scales sizes, margins and text through ResolutionUtil once per
 * inflated item. onBindViewHolder then picks the icon by building a drawable name from the theme
 * id. It also tints a fresh copy of a shape drawable with a colour taken from an integer resource
 * array. Theme ids outside 1..20 fall back to icon 1 and colour index 0.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.video.BrateRioDramaInfoEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

public class BrateRioThemeVideoIntroduceFlexLayoutAdapter
    extends RecyclerView.Adapter<BrateRioThemeVideoIntroduceFlexLayoutAdapter.FlexThemeViewHolder> {

  private final List<BrateRioDramaInfoEntity.ThemeListBean> themes;
  private final Context context;
  private final LayoutInflater inflater;
  private final ResolutionUtil resolutionUtil;
  private final int[] bgColorIds;

  public BrateRioThemeVideoIntroduceFlexLayoutAdapter(Context context,
      List<BrateRioDramaInfoEntity.ThemeListBean> themes) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.themes = themes;
    this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    // The array's values are passed straight to setTint as colours, indexed from 0 through
    // toColorIndex.
    this.bgColorIds = context.getResources().getIntArray(R.array.growing_tree_label_bg_colorIds);
  }

  /**
   * Returns the colour at index colorId, or the fallback when the array is empty or the index is
   * past its end. Callers pass indices from toColorIndex, which range from 0 to 19.
   */
  private int getBgColorRes(int colorId) {
    return bgColorIds != null && bgColorIds.length > 0 && colorId < bgColorIds.length ? bgColorIds[colorId]
        : R.color.growing_tree_color_1;
  }

  /**
   * 获取id为{@param id}的标签图资源id
   *
   * @param id 约定资源名为："growing_tree_label_"+id
   */
  public static int getLabelDrawableId(Context context, int id) {
    Resources resources = context.getResources();
    // getIdentifier returns 0 when no drawable of that name exists. For example, id 7 looks up
    // growing_tree_label_7.
    return resources.getIdentifier("growing_tree_label_" + id, "drawable", context.getPackageName());
  }

  /**
   * 给Drawable着色
   */
  public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
    // mutate() gives the wrapped drawable its own state, so tinting one item does not recolour
    // other drawables loaded from the same resource.
    Drawable result = DrawableCompat.wrap(drawable).mutate();
    DrawableCompat.setTint(result, color);
    return result;
  }

  @Override
  public int getItemCount() {
    return themes == null ? 0 : themes.size();
  }

  @Override
  public void onBindViewHolder(@NonNull FlexThemeViewHolder holder, int position) {
    final BrateRioDramaInfoEntity.ThemeListBean theme = themes.get(position);

    // A null entry leaves a recycled holder showing whatever it last bound.
    if (theme == null) {
      return;
    }

    holder.ivTag.setImageDrawable(ContextCompat.getDrawable(context, getLabelDrawableId(context, validThemeId(theme.getThemeId()))));
    holder.tagTitle.setText(TextUtil.renderString(theme.getThemeTitle()));
    // A new drawable is loaded on every bind and replaces the background whose corner radius the
    // holder constructor set.
    setBackgroundSafely(holder.linearContainer,
        tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_bg_growing_tree_theme_tag)),
            getBgColorRes(toColorIndex(theme.getThemeId()))));


  }

  @NonNull
  @Override
  public FlexThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.growing_tree_theme_video_introduce_dialog_flex_item, parent, false);
    return new FlexThemeViewHolder(itemView);
  }

  class FlexThemeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tagTitle)
    TypefaceTextView tagTitle;
    @BindView(R.id.lineaContainer)
    LinearLayout linearContainer;

    FlexThemeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The casts assume the container's parent is a FrameLayout and that the icon and title sit
      // in a LinearLayout. A different parent, or a background that is not a GradientDrawable,
      // throws ClassCastException.
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearContainer.getLayoutParams();
      // The scaled height is reused just below: setting the corner radius to half of it rounds the
      // ends fully, e.g. a height of 72 px gives a radius of 36.
      params.height = resolutionUtil.px2dp2pxHeight(72f);
      params.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
      params.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
      ((GradientDrawable) linearContainer.getBackground()).setCornerRadius(params.height / 2f);
      LinearLayout.LayoutParams ivTagParams = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
      ivTagParams.width = resolutionUtil.px2dp2pxWidth(72f);
      ivTagParams.height = resolutionUtil.px2dp2pxHeight(72f);
      ivTagParams.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);
      LinearLayout.LayoutParams tagTitleParams = (LinearLayout.LayoutParams) tagTitle.getLayoutParams();
      tagTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(2.88f);
      tagTitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
      tagTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }
  }

  public void setBackgroundSafely(LinearLayout target, Drawable drawable) {
    // The non-short-circuit | evaluates both operands, and either null skips the call.
    if (target == null | drawable == null) {
      return;
    }
    try {
      target.setBackground(drawable);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private int toColorIndex(int themeId) {
    // Maps theme ids 1..20 to colour indices 0..19. Any other id, e.g. 0 or 21, maps to 0.
    return themeId > 0 && themeId < 21 ? themeId - 1 : 0;
  }

  private int validThemeId(int themeId) {
    // Ids 1..20 pass through and all others become 1, so 25 loads growing_tree_label_1.
    return themeId > 0 && themeId < 21 ? themeId : 1;
  }

}
