/*
 * Shows up to three text labels as RecyclerView rows, styled for day or night. setLabels replaces
 * both the array and the mode and then redraws every row, so the two are always applied together.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class AudioLabelAdapter extends RecyclerView.Adapter<AudioLabelAdapter.AudioLabelViewHolder> {

  private final LayoutInflater inflater;
  private String[] labels;
  private boolean nightMode = false;
  private Context context;
  private final ResolutionUtil resolution;

  public AudioLabelAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
  }

  @NonNull
  @Override
  public AudioLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View root = inflater.inflate(R.layout.audio_song_label_item, parent, false);
    return new AudioLabelViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull AudioLabelViewHolder holder, int position) {
    String tag = labels[position];
    holder.tvTagName.setText(tag);
    // Both the text color and the background switch on nightMode, each picked from a pair of
    // resources.
    holder.tvTagName.setTextColor(ContextCompat.getColor(context, !nightMode ? R.color.white : R.color.trans_white_50));
    holder.mContainer.setBackgroundResource(!nightMode ? R.drawable.shape_bg_audio_label_bright_item : R.drawable.shape_bg_audio_label_night_item);
  }

  @Override
  public int getItemCount() {
    // Caps the rows at three: with five labels, only labels[0] to labels[2] are ever bound.
    return labels == null ? 0 : Math.min(labels.length, 3);
  }

  class AudioLabelViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.frame_label_container)
    FrameLayout mContainer;

    /**
     * Margins and text size are design values scaled by ResolutionUtil; the vertical margins also
     * use the width scale.
     */
    AudioLabelViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      FrameLayout.LayoutParams lp_text = (FrameLayout.LayoutParams) tvTagName.getLayoutParams();
      lp_text.leftMargin = lp_text.rightMargin = resolution.px2dp2pxWidth(28.800001f);
      lp_text.topMargin = lp_text.bottomMargin = resolution.px2dp2pxWidth(11.52f);
      tvTagName.setTextSize(resolution.px2sp2px(34.56f));
    }
  }

  /**
   * Keeps the array reference, and a null array shows no rows.
   */
  public void setLabels(String[] labels, boolean nightMode) {
    this.nightMode = nightMode;
    this.labels = labels;
    notifyDataSetChanged();
  }
}
