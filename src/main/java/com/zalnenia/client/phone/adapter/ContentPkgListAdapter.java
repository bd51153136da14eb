/*
 * Shows a vertical list of content packages. Each row pairs a header card (image, name, optional
 * label) with a nested horizontal list of either episodes or books. setData supplies the rows.
 * onBindViewHolder then picks the nested grid's shape from the total row count, builds a fresh
 * inner adapter for the row's package type, and forwards inner clicks to the single
 * ContentPkgListener. Each inner list's scroll position is read back from fields on its
 * IpDramaEntity, which is also handed to that list's scroll listener. imageSize is written when a
 * holder is built and read on every bind.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.MyRecyclerOnScrollListener;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ContentPkgListAdapter extends RecyclerView.Adapter<ContentPkgListAdapter.MyViewHolder> {
    /**
     * Header image side in pixels. Each MyViewHolder constructor sets it, and a holder is created
     * before it is bound, so the value is set before any bind reads it.
     */
    private int imageSize;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Rows to show, stored as given. While null, getItemCount reports zero and no bind happens.
     */
    private List<IpDramaEntity> data;

    private final ResolutionUtil resolutionUtil;

    /**
     * subjectMode is passed to every SubjectEpisodeListAdapter built during binding. The listener
     * starts unset, so clicks do nothing until setListener is called.
     */
    public ContentPkgListAdapter(Context context,boolean subjectMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.subjectMode = subjectMode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Relies on data being non-null, which holds because binds happen only while getItemCount
        // is above zero.
        IpDramaEntity ipDramaEntity = data.get(i);
        myViewHolder.ipName.setText(ipDramaEntity.getName());
        myViewHolder.ipMainImage.setPlayIpItemImg(context,ipDramaEntity.getHeadImg(),imageSize,imageSize);
        // Only newType 1 shows the label. Any other value hides it explicitly, because a reused
        // holder may still show the label of an earlier row.
        if (ipDramaEntity.getNewType() == 1) {
            myViewHolder.labelImage.setType(1);
            myViewHolder.labelImage.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.labelImage.setVisibility(View.GONE);
        }
        GridLayoutManager layoutManager;
        List<EpisodeEntity> dramas = ipDramaEntity.getAppDramaDTOS();

        // The test is on the whole list's size. With exactly one package the inner grid gets span
        // count 2 (two horizontal rows); otherwise it gets 1. The same test is passed to
        // updateEpisodes.
        if (getItemCount() == 1) {
            layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL , false);
            // Position dramas.size() is one past the last episode, so it addresses an extra
            // trailing item. Example: with 4 episodes, positions 0 to 3 take one span each and
            // position 4 takes 2, a whole column. With 5 episodes or a null list, every item takes
            // 1.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // with an even episode count, the trailing item takes both rows
                    if(dramas != null && dramas.size() % 2 == 0){
                        if (position == dramas.size()) {
                            return 2;
                        }else{
                            return 1;
                        }
                    }else{
                        return 1;
                    }


                }
            });
            myViewHolder.ipList.setLayoutManager(layoutManager);
            // Holders are rebound many times, so any earlier decoration is removed before one is
            // added; otherwise spacing would stack on every bind.
            while (myViewHolder.ipList.getItemDecorationCount() > 0) {
                myViewHolder.ipList.removeItemDecorationAt(0);
            }
            if(myViewHolder.ipList.getItemDecorationCount() == 0 || myViewHolder.ipList.getItemDecorationAt(0) == null){
                // The decoration gets the spacing from 43.2 converted through resolutionUtil, plus
                // the span count 2 matching the layout manager just set.
                myViewHolder.ipList.addItemDecoration( new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(43.2f),2));
            }
        }else{
            layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL , false);
            myViewHolder.ipList.setLayoutManager(layoutManager);
            while (myViewHolder.ipList.getItemDecorationCount() > 0) {
                myViewHolder.ipList.removeItemDecorationAt(0);
            }
            if(myViewHolder.ipList.getItemDecorationCount() == 0 || myViewHolder.ipList.getItemDecorationAt(0) == null){
                // Same spacing as the one-package case, but with span count 1 to match this
                // single-row grid.
                myViewHolder.ipList.addItemDecoration( new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(43.2f),1));
            }
        }
        // conPackageType 1 fills the inner list with episodes from getAppDramaDTOS; any other
        // value fills it with books from getAppConPicBookVOS. A new inner adapter is created on
        // every bind, so no state from a previous row's adapter carries over.
        if (ipDramaEntity.getConPackageType() == 1) {
            SubjectEpisodeListAdapter subjectEpisodeListAdapter = new SubjectEpisodeListAdapter(context,subjectMode,true);
            myViewHolder.ipList.setAdapter(subjectEpisodeListAdapter);
            // The second argument repeats the one-package layout choice, and the fourth is true
            // only when newType is 2.
            subjectEpisodeListAdapter.updateEpisodes(dramas,getItemCount() == 1,false,ipDramaEntity.getNewType() == 2);
            subjectEpisodeListAdapter.setListener(new SubjectEpisodeListAdapter.ItemListener() {
                @Override
                public void onMore() {
                    if(listener != null){
                        listener.onMoreClick(ipDramaEntity);
                    }
                }

                @Override
                public void onItemClick(int position) {
                    if(listener != null){
                        // The inner adapter's position indexes dramas directly, so both must
                        // describe the same list.
                        listener.onEpisodeClick(dramas.get(position),position);
                    }
                }
            });
        } else {
            List<BookListEntity> appConPicBookVOS = ipDramaEntity.getAppConPicBookVOS();
            ContentPkgBookAdapter bookAdapter = new ContentPkgBookAdapter(context);
            bookAdapter.addData(appConPicBookVOS);
            myViewHolder.ipList.setAdapter(bookAdapter);
            bookAdapter.setItemListener(new onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if(listener != null){
                        // The position from the book adapter indexes the same appConPicBookVOS
                        // list that was handed to addData.
                        listener.onBookClick(appConPicBookVOS.get(position));
                    }
                }
            });
        }
        // restore the saved horizontal scroll position of this row
        if(ipDramaEntity.scrollOffset > 0){
            // Only a positive saved offset triggers a restore. A row whose saved offset is zero
            // starts at its beginning even if scrollPosition is set.
            layoutManager.scrollToPositionWithOffset(ipDramaEntity.scrollPosition,ipDramaEntity.scrollOffset);
        }
        // Clearing first keeps a reused holder from still reporting scrolls against the previous
        // row's entity. The new listener gets this row's entity and the layout manager created
        // above.
        myViewHolder.ipList.clearOnScrollListeners();
        myViewHolder.ipList.addOnScrollListener(new MyRecyclerOnScrollListener(ipDramaEntity,layoutManager));
        // Tapping the header card calls the same onMoreClick as the inner list's onMore.
        myViewHolder.ipMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onMoreClick(ipDramaEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = inflater.inflate(R.layout.module_activity_subject_list_item,
                viewGroup, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Non-static, so every holder reads the adapter's resolutionUtil and writes its imageSize. Row
     * sizes are fixed here once, not on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;
        @BindView(R.id.ip_list)
        RecyclerView ipList;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipMainView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(316.8f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            RelativeLayout.LayoutParams ipMainImageParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            // Every holder writes the same value, so the last write wins without changing the
            // result.
            imageSize = resolutionUtil.px2dp2pxWidth(194.48f);
            ipMainImageParams.width = ipMainImageParams.height = imageSize;
            ipName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            RelativeLayout.LayoutParams ipNameParams = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            ipNameParams.height = resolutionUtil.px2dp2pxWidth(68f);
            // Keeps the nested list from taking focus.
            ipList.setFocusable(false);
            RelativeLayout.LayoutParams labelImageParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            labelImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(36f);
            // Starts hidden; onBindViewHolder decides per row whether to show it.
            labelImage.setVisibility(View.GONE);
        }
    }

    private ContentPkgListener listener;
    private boolean subjectMode;

    /**
     * Receives the header or "more" taps, book taps, and episode taps, each with the entity taken
     * from the bound row.
     */
    public interface ContentPkgListener {
        void onMoreClick(IpDramaEntity ipDramaEntity);
        void onBookClick(BookListEntity bookListEntity);
        void onEpisodeClick(EpisodeEntity episodeEntity,int position);
    }

    public void setListener(ContentPkgListener listener) {
        this.listener = listener;
    }

    public void setSubjectMode(boolean subjectMode){
        this.subjectMode = subjectMode;
        // Rebinding all rows is what gets the new flag applied, since inner episode adapters read
        // it only when they are created during binding.
        notifyDataSetChanged();
    }

    public void setData(List<IpDramaEntity> data) {
        // Redraws the whole list; the list is not copied, so later outside edits need another
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }
}
