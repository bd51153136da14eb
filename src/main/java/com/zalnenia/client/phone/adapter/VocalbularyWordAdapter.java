/*
 * Lists vocabulary sections, each a title above a horizontal two-row grid of words served by a new
 * VocalbularyWordItemAdapter on every bind. A word tap in the grid arrives through that adapter's
 * WordPlayListener, and this adapter forwards it to its OnMedalListener together with the
 * section's classId. Data is either replaced with setData or appended with addData.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class VocalbularyWordAdapter extends RecyclerView.Adapter<VocalbularyWordAdapter.MyViewHolder> {
  private final Context context;
  private final LayoutInflater layoutInflater;
  private final ResolutionUtil resolutionUtil;
  /**
   * Starts as an empty list; setData may replace it with any list, and getItemCount treats null as
   * empty.
   */
  private List<VocalbularyEntity> vocabularies;
  /**
   * Read at tap time without a null check, so setOnMedalListener must be called before any word
   * can be tapped.
   */
  private OnMedalListener listener;

  public VocalbularyWordAdapter(Context context) {
    this.context = context;
    layoutInflater = LayoutInflater.from(this.context);
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    vocabularies = new ArrayList<>();
  }

  public void addData(List<VocalbularyEntity> data) {
    vocabularies.addAll(data);
    // The inserted range starts at the old size; for example, 5 existing items plus 3 new ones
    // notifies 3 items from index 5.
    notifyItemRangeInserted(vocabularies.size() - data.size(), data.size());
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    VocalbularyEntity plate = vocabularies.get(position);
    holder.plateTitle.setText(plate.getClassTitle());

    // Two rows that scroll horizontally, without reversed layout.
    GridLayoutManager manager = new GridLayoutManager(context, 2,
      LinearLayoutManager.HORIZONTAL, false);
    holder.homeCommonGrid.setLayoutManager(manager);
    holder.homeCommonGrid.setHasFixedSize(true);
    // A fresh adapter is created on every bind, so a recycled row never keeps the previous
    // section's words.
    VocalbularyWordItemAdapter homeGridAdapter = new VocalbularyWordItemAdapter(context);
    holder.homeCommonGrid.setAdapter(homeGridAdapter);
    holder.homeCommonGrid.setFocusable(false);
    holder.homeCommonGrid.setNestedScrollingEnabled(false);
    homeGridAdapter.setWordPlayListener(new VocalbularyWordItemAdapter.WordPlayListener() {
      @Override
      public void onWordPlay(String content, String audio, LottieAnimationView lottieAnimationView, RelativeLayout layout) {
        // plate is the section captured at bind time, so its classId goes with every word tapped
        // in this grid.
        listener.onWordClick(plate.getClassId(), content, audio, lottieAnimationView, layout);
      }
    });
    homeGridAdapter.setData(plate.getLexiconVOS());
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.item_word_list, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return vocabularies == null ? 0 : vocabularies.size();
  }

  public void setData(List<VocalbularyEntity> vocabularies) {
    this.vocabularies = vocabularies;
    notifyDataSetChanged();
  }

  public void setOnMedalListener(OnMedalListener listener) {
    this.listener = listener;
  }

  public interface OnMedalListener {
    /**
     * Receives the section classId along with the word content, the audio, and the tapped item's
     * animation view and layout.
     */
    void onWordClick(int classId, String content, String audio, LottieAnimationView lottieAnimationView, RelativeLayout layout);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_title)
    TextView plateTitle;
    @BindView(R.id.home_common_grid)
    RecyclerView homeCommonGrid;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) plateTitle.getLayoutParams();
      // On a pad the content block is centred vertically in its RelativeLayout parent; on a phone
      // the title gets a scaled top margin instead.
      if (SysUtil.isPad(context)) {
        RelativeLayout.LayoutParams llFl = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
        llFl.addRule(RelativeLayout.CENTER_VERTICAL);
      } else {
        lp.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
      }
      plateTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }
  }

}
