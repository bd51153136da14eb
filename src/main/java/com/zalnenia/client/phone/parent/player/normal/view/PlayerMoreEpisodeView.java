/*
 * Runs a panel over the player that shows season tabs above an episode list, slides up from below
 * on show and slides down before going GONE on dismiss. setInfo loads the season and episode lists
 * into the two adapters and stores them in fields. When the slide-in of show ends, location reads
 * those fields and scrolls both lists to their selected items, so data must be set before that
 * animation finishes. updateEpisodeList, updateEpisodeSelect, updateEpisodeTag, updateSeasonList
 * and updateSeasonState change parts of the panel while it is open.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoEpisodeAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoSeasonTabAdapter;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

import app.binding.ViewPlayerMoreEpisodeBinding;

public class PlayerMoreEpisodeView extends ConstraintLayout{


    /**
     * Inflated in initView with this view as parent; every other method uses it, so each
     * constructor calls initView before anything else.
     */
    private ViewPlayerMoreEpisodeBinding binding;

    private ParentPlayerInfoEpisodeAdapter mContentAdapter;
    private ParentPlayerInfoSeasonTabAdapter mTabAdapter;

    /**
     * Optional title text; when empty, the title falls back to a count of the episodes in the
     * current list.
     */
    private String currentDesc;


    /**
     * Kept by setInfo so location can find the selected tab once the show animation ends.
     */
    private List<PlayerSeasonVO> mSeasonList;

    /**
     * Set by setInfo and by updateEpisodeList with non-empty data; location reads it to set the
     * title and the scroll target.
     */
    private List<EpisodeEntity> mEpisodeList;



    /**
     * All three constructors end in initView, so binding and both adapters exist however the view
     * is created.
     */
    public PlayerMoreEpisodeView(@NonNull Context context) {
        super(context);
        initView();
    }


    public PlayerMoreEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public PlayerMoreEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void dismissNoDataView() {
        binding.playerMoreNoContent.hide();
    }


    private void initView(){
        // Passing this as parent attaches the layout's children directly to this ConstraintLayout.
        binding = ViewPlayerMoreEpisodeBinding.inflate(LayoutInflater.from(getContext()),this);
        setBackgroundColor(getResources().getColor(R.color.white));
        // A clickable view consumes touches, so taps on the panel do not reach views behind it.
        setClickable(true);

        // Each season tab gets the sw_20dp gap on its left; only the last tab also gets the
        // sw_86dp gap on its right. With 3 tabs, position 2 equals getItemCount() - 1 and gets
        // both.
        binding.playerMoreTabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The cast relies on this list's adapter being the season tab adapter set further
                // down.
                ParentPlayerInfoSeasonTabAdapter adapter = (ParentPlayerInfoSeasonTabAdapter) parent.getAdapter();
                outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.sw_86dp);
                    return;
                }
            }
        });


        // Each episode gets the sw_15dp gap above it, and only the last one also gets the sw_20dp
        // gap below it.
        binding.playerMoreTabContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                ParentPlayerInfoEpisodeAdapter adapter = (ParentPlayerInfoEpisodeAdapter) parent.getAdapter();
                outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_15dp);
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                    return;
                }
            }
        });


        // Both adapters start with null data; setInfo and updateEpisodeList fill them later.
        mTabAdapter = new ParentPlayerInfoSeasonTabAdapter(null,ParentPlayerInfoSeasonTabAdapter.TYPE_POPUP);
        binding.playerMoreTabList.setAdapter(mTabAdapter);


        // The episode adapter takes the TYPE_POPUP constant from the season tab adapter class.
        mContentAdapter = new ParentPlayerInfoEpisodeAdapter(null,ParentPlayerInfoSeasonTabAdapter.TYPE_POPUP);
        binding.playerMoreTabContentList.setAdapter(mContentAdapter);

        // The close button plays the same slide-out as calling dismiss.
        binding.playerMoreTabClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    // Scrolls the episode list and the season tabs to their selected items.
    private void location(){
        // Stays 0 when no season is marked selected, so the first tab is the fallback.
        int needSelectTabIndex = 0;
        if(mEpisodeList != null){
            if(TextUtils.isEmpty(currentDesc)){
                binding.playerMoreTabTitle.setText(String.format("共%s集全",mEpisodeList.size()));
            }else{
                binding.playerMoreTabTitle.setText(currentDesc);
            }
            // No selected episode leaves this at 0, the same as the first episode being selected.
            int currentIndex = 0;
            for (int i = 0; i < mEpisodeList.size(); i++) {
                if(mEpisodeList.get(i).isSelectedEpisode()){
                    currentIndex = i;
                    break;
                }
            }
            // A non-zero index scrolls smoothly; 0 jumps to the top at once. With the selected
            // episode at 7, the list smooth-scrolls to 7.
            if(currentIndex != 0){
                binding.playerMoreTabContentList.smoothScrollToPosition(currentIndex);
            }else{
                binding.playerMoreTabContentList.scrollToPosition(0);
            }

        }
        if(mSeasonList != null){
            for (int i = 0; i < mSeasonList.size(); i++) {
                if(mSeasonList.get(i).isSelectedTab()){
                    needSelectTabIndex = i;
                    break;
                }
            }
            Log.i("SSSSQS","needSelectTabIndex: " + needSelectTabIndex);
            // Unlike the episode list, the tab row always scrolls smoothly, even to index 0.
            binding.playerMoreTabList.smoothScrollToPosition(needSelectTabIndex);
        }
    }



    private void showNoDataView() {
        binding.playerMoreNoContent.show();
    }


    public void dismiss(){
        // Moves from no offset to one full height of this view downward, so the panel slides out
        // of view below.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0
                ,Animation.RELATIVE_TO_SELF,0
                ,Animation.RELATIVE_TO_SELF,0
                ,Animation.RELATIVE_TO_SELF,1.0f);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays VISIBLE during the 200 ms slide and only turns GONE here, so
                // isShowing stays true until the animation ends.
                PlayerMoreEpisodeView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnimation);
    }


    /**
     * True during a running dismiss animation too, since visibility changes only when it ends.
     */
    public boolean isShowing(){
        return getVisibility() == VISIBLE;
    }


    /**
     * Stores the lists and desc for location, and gives the episode adapter the tab key, the
     * new-season flag, the episodes and enable as its sort flag. It does not scroll; scrolling
     * happens after show.
     */
    public void setInfo(List<PlayerSeasonVO> seasonList,List<EpisodeEntity> episodeList,String tabKey,String desc,boolean newSeason,boolean enable){
        mSeasonList = seasonList;
        mEpisodeList = episodeList;
        currentDesc = desc;
        mContentAdapter.setTabKey(tabKey);
        mContentAdapter.setNewSeason(newSeason);
        mContentAdapter.setNewData(episodeList);
        mContentAdapter.setNeedSortBy(enable);
        // A null list or exactly one season hides the tab row with INVISIBLE, which keeps its
        // space, and shows the left title instead. A non-null empty list takes the else branch and
        // hands the empty list to the tab adapter.
        if(seasonList == null || seasonList.size() == 1){
            binding.playerMoreTabList.setVisibility(View.INVISIBLE);

            binding.playerMoreTabLeftTitle.setVisibility(VISIBLE);

        }else{
            binding.playerMoreTabList.setVisibility(VISIBLE);

            binding.playerMoreTabLeftTitle.setVisibility(INVISIBLE);

            mTabAdapter.setData(seasonList);
        }
    }



    public void show(){
        // Made visible before the animation starts so the slide-in can be seen.
        setVisibility(View.VISIBLE);
        // Starts one full height of this view below its place and ends at no offset.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0
                ,Animation.RELATIVE_TO_SELF,0
                ,Animation.RELATIVE_TO_SELF,1.0f
                ,Animation.RELATIVE_TO_SELF,0);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Scrolls only after the slide-in, using the data that setInfo stored.
                location();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnimation);
    }



    /**
     * Null or empty data shows a zero-count title, hides the list and shows the empty-state view.
     * mEpisodeList and currentDesc keep their previous values in that case.
     */
    public void updateEpisodeList(List<EpisodeEntity> data,String tabKey,String desc,boolean newSeason){
        if(data == null || data.size() == 0){
            binding.playerMoreTabTitle.setVisibility(VISIBLE);
            binding.playerMoreTabTitle.setText("共0集");
            binding.playerMoreTabContentList.setVisibility(View.INVISIBLE);
            showNoDataView();

        }else{
            // For non-empty data, stores it and desc so a later location uses the same list.
            dismissNoDataView();
            mEpisodeList = data;
            currentDesc = desc;
            binding.playerMoreTabContentList.setVisibility(View.VISIBLE);
            binding.playerMoreTabTitle.setVisibility(VISIBLE);
            if(TextUtils.isEmpty(desc)){
                binding.playerMoreTabTitle.setText("共" + data.size() + "集全");
            }else{
                binding.playerMoreTabTitle.setText(desc);
            }
            mContentAdapter.setTabKey(tabKey);
            // Finds the selected index before handing data to the adapter. The scroll rule matches
            // location: non-zero scrolls smoothly, 0 jumps to the top.
            int currentIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if(data.get(i).isSelectedEpisode()){
                    currentIndex = i;
                    break;
                }
            }
            mContentAdapter.setNewSeason(newSeason);
            mContentAdapter.setNewData(data);
            if(currentIndex != 0){
                binding.playerMoreTabContentList.smoothScrollToPosition(currentIndex);
            }else {
                binding.playerMoreTabContentList.scrollToPosition(0);
            }
        }
    }


    /**
     * Acts only when position is inside the adapter's data and that entity is already marked
     * selected. With 5 items, position 5 returns at once.
     */
    public void updateEpisodeSelect(int position){
        if(mContentAdapter != null){
            List<EpisodeEntity> data = mContentAdapter.getData();
            if(data.size() <= position){
                return;
            }
            boolean selectedEpisode = data.get(position).isSelectedEpisode();
            if(!selectedEpisode){
                return;
            }
            mContentAdapter.updateEpisodeSelect(position);
            binding.playerMoreTabContentList.smoothScrollToPosition(position);
        }
    }


    /**
     * Passes the tag refresh to the episode adapter.
     */
    public void updateEpisodeTag(){
        if(mContentAdapter != null){
            mContentAdapter.updateTag();
        }
    }

    /**
     * Replaces the tab data only; whether the tab row is visible is still decided by setInfo.
     */
    public void updateSeasonList(List<PlayerSeasonVO> playerSeasonVOList){
        if(mTabAdapter != null){
            mTabAdapter.setData(playerSeasonVOList);
        }
    }


    /**
     * Marks the season in the adapter, then brings its tab into view.
     */
    public void updateSeasonState(int position){
        if(mTabAdapter != null){
            mTabAdapter.updateSeasonSelect(position);
            binding.playerMoreTabList.smoothScrollToPosition(position);
        }
    }


}
