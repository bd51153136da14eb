/*
 * Shows a list of audio items in a RecyclerView, each row with a title, a status label and a
 * percent, and lets the user pick rows in a select mode. A click toggles the item's select flag
 * and keeps two parallel selections in step: song ids as strings and adapter positions. Refreshes
 * are partial where possible: payloads "1002" and "1000" redraw selection from item data, while
 * "1003" pushes the latest setProgress value into the row held in cachedPosition. The host
 * supplies data through setData or updateData and receives clicks through a DownFinishListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioDownFinishListAdapter extends RecyclerView.Adapter<AudioDownFinishListAdapter.ViewHolder> implements View.OnClickListener {

  private boolean selectMode;
  /**
   * Song ids of the selected rows, as strings; onClick never adds the same id twice.
   */
  private List<String> selectedIds;
  /**
   * Adapter positions of toggled rows. removeSelected deletes songs at these indexes, so they must
   * still match the current list order.
   */
  protected final List<Integer> selectedPositions;
  /**
   * Row that setProgress refreshes, with -1 meaning none yet. It is set when a row with status 1
   * or 2 is bound, and when a row is clicked in cache mode.
   */
  private int cachedPosition = -1;
  /**
   * Fixed at construction. It decides whether rows show their state view and whether clicks go to
   * onSongClick or onItemClick.
   */
  private boolean cacheMode;
  private LayoutInflater inflater;
  private ResolutionUtil resolution;
  private Context context;
  private DownFinishListener listener;
  private List<AudioCollectEntity.AudioSongVOSBean> songs;

  /**
   * Album image size, computed in each new ViewHolder; every holder writes the same values.
   */
  private int albumWidth;
  private int albumHeight;

  /**
   * Latest value from setProgress. It is shown only on its own payload rebind in select mode; other
   * rebinds and full binds use the item's own percent.
   */
  private int progress;

  public AudioDownFinishListAdapter(Context context, boolean isCacheMode) {
    this.context = context;
    cacheMode = isCacheMode;
    inflater = LayoutInflater.from(context);
    resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    selectedIds = new ArrayList<>();
    selectedPositions = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return songs == null ? 0 : songs.size();
  }

  /**
   * Drops the selected songs and clears both selections. When every item is selected, it clears
   * the whole list in one step instead.
   */
  public void removeSelected() {
    if (songs != null && songs.size() > 0) {
      if (!isAllSelected()) {
        Collections.sort(selectedPositions);
        // Walks from the end so that a removal does not shift items still to be checked. For
        // example, with positions 1 and 3 selected among five items, 3 goes first, then 1, leaving
        // the old items 0, 2 and 4.
        for (int i = songs.size() - 1; i >= 0; i--) {
          if (selectedPositions.contains(i)) {
            songs.remove(i);
            notifyItemRemoved(i);
          }
        }
        // Remaining rows are rebound so that each item view's tag matches its new position, which
        // onClick relies on.
        notifyItemRangeChanged(0, getItemCount());
      } else {
        songs.clear();
        notifyDataSetChanged();
      }
    }
    selectedIds.clear();
    selectedPositions.clear();
  }

  public List<String> getSelectedIds() {
    return selectedIds;
  }

  /**
   * Compares counts only, so with no items and nothing selected it returns true.
   */
  public boolean isAllSelected() {
    return selectedIds.size() == getItemCount();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View root = inflater.inflate(R.layout.module_activity_audio_cache_down_item, parent, false);
    return new ViewHolder(root);
  }

  /**
   * A full bind sets the checkbox, title and state from the item's stored percent, and stores the
   * position as the view tag that onClick reads.
   */
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    AudioCollectEntity.AudioSongVOSBean historyItem = songs.get(position);
    if (!selectMode) {
      holder.itemCheckbox.setVisibility(View.GONE);
    } else {
      holder.itemCheckbox.setVisibility(View.VISIBLE);
      holder.itemCheckbox.setChecked(historyItem.isSelect());
    }
    holder.itemTitle.setText(historyItem.getSiName());
    updateState(holder, historyItem.getDownloadStatus(), historyItem.getPercent(), position);

    holder.itemView.setTag(position);
    holder.itemView.setOnClickListener(this);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
    // An empty payload list means a full rebind; any payload at all takes the lighter path below.
    // RecyclerView may merge several payloads into one list, and "1003" wins whenever it is
    // present.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // partial refresh: selection state and progress only
      AudioCollectEntity.AudioSongVOSBean item = songs.get(position);
      updateItem(item, holder, position, payloads.contains("1003") ? progress : item.getPercent());
    }
  }

  private void updateItem(AudioCollectEntity.AudioSongVOSBean item, ViewHolder holder, int position, int percent) {
    if (!selectMode) {
      holder.itemCheckbox.setVisibility(View.GONE);
    } else {
      holder.itemCheckbox.setVisibility(View.VISIBLE);
      holder.itemCheckbox.setChecked(item.isSelect());
      updateState(holder, item.getDownloadStatus(), percent, position);
    }
  }

  private void updateState(ViewHolder holder, int state, int percent, int position) {
    switch (state) {
      case 2:
      case 1:
        holder.stateText.setTextColor(Color.parseColor("#706A6A"));
        holder.stateText.setText("已缓存至");
        // The last bound row with status 1 or 2 becomes the target of later setProgress calls.
        cachedPosition = position;
        break;
      case 6:
        holder.stateText.setTextColor(Color.parseColor("#706A6A"));
        holder.stateText.setText("已暂停至");
        break;
      default:
        holder.stateText.setTextColor(Color.parseColor("#706A6A"));
        holder.stateText.setText("等待中");
        break;
    }
    // Appends a percent sign, so 42 shows as "42%"; the value is not clamped.
    holder.progressText.setText(percent + "%");
  }

  @Override
  public void onClick(View v) {
    // Tag set in onBindViewHolder, unboxed to an int.
    int position = (int) v.getTag();
    int downId = songs.get(position).getSiId();
    if (selectMode) {
      boolean select = songs.get(position).isSelect();
      songs.get(position).setSelect(!select);
      notifyItemChanged(position, "1002");
      if (!select) {
        if (!selectedIds.contains(String.valueOf(downId))) {
          selectedIds.add(String.valueOf(downId));
        }
      } else {
        selectedIds.remove(String.valueOf(downId));
      }
      // The position is toggled in its own list, separately from the select flag read above.
      if (!selectedPositions.contains(position)) {
        selectedPositions.add(position);
      } else {
        // The Integer cast selects List.remove(Object); passing the int would remove by index
        // instead.
        selectedPositions.remove((Integer) position);
      }
      if (listener != null) listener.onSelect(isAllSelected(), position);
      return;
    }
    if (listener != null) {
      if (cacheMode) {
        listener.onSongClick(String.valueOf(downId));
        // Recording the clicked row sends later setProgress updates to it.
        if (cachedPosition != position) {
          cachedPosition = position;
        }
      } else {
        listener.onItemClick(position);
      }
    }

  }

  /**
   * Clears both selections and refills them only when selecting, so they end up covering every
   * item or none. Payload "1000" then redraws only the checkbox and state.
   */
  public void selectAll(boolean selected) {
    selectedIds.clear();
    selectedPositions.clear();
    if (songs != null && songs.size() > 0) {
      for (int i = 0; i < songs.size(); i++) {
        songs.get(i).setSelect(selected);
        if (selected) {
          selectedIds.add(String.valueOf(songs.get(i).getSiId()));
          selectedPositions.add(i);
        }
      }
    }
    notifyItemRangeChanged(0, getItemCount(), "1000");
  }


  /**
   * Entering or leaving select mode always starts with nothing selected.
   */
  public void setSelectMode(boolean editMode) {
    this.selectMode = editMode;
    selectAll(false);
  }

  /**
   * Stores the value and asks only the recorded row to rebind with payload "1003". While
   * cachedPosition is still -1, the value is just kept.
   */
  public void setProgress(int progress) {
    this.progress = progress;
    if (cachedPosition != -1) notifyItemChanged(cachedPosition, "1003");
  }

  /**
   * Keeps a reference to the given list rather than a copy, so removeSelected edits the caller's
   * list directly.
   */
  public void setData(List<AudioCollectEntity.AudioSongVOSBean> songs) {
    this.songs = songs;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_checkbox)
    CheckBox itemCheckbox;
    @BindView(R.id.index_view)
    FrameLayout indexView;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.state_view)
    RelativeLayout stateView;
    @BindView(R.id.item_root_layout)
    RelativeLayout itemRootLayout;
    @BindView(R.id.audio_album_img)
    ImageLoadView audioAlbumImg;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;


    /**
     * Being an inner class, each holder reads the adapter's resolution, context and cacheMode, so
     * those fields must be set before any holder is created.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The casts assume the row layout nests these views in the named parent types; any other
      // parent throws ClassCastException. Sizes are design values scaled by ResolutionUtil.
      FrameLayout.LayoutParams lp_i = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
      lp_i.height = resolution.px2dp2pxHeight(144f);
      lp_i.rightMargin = resolution.px2dp2pxWidth(66.24f);

      Drawable img = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
      img.setBounds(0, 0, resolution.px2dp2pxHeight(57.6f), resolution.px2dp2pxHeight(57.6f));
      itemCheckbox.setCompoundDrawables(img, null, null, null);

      LinearLayout.LayoutParams lp_s = (LinearLayout.LayoutParams) stateView.getLayoutParams();
      lp_s.topMargin = resolution.px2dp2pxHeight(11.52f);

      RelativeLayout.LayoutParams lp_c = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
      lp_c.leftMargin = resolution.px2dp2pxWidth(48.960003f);

      RelativeLayout.LayoutParams lp_img = (RelativeLayout.LayoutParams) audioAlbumImg.getLayoutParams();
      lp_img.width = resolution.px2dp2pxWidth(97.920006f);
      lp_img.height = resolution.px2dp2pxHeight(97.920006f);
      lp_img.leftMargin = resolution.px2dp2pxWidth(28.800001f);
      // The album image is sized but kept hidden.
      audioAlbumImg.setVisibility(View.GONE);
      albumWidth = lp_img.width;
      albumHeight = lp_img.height;

      itemTitle.setTextSize(resolution.px2sp2px(37.44f));
      stateText.setTextSize(resolution.px2sp2px(37.44f));
      progressText.setTextSize(resolution.px2sp2px(37.44f));


      // Outside cache mode the state view is hidden, though binding still fills its texts.
      if (cacheMode) {
        stateView.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
      } else {
        stateView.setVisibility(View.GONE);
      }

    }
  }

  public void setOnSelectListener(DownFinishListener listener) {
    this.listener = listener;
  }

  public interface DownFinishListener extends HistoryItemListener {
    void onSongClick(String downId);
  }


  /**
   * Swaps in a new list but rebinds with payload "1002", which refreshes only the checkbox and
   * state, so the titles of changed items stay as they were.
   */
  public void updateData(List<AudioCollectEntity.AudioSongVOSBean> songs) {
    this.songs = songs;
    notifyItemRangeChanged(0,getItemCount(), "1002");
  }
}
