/*
 * Shows a list of themes in a RecyclerView, each as a square image with its title. The list is
 * supplied through setData, which replaces the whole list and redraws every row; until then the
 * item count is zero and binding does nothing. Each new holder looks up its views and rescales the
 * margins, image size and text size through the shared ResolutionUtil. That leaves
 * onBindViewHolder to fill in only the image and the title.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ThemeRvAdapter extends RecyclerView.Adapter {

  private Context context;
  private List<HarvestLevelListEntity.ThemeListBean> data;
  private LayoutInflater inflater;
  private ResolutionUtil resolutionUtil;

  public ThemeRvAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_layout) RelativeLayout itemLayout;
    @BindView(R.id.image) ImageLoadView image;
    @BindView(R.id.name) TextView name;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLayout
          .getLayoutParams();
      layoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(0f));
      layoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(0f));
      layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

    RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
    // Width and height both use the width scale, which keeps the image square whatever the
    // screen's aspect ratio.
    imageParams.width = resolutionUtil.px2dp2pxWidth(184.32f);
    imageParams.height = resolutionUtil.px2dp2pxWidth(184.32f);

    RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) name.getLayoutParams();
    nameParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
    name.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.theme_rv_adapter, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Guards only against a missing list. The position is taken to be valid because getItemCount
    // reports the list's size.
    if (data != null) {
      HarvestLevelListEntity.ThemeListBean themeListBean = data.get(position);
      ViewHolder viewHolder = (ViewHolder) holder;
      // The same scaled 184.32 size is passed to the image loader as is set on the layout params,
      // so the requested image matches the view.
      viewHolder.image.setCourseWeekImg(context, themeListBean.getThemeImg(), resolutionUtil.px2dp2pxWidth(184.32f), resolutionUtil.px2dp2pxWidth(184.32f));
      viewHolder.name.setText(themeListBean.getThemeTitle());
    }
  }

  /**
   * The list is kept by reference, not copied. Later changes the caller makes to it show up on the
   * next bind but are not announced to the RecyclerView.
   */
  public void setData(List<HarvestLevelListEntity.ThemeListBean> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }
}
