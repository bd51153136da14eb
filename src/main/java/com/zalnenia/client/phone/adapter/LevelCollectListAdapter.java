/*
 * Shows a list of level cards, each with an icon and a text resource from a LevelCollectEntity,
 * and highlights one card at a time. selectedIndex marks the highlighted row. A tap calls
 * changeItemState, which posts a "defaultState" payload for the old row and a "selectedState"
 * payload for the new one. The payload overload of onBindViewHolder sends these to updateView,
 * which repaints only the background and text color. A full bind instead compares the row with
 * selectedIndex. Listeners receive the tapped position and the label text.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.LevelCollectEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 等级征集rv
 */

public class LevelCollectListAdapter extends RecyclerView.Adapter<LevelCollectListAdapter.LevelCollectItemViewHolder> {

  /**
   * Set only by setData and held by reference. While it is null, getItemCount returns 0.
   */
  private List<LevelCollectEntity> data;
  private LayoutInflater inflater;
  private Context context;

  /**
   * The row last moved to by changeItemState; the next changeItemState repaints it as
   * default. Both indexes start at 0, so item 0 shows selected before any tap.
   */
  private int originIndex = 0;
  /**
   * The highlighted row, compared with adapter positions in full binds and in the click guard.
   */
  private int selectedIndex = 0;

  private ResolutionUtil resolution;

  private ItemClickListener itemClickListener;

  public LevelCollectListAdapter(Context ctx) {
    this.context = ctx;
    inflater = LayoutInflater.from(context);

    // Scales the fixed pixel sizes used in the view holder. It is obtained with the application
    // context, not ctx.
    resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

  }

  private boolean isSelected(int adapterPosition) {
    return selectedIndex == adapterPosition;
  }

  /**
   * Changes only the container background and label color; the icon and text keep their last bound
   * values. A flag other than the two cases falls through the switch and changes nothing. A null
   * entry is skipped.
   */
  private void updateView(LevelCollectItemViewHolder holder, int position, String strFlag) {
    saveLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
    LevelCollectEntity entity = data.get(position);
    if (entity == null) {
      return;
    }
    switch (strFlag) {
      case "defaultState":
        holder.lineaContainer.setBackground(ContextCompat.getDrawable(context,
            R.drawable.corners_bg_12_ffffff));
        holder.tvLevelContent.setTextColor(ContextCompat.getColor(context,
            R.color.color_222222));
        break;

      case "selectedState":

        // Stores the highlighted row in originIndex again when the payload is applied, the same
        // value changeItemState already saved.
        originIndex = selectedIndex;
        holder.lineaContainer.setBackground(ContextCompat.getDrawable(context,
            R.drawable.corners_bg_12_c9edfb));
        holder.tvLevelContent.setTextColor(ContextCompat.getColor(context,
            R.color.color_2683b7));

        break;
    }
  }

  /**
   * Moves the highlight to adpPos. Example: with row 2 highlighted, changeItemState(5) sets
   * selectedIndex to 5 and posts "defaultState" for row 2 and "selectedState" for row 5. It then
   * stores 5 in originIndex, so the next move clears row 5.
   */
  public void changeItemState(int adpPos){
    saveLog("---notifyChangeItemState--mOriginIndex: " + originIndex);
    saveLog("---notifyChangeItemState--position: " + adpPos);
    selectedIndex = adpPos;
    // originIndex must be read here, before the line below overwrites it.
    notifyItemChanged(originIndex, "defaultState");
    notifyItemChanged(selectedIndex, "selectedState");
    originIndex = selectedIndex;

  }

  @Override
  public int getItemCount() {
    if (data == null) {
      return 0;
    } else {
      return data.size();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull final LevelCollectItemViewHolder holder, int position) {

    // The row is looked up by holder.getAdapterPosition(), and the same value decides the
    // highlight below. With a null entry the method returns early, so a recycled row keeps its
    // previous contents.
    final LevelCollectEntity entity = data.get(holder.getAdapterPosition());
    if (entity == null) {
      return;
    }

    holder.ivLevelFlag.setImageResource(entity.getImgResourceId());
    holder.tvLevelContent.setText(entity.getStrResourceId());
    // A full bind takes the highlight from selectedIndex, so rows rebound after scrolling or
    // setData show the right state without payloads.
    if (isSelected(holder.getAdapterPosition())){
      holder.lineaContainer.setBackground(ContextCompat.getDrawable(context,
          R.drawable.corners_bg_12_c9edfb));
      holder.tvLevelContent.setTextColor(ContextCompat.getColor(context,
          R.color.color_2683b7));
    } else
    {
      holder.lineaContainer.setBackground(ContextCompat.getDrawable(context,
          R.drawable.corners_bg_12_ffffff));
      holder.tvLevelContent.setTextColor(ContextCompat.getColor(context,
          R.color.color_222222));
    }
    // Each bind sets a new listener. It reads getAdapterPosition at click time rather than using
    // the captured position.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //刷新列表
        if (holder.getAdapterPosition() == selectedIndex) {return;}
        // Tapping the highlighted card returns above. Otherwise the highlight moves before the
        // listener is called. The listener gets the label as it is currently shown, passed through
        // TextUtil.renderString.
        changeItemState(holder.getAdapterPosition());

        if (itemClickListener != null) {
          itemClickListener.onItemClick(holder.getAdapterPosition(),
              TextUtil
                  .renderString(holder.tvLevelContent.getText().toString()));
        }
      }
    });

  }

  @Override
  public void onBindViewHolder(@NonNull LevelCollectItemViewHolder holder, int position,
      @NonNull List<Object> payloads) {

    // An empty payload list means a full rebind, such as one caused by notifyDataSetChanged.
    // Otherwise each payload is cast to String, which matches what changeItemState posts.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      for (String strFlag : (List<String>) (List) payloads) {
        updateView(holder, position, strFlag);
      }
    }
  }

  @NonNull
  @Override
  public LevelCollectItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_level_collect_new_user_rv, parent, false);
    return new LevelCollectItemViewHolder(view);
  }

  /**
   * Adds the message to the FeedBackUtil log, using the application context.
   */
  protected void saveLog(String msg) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
  }

  /**
   * item holder
   */
  public class LevelCollectItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;
    @BindView(R.id.ivLevelFlag)
    ImageView ivLevelFlag;
    @BindView(R.id.tvLevelContent)
    TextView tvLevelContent;

    public LevelCollectItemViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Resizes each new row from pixel values through ResolutionUtil: the card is 420.48 by
      // 524.16, and the icon is 201.6 on both sides. This cast requires lineaContainer to sit
      // inside a ConstraintLayout.
      ConstraintLayout.LayoutParams lyContainerParams = (ConstraintLayout.LayoutParams) lineaContainer
          .getLayoutParams();
      lyContainerParams.width = resolution.px2dp2pxWidth(420.48f);
      lyContainerParams.height = resolution.px2dp2pxHeight(524.16003f);

      LinearLayout.LayoutParams ivlFlagLayoutParams = (LinearLayout.LayoutParams) ivLevelFlag
          .getLayoutParams();
      ivlFlagLayoutParams.width = resolution.px2dp2pxWidth(201.6f);
      // The icon height also uses the width scaler, so the icon stays square on any screen.
      ivlFlagLayoutParams.height = resolution.px2dp2pxWidth(201.6f);
      ivlFlagLayoutParams.topMargin = resolution.px2dp2pxHeight(80.64f);

      LinearLayout.LayoutParams tvLevelContentParams = (LinearLayout.LayoutParams) tvLevelContent
          .getLayoutParams();
      // The label gets the same scaled 80.64 top margin as the icon, and the cast requires a
      // LinearLayout parent.
      tvLevelContentParams.topMargin = resolution.px2dp2pxHeight(80.64f);

      tvLevelContent.setTextSize(resolution.px2sp2pxNew(14f));

    }
  }

  /**
   * Replaces the list and rebinds every row. selectedIndex is kept, so the same position stays
   * highlighted in the new data.
   */
  public void setData(List<LevelCollectEntity> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public interface ItemClickListener {
    void onItemClick(int position,String strContent);
  }

  public void setOnItemClickListener(ItemClickListener listener){
    itemClickListener = listener;
  }
}
