/*
 * Shows FamilyTypeEntity items from the inherited items list as cover cards in a RecyclerView,
 * with a dimming layer and lock icon over items that are not unlocked. onCreateViewHolder inflates
 * the row, and the holder constructor resizes its children through ResolutionUtil, storing the
 * container size in adapter fields. bind later reads those fields to load the cover image at that
 * size. Clicks go to onItemClick, which either routes to the family player with the current
 * familyType or shows a toast.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class CourseTypeListAdapter extends BaseListAdapter<FamilyTypeEntity> {

  /**
   * Read at click time, not at bind time, so a setFamilyType call also affects rows that are
   * already on screen.
   */
  private int familyType = 1;

  private Context context;
  private LayoutInflater inflater;
  private ResolutionUtil resolutionUtil;

  /**
   * These are shared by all holders. Each holder constructor overwrites them with the same scaled
   * container size, and bind reads them.
   */
  private int itemWidth;
  private int itemHeight;

  /**
   * ResolutionUtil is taken from the application instance, while inflation and image loading use
   * the passed context.
   */
  CourseTypeListAdapter(Context context) {
    this.context = context;
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    inflater = LayoutInflater.from(context);
  }

  public void setFamilyType(int type) {
    this.familyType = type;
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View rootView = inflater.inflate(R.layout.item_course_type_list, parent, false);
    return new CourseTypeListViewHolder(rootView);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    // Holders of any other type are left untouched.
    if (holder instanceof CourseTypeListViewHolder) {
      holder.itemView.setTag(position);
      FamilyTypeEntity item = items.get(position);
      ((CourseTypeListViewHolder)holder).bind(item);

      // The listener is replaced on every bind, so a recycled row always acts on the entity it
      // currently shows.
      holder.itemView.setOnClickListener(view -> CourseTypeListAdapter.this.onItemClick(item, view));
    }
  }

  public class CourseTypeListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_course_type_image) ImageLoadView mImageLoadView;
    @BindView(R.id.item_desc_tv) TextView mTvDesc;
    @BindView(R.id.frame_container) FrameLayout mFrameContainer;
    @BindView(R.id.item_course_type_card) CardView mCardView;
    @BindView(R.id.item_layer_view) View mLayerView;
    @BindView(R.id.item_lock_image) ImageView mIvLock;

    CourseTypeListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      ((FrameLayout.LayoutParams)mCardView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(440.64f);
      LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) mFrameContainer.getLayoutParams();
      containerParams.width = resolutionUtil.px2dp2pxWidth(440.64f);
      containerParams.height = resolutionUtil.px2dp2pxHeight(247.68f);
      // Stored so the image load in bind requests exactly the container's pixel size.
      itemWidth = containerParams.width;
      itemHeight = containerParams.height;

      LinearLayout.LayoutParams tvDescParams = (LinearLayout.LayoutParams)mTvDesc.getLayoutParams();
      tvDescParams.width = resolutionUtil.px2dp2pxWidth(440.64f);
      tvDescParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
      tvDescParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
      // setTextSize(float) reads its argument as sp, and the value comes from px2sp2px.
      mTvDesc.setTextSize(resolutionUtil.px2sp2px(34.56f));

      FrameLayout.LayoutParams lockParam = (FrameLayout.LayoutParams) mIvLock.getLayoutParams();
      lockParam.width = resolutionUtil.px2dp2pxWidth(86.4f);
      lockParam.height = resolutionUtil.px2dp2pxHeight(93.6f);
    }

    public void bind(FamilyTypeEntity item) {
      mImageLoadView.setPlayEpisodeImg(context, item.getCoverImg(), itemWidth, itemHeight);
      mTvDesc.setText(item.getSubTitle());
      // The layer and the lock always change together. Both are set on every bind because a
      // recycled row keeps the previous item's visibility.
      mLayerView.setVisibility(item.isUnlock()? View.GONE: View.VISIBLE);
      mIvLock.setVisibility(item.isUnlock()? View.GONE: View.VISIBLE);
    }
  }

  private void onItemClick(FamilyTypeEntity item, View view) {
    if (item.isUnlock()) {
      // Passes three extras: the adapter's familyType, the entity's class id as "id", and its
      // cover image URL as "coverUrl".
      ARouter.getInstance().build("/activity/jallevel/family_player")
          .withInt("familyType", familyType)
          .withInt("id", item.getClassId())
          .withString("coverUrl", item.getCoverImg()).navigation();
    } else {
      // For a locked item, only a short toast appears and no navigation happens.
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "还没到时间哦");
    }
  }
}
