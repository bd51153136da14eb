/*
 * Feeds a subject detail screen as one list whose first row is a header with the description, an
 * optional image and a vertical seek bar, followed by one row per season. setIpDetail supplies the
 * data and refreshes every row. Each season row holds its own horizontal list, backed by an
 * episode adapter or, for video type 4, a book adapter, and clicks from either go to the
 * OnEpisodeActionListener. The header holder's constructor computes the image size kept in this
 * adapter, and the header bind passes it to the image loader.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SeekBarScrollBinder;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.MyRecyclerOnScrollListener;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.client.phone.widget.play.VerticalSeekBar;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * Header image size in pixels, written by each TopHolder constructor and read when the header
     * row is bound; both stay 0 until a header holder exists.
     */
    private int imageWidth;
    private int imageHeight;
    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Null until setIpDetail runs; while it is null the list has no rows at all, not even the
     * header.
     */
    private IpDetailEntity ipDetail;
    private List<SeasonEntity> seasons;
    private OnEpisodeActionListener episodeListener;
    /**
     * Handed to every episode adapter created during a bind; the setter rebinds all rows so that
     * newly created episode adapters pick up the change.
     */
    private boolean showAllEpisodes;

    public SubjectDetailAdapter(Context context, boolean showAllEpisodes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.showAllEpisodes = showAllEpisodes;
    }

    @Override
    public int getItemCount() {
        // Example: details with three seasons give 1 + 3 = 4 rows, with the header at 0 and
        // seasons at 1 to 3; details with no season list still show the header alone.
        if (ipDetail == null) {
            return 0;
        }
        return seasons != null ? 1 + seasons.size() : 1;
    }

    /**
     * The argument must be non-null because its season list is read at once. The whole list is
     * refreshed because both the header and the season rows depend on it.
     */
    public void setIpDetail(IpDetailEntity ipDetail) {
        this.ipDetail = ipDetail;
        this.seasons = ipDetail.getSeasonDTOS();
        notifyDataSetChanged();
    }

    public void setEpisodeListener(OnEpisodeActionListener listener) {
        this.episodeListener = listener;
    }

    public void setShowAllEpisodes(boolean show) {
        this.showAllEpisodes = show;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {
            TopHolder topHolder = (TopHolder) viewHolder;
            topHolder.topIpDesc.setText(ipDetail.getDescp());
            // Removing before adding keeps a single registration when a holder is rebound before
            // its earlier listener has run; the listener removes itself after one pass.
            topHolder.topIpDesc.getViewTreeObserver().removeOnPreDrawListener(topHolder.descPreDrawListener);
            topHolder.topIpDesc.getViewTreeObserver().addOnPreDrawListener(topHolder.descPreDrawListener);
            String descpImg = ipDetail.getDescpImg();
            // An empty or null image path hides the image with GONE; otherwise it is loaded
            // fit-center at the size computed in the header holder.
            if (TextUtils.isEmpty(descpImg)) {
                topHolder.ipHeadImage.setVisibility(View.GONE);
            } else {
                topHolder.ipHeadImage.setVisibility(View.VISIBLE);
                topHolder.ipHeadImage.setFitCenterImg(context, descpImg, imageWidth, imageHeight);
            }
        } else {
            MyViewHolder myVh = (MyViewHolder) viewHolder;
            // Position 0 is the header, so season rows are offset by one: position 1 reads
            // seasons.get(0).
            SeasonEntity season = seasons.get(position - 1);
            final List<EpisodeEntity> dramas = season.getDramaDTOS();

            LinearLayoutManager layoutManager;
            // A count of 2 means the header plus exactly one season.
            if (getItemCount() == 2) {
                // 只有一季时隐藏季名，剧集分两行排列
                myVh.seasonName.setVisibility(View.GONE);
                // A horizontal grid with span count 2 lays the episodes out in two rows that
                // scroll sideways; with several seasons, span count 1 gives one line per season.
                layoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
                myVh.seasonList.setLayoutManager(layoutManager);
                // Any existing decoration is replaced, so rebinding a recycled holder does not
                // stack spacing or keep the old span count.
                if (myVh.seasonList.getItemDecorationCount() > 0) {
                    myVh.seasonList.removeItemDecorationAt(0);
                }
                // The spacing comes from the width-scaled 43.2F value and uses the same span count
                // as the layout manager above.
                myVh.seasonList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(
                        43.2F), 2));
            } else {
                myVh.seasonName.setVisibility(View.VISIBLE);
                layoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
                myVh.seasonList.setLayoutManager(layoutManager);
                if (myVh.seasonList.getItemDecorationCount() > 0) {
                    myVh.seasonList.removeItemDecorationAt(0);
                }
                myVh.seasonList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(
                        43.2F), 1));
            }

            if (season.getVideoType() != 4) {
                String notes = season.getNotes();
                // Without notes the title is the season name alone; with notes it becomes "name -
                // notes".
                if (TextUtils.isEmpty(notes)) {
                    myVh.seasonName.setText(season.getName());
                } else {
                    myVh.seasonName.setText(String.format("%s - %s", season.getName(), season.getNotes()));
                }

                // A fresh episode adapter is created on every bind, so a recycled row never keeps
                // the previous season's adapter.
                SubjectEpisodeListAdapter episodeAdapter = new SubjectEpisodeListAdapter(context, showAllEpisodes, false);
                myVh.seasonList.setAdapter(episodeAdapter);
                episodeAdapter.updateEpisodes(dramas, true, false, ipDetail.getNewType() == 2);

                // 设置监听器
                episodeAdapter.setListener(new SubjectEpisodeListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (episodeListener != null) {
                            // The reported position is used as an index into this season's dramas
                            // list and is passed on unchanged with the episode.
                            int index = position;
                            episodeListener.onEpisodeClick(dramas.get(index), index);
                        }
                    }

                    @Override
                    public void onMore() {

                    }
                });
            } else {
                // Seasons of video type 4 get a fixed title and a book adapter instead; their name
                // and notes are not shown.
                myVh.seasonName.setText("全部绘本");
                SubjectDetailBookAdapter bookAdapter = new SubjectDetailBookAdapter(context);
                myVh.seasonList.setAdapter(bookAdapter);
                // The book list is supplied after setAdapter; the book adapter only stores the
                // reference.
                bookAdapter.addData(dramas);
                bookAdapter.setOnItemClickListener(new onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (episodeListener != null) {
                            episodeListener.onBookClick(dramas.get(position));
                        }
                    }
                });
            }

            // A stored offset is re-applied together with the stored position only when it is
            // positive; a season whose offset is 0 opens at the start of its list.
            int scrollOffset = season.scrollOffset;
            if (scrollOffset > 0) {
                layoutManager.scrollToPositionWithOffset(season.scrollPosition, scrollOffset);
            }

            // Clearing first leaves only the listener tied to this season and this layout manager,
            // so a recycled row does not keep reporting to an earlier season.
            myVh.seasonList.clearOnScrollListeners();
            myVh.seasonList.addOnScrollListener(new MyRecyclerOnScrollListener(season, layoutManager));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 inflates the header layout; every other type inflates a season row layout.
        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.subject_extend_header, viewGroup, false);
            return new TopHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_activity_subject_detail_item, viewGroup, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a season row.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_ITEM;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.season_name)
        TextView seasonName;
        @BindView(R.id.season_list)
        RecyclerView seasonList;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Text size and top margin are scaled through ResolutionUtil once, when the holder is
            // created, and are kept across later bindings.
            seasonName.setTextSize(resolutionUtil.px2sp2px(43.2F));
            RelativeLayout.LayoutParams seasonListRlp = (RelativeLayout.LayoutParams) seasonList.getLayoutParams();
            seasonListRlp.topMargin = resolutionUtil.px2dp2pxHeight(28.8F);
        }
    }


    /**
     * Callbacks for the host: episode clicks carry the episode and its index within its season,
     * book clicks carry only the entry.
     */
    public interface OnEpisodeActionListener {
        void onEpisodeClick(EpisodeEntity episode, int position);
        void onBookClick(EpisodeEntity episode);
    }

    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_head_image)
        ImageLoadView ipHeadImage;
        @BindView(R.id.top_ip_desc)
        TextView topIpDesc;
        @BindView(R.id.vertical_seek_bar)
        VerticalSeekBar seekBar;
        @BindView(R.id.top_view)
        LinearLayout topView;
        @BindView(R.id.top_desc_scrollview)
        NestedScrollView topDescScrollview;
        /**
         * Runs once per bind after layout. It reads the description's line count and from it sets
         * the scroll bar, the seek bar's visibility and the seek bar's progress.
         */
        private ViewTreeObserver.OnPreDrawListener descPreDrawListener;

        TopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();

            //设置图片和文字位置
            imageWidth = resolutionUtil.px2dp2pxWidth(155.52F);
            // These sizes are written into the adapter's fields, so every new header holder
            // overwrites the values that onBindViewHolder later reads.
            imageHeight = resolutionUtil.px2dp2pxHeight(115.2F);


            LinearLayout.LayoutParams seekBarParam = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            // The seek bar's right margin and height are scaled once here, the margin by width and
            // the height by height.
            seekBarParam.rightMargin = resolutionUtil.px2dp2pxWidth(244.8F);
            seekBarParam.height = resolutionUtil.px2dp2pxHeight(180.0F);

            LinearLayout.LayoutParams topDescScrollViewParam = (LinearLayout.LayoutParams) topDescScrollview.getLayoutParams();
            topDescScrollViewParam.rightMargin = resolutionUtil.px2dp2pxWidth(35.0F);
            // The scroll view takes the image height, so the description box and the image share
            // one height.
            topDescScrollViewParam.height = imageHeight;

            topIpDesc.setTextSize(resolutionUtil.px2sp2px(37.44F));

            LinearLayout.LayoutParams imageLp = (LinearLayout.LayoutParams) ipHeadImage.getLayoutParams();
            imageLp.width = imageWidth;
            imageLp.height = imageHeight;

            imageLp.rightMargin = resolutionUtil.px2dp2pxWidth(28.8F);
            // The line count is only known after layout, so it is read just before the next draw.
            descPreDrawListener =
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself, so this runs once per bind.
                            topIpDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                            // 只有当文本行数大于2时才设置滚动条可见
                            int lineCount = topIpDesc.getLineCount();
                            // Example: a three-line description enables the scroll bar and shows
                            // the seek bar. At two lines the seek bar is INVISIBLE, so it still
                            // takes up its layout space.
                            topDescScrollview.setVerticalScrollBarEnabled(lineCount > 2);
                            seekBar.setVisibility(lineCount > 2 ? View.VISIBLE : View.INVISIBLE);

                            // 设置进度条到最大值
                            seekBar.setProgress(seekBar.getMax());

                            // 记录最大进度，供恢复时使用
                            seekBar.setTag(seekBar.getMax());
                            // Returning false cancels the drawing pass that triggered this
                            // listener.
                            return false;
                        }
                    };
            // Registered here for the first layout as well; onBindViewHolder removes and re-adds
            // this same instance on every bind.
            topIpDesc.getViewTreeObserver().addOnPreDrawListener(descPreDrawListener);

            // 绑定 SeekBar 和 ScrollView 的滚动
            SeekBarScrollBinder.bind(seekBar, topDescScrollview);
        }

        // 恢复seekBar位置的方法
        public void restoreSeekBarProgress() {
            // The tag stays null until the pre-draw listener has run once, so before that nothing
            // happens; afterwards this resets the seek bar to the maximum recorded there.
            if (seekBar.getTag() != null) {
                // 恢复到保存的进度
                seekBar.setProgress((Integer) seekBar.getTag());
            }
        }

        // 判断触摸点是否在描述文字区域或进度条区域内
        public boolean isPointInTouchArea(float x, float y) {
            // x and y are compared with on-screen positions, so callers must pass raw screen
            // coordinates, not coordinates relative to a view.
            int[] descLocation = new int[2];
            int[] seekBarLocation = new int[2];

            topDescScrollview.getLocationOnScreen(descLocation);
            int descWidth = topDescScrollview.getMeasuredWidth();
            int descHeight = topDescScrollview.getMeasuredHeight();

            seekBar.getLocationOnScreen(seekBarLocation);
            int seekBarWidth = seekBar.getMeasuredWidth();
            int seekBarHeight = seekBar.getMeasuredHeight();

            // Edges count as inside. Example: a scroll view at (100, 200) measuring 300 by 150
            // accepts x from 100 to 400 and y from 200 to 350; the seek bar's box is tested the
            // same way, and a hit in either returns true.
            return (x >= descLocation[0] && x <= descLocation[0] + descWidth &&
                    y >= descLocation[1] && y <= descLocation[1] + descHeight)
                    || (x >= seekBarLocation[0] && x <= seekBarLocation[0] + seekBarWidth &&
                    y >= seekBarLocation[1] && y <= seekBarLocation[1] + seekBarHeight);
        }


    }
}
