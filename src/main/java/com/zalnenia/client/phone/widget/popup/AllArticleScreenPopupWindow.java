/*
 * Shows a drop-down list of article conditions where the user scrolls one entry to the centre and
 * confirms it. The constructor copies the caller's list. initView then sets up a centre-snapping
 * vertical RecyclerView and the confirm button. initData pads the list with placeholder ends,
 * marks the entry matching the current type and scrolls it to the centre. Each time scrolling
 * stops, the snapped position becomes selectIndex, and confirm reports that entry only when its
 * type differs from the current one.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.all_article.AgeTypeScreenListAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.all_article.ArticleCondition;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class AllArticleScreenPopupWindow extends PopupWindow {

  @BindView(R.id.rvList)
  RecyclerView typeList;
  @BindView(R.id.tvConfirm)
  TextView    tvConfirm;

  private final ResolutionUtil  resolutionUtil;
  private       AgeTypeScreenListAdapter    listAdapter;
  /**
   * Private copy of the caller's conditions, padded at both ends by initDataList; the adapter is
   * built from this same list, so indexes line up with adapter positions.
   */
  private       List<ArticleCondition> mDataList        = new ArrayList<>();
  private       int                    mCurrentType;
  private       OnClickPositionListener clickPositionListener;
  private       int                    mTempCurrentType;
  private       ArticleCondition       mCurrentEntity;
  /**
   * Index in mDataList of the highlighted entry, set by handlerList and then by each settled snap;
   * it stays 0, the head placeholder, if no entry matches the current type.
   */
  private       int                    selectIndex;
  private final Context                mContext;

  public AllArticleScreenPopupWindow(Context context,List<ArticleCondition> mTypeList,int currentType) {
    super(context);
    mContext = context;
    mDataList.clear();
    mDataList.addAll(mTypeList);
    mCurrentType = currentType;
    View       view       = LayoutInflater.from(context).inflate(R.layout.all_article_condition_pop_view, null);
    setContentView(view);
    ButterKnife.bind(this, view);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 设置弹出窗体可点击
    setFocusable(true);
    setTouchable(true);
    setClippingEnabled(false);
    setOutsideTouchable(true);
    // 设置弹出窗体的背景
    setBackgroundDrawable(new BitmapDrawable());
    initView();
    initData();
  }

  /**
   * Marks as selected only the entries whose type equals type and records the match in
   * selectIndex; with duplicates the last match wins. Mutates and returns the same list.
   */
  private List<ArticleCondition> handlerList(List<ArticleCondition> list,int type) {
    for (int i = 0; i < list.size(); i++) {
      ArticleCondition condition = list.get(i);
      if (condition.getType() == type) {
        selectIndex = i;
      }
      condition.setSelected(condition.getType() == type);
    }
    return list;
  }

  /**
   * Must run after initView, because scrollToCenter returns without scrolling if initRv has not
   * yet installed the layout manager.
   */
  private void initData() {
    // Padding comes before handlerList, so selectIndex counts the head entry: with real types
    // [3,5,7] and current type 5, the list becomes [-1,3,5,7,-2] and selectIndex is 2.
    initDataList();
    listAdapter = new AgeTypeScreenListAdapter(mContext,handlerList(mDataList,mCurrentType));
    typeList.setAdapter(listAdapter);
    scrollToCenter(typeList,selectIndex);

    listAdapter.setSelectedPosition(selectIndex);
  }

  private void initDataList() {

    // Placeholder entries with empty names and types -1 and -2; confirm rejects index 0 and the
    // last index, so neither can be reported.
    ArticleCondition head = new ArticleCondition();
    head.setType(-1);
    head.setName("");
    mDataList.add(0, head);

    ArticleCondition foot = new ArticleCondition();
    foot.setType(-2);
    foot.setName("");
    mDataList.add(foot);


  }

  /**
   * LinearSnapHelper settles the item nearest the list's centre into the middle after a drag or
   * fling ends.
   */
  private void initRv() {
    LinearLayoutManager      layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    typeList.setLayoutManager(layoutManager);

    LinearSnapHelper  snapHelper    = new LinearSnapHelper();
    snapHelper.attachToRecyclerView(typeList);

    typeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Reads the position only when idle, after the snap has settled, so positions passed
        // during a fling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          View snapView = snapHelper.findSnapView(layoutManager);
          if (snapView != null) {
            int tempPosition = layoutManager.getPosition(snapView);
            Log.d("RecyclerView", "Selected position: " + tempPosition);
            listAdapter.setSelectedPosition(tempPosition);

            selectIndex = tempPosition;
          }
        }
      }
    });

  }

  private void initView() {

    initRv();

    // Confirm always dismisses. It notifies only for a real entry (0 < selectIndex < size-1) whose
    // type differs from mCurrentType. With [-1,3,5,7,-2], current type 5 and a snap to index 3, it
    // reports the type-7 condition with position 0.
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        saveLocalLog("---selectIndex: "+selectIndex+"---mCurrentType: "+mCurrentType);
        if(mDataList == null || mDataList.isEmpty())return;
        if (clickPositionListener != null && selectIndex > 0 && selectIndex <mDataList.size()-1) {
          mCurrentEntity = mDataList.get(selectIndex);
          mTempCurrentType = mCurrentEntity.getType();
          saveLocalLog("---mTempCurrentType: "+mTempCurrentType);
          // 没变化时不刷新列表
          if(mTempCurrentType != mCurrentType) {
            clickPositionListener.onClickPosition(0,mCurrentEntity);
          }
        }
        dismiss();
      }
    });


  }

  private void notifySelectedState(ArticleCondition entity) {
    if(listAdapter == null || listAdapter.getItemCount() == 0) return;
    List<ArticleCondition> tempList = listAdapter.getConditions();
    int currentType = entity.getType();
    for (int i = 0; i < tempList.size(); i++) {
      ArticleCondition temp = tempList.get(i);
      if(temp != null){
        temp.setSelected(temp.getType() == currentType);
      }
    }

    listAdapter.notifyDataSetChanged();
  }


  /**
   * Prefixes msg with a foreground or background marker, depending on the app's state, and stores
   * it through FeedBackUtil.
   */
  protected void saveLocalLog(String msg) {
    String content =
            (SysUtil.isAppOnForeground(ZalneNiaApplication.getContext())?"(前台)":"(后台)")+msg;
    FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(content);
  }

  /**
   * Centres the row at position vertically. If the row is laid out, it smooth-scrolls by the gap
   * between the row's centre and the list's centre: top 300 and height 100 in a 400-pixel list
   * gives 350 - 200 = 150 pixels down. Otherwise it jumps to the row and retries through post.
   */
  public void scrollToCenter(RecyclerView recyclerView, int position) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }

    // 找到对应的View
    View targetView = layoutManager.findViewByPosition(position);
    if (targetView != null) {
      // 计算需要滚动的距离
      int targetViewY = targetView.getTop() + targetView.getHeight() / 2;
      int recyclerViewHeight = recyclerView.getHeight();
      int offset = targetViewY - recyclerViewHeight / 2;

      // 滚动到对应位置
      recyclerView.smoothScrollBy(0, offset);
    } else {
      // 找不到View，直接跳到对应位置
      layoutManager.scrollToPosition(position);
      // 在下一帧再进行滚动
      recyclerView.post(() -> scrollToCenter(recyclerView, position));
    }
  }


  public void setOnClickPositionListener(OnClickPositionListener listener) {
    this.clickPositionListener = listener;
  }

  /**
   * Anchors the window below parent, then applies immersive mode to the shown content view.
   */
  public void show(View parent) {
    showAsDropDown(parent);
    ScreenUtils.applyImmersiveMode(getContentView());
  }

  /**
   * Receives the confirmed condition; this class always passes 0 as position.
   */
  public interface OnClickPositionListener {
    void onClickPosition(int position, ArticleCondition entity);
  }


}
