/*
 * Shows a detail panel for a player entry. initViews binds and sizes the views through
 * resolutionUtil, and setInfo fills them from either a PlayerIpAreaVO or a PlayerFilmDetailVO. The
 * label row is a horizontal RecyclerView fed by LabelTextAdapter with the play count, a "space"
 * marker and then the tags. setInfo can be called before the views exist: it stores the model in
 * localData and returns early, and initViews renders the stored model once the views are ready.
 * The film branch fills the same views as the IP-area branch but takes different fields, and it
 * adds the advice section.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.LabelTextAdapter;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;

import java.util.ArrayList;
import java.util.List;

public class ParentPlayerDetailFragment extends ParentBaseFragment<ViewBinding> {

    private NestedScrollView playerDetailScrollView;

    private ImageLoadView playerDetailHeadImage;

    private AppCompatTextView playerDetailName;

    private RecyclerView playerDetailLabel;

    private LabelTextAdapter labelTextAdapter;

    private AppCompatTextView playerDetailDescTitle;

    private AppCompatTextView playerDetailDescSubtitle;

    private AppCompatTextView playerDetailDesc;

    private AppCompatTextView playerDetailRecommendTitle;

    private AppCompatTextView playerDetailRecommend;

    private AppCompatTextView playerDetailAdvicesTitle;

    private AppCompatTextView playerDetailAdvices;

    private View playerDetailLine;

    /**
     * Last model passed to setInfo. It is kept so that initViews can render a model that arrived
     * before findView ran.
     */
    private PlayerDetail localData;

    /**
     * Binds every view field from the inflated layout. This must run before any sizing or setInfo
     * work, or those fields stay null.
     */
    private void findView() {
        playerDetailScrollView = findView(R.id.playerDetailScrollView);
        playerDetailHeadImage = findView(R.id.playerDetailHeadImage);
        playerDetailName = findView(R.id.playerDetailName);
        playerDetailLabel = findView(R.id.playerDetailLabel);
        playerDetailDescTitle = findView(R.id.playerDetailDescTitle);
        playerDetailDescSubtitle = findView(R.id.playerDetailDescSubtitle);
        playerDetailDesc = findView(R.id.playerDetailDesc);
        playerDetailRecommendTitle = findView(R.id.playerDetailRecommendTitle);
        playerDetailRecommend = findView(R.id.playerDetailRecommend);
        playerDetailAdvicesTitle = findView(R.id.playerDetailAdvicesTitle);
        playerDetailAdvices = findView(R.id.playerDetailAdvices);
        playerDetailLine = findView(R.id.playerDetailLine);
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_player_detail;
    }

    @Override
    protected void initData() {
    }

    /**
     * Each size, margin and text size is a design value passed through resolutionUtil. findView
     * has to come first because every later line uses the bound views.
     */
    @Override
    protected void initViews() {
        findView();
        // Adds horizontal padding only; the top and bottom padding stay at zero.
        playerDetailScrollView.setPadding(resolutionUtil.px2dp2pxWidthNew(20),0,resolutionUtil.px2dp2pxWidthNew(20),0);
        ConstraintLayout.LayoutParams playerDetailHeadImageParams = (ConstraintLayout.LayoutParams) playerDetailHeadImage.getLayoutParams();
        // The chained assignment makes the avatar square. The same scaled 49 is passed as the
        // image size to setHeadImg in setInfo.
        playerDetailHeadImageParams.height = playerDetailHeadImageParams.width = resolutionUtil.px2dp2pxWidthNew(49);
        playerDetailHeadImageParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);

        playerDetailName.setTextSize(resolutionUtil.px2sp2pxNew(16));
        ConstraintLayout.LayoutParams playerDetailNameParams = (ConstraintLayout.LayoutParams) playerDetailName.getLayoutParams();
        playerDetailNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        playerDetailNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);

        // A horizontal, non-reversed layout puts all labels on one line, in list order.
        playerDetailLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        ConstraintLayout.LayoutParams playerDetailLabelParams = (ConstraintLayout.LayoutParams) playerDetailLabel.getLayoutParams();
        playerDetailLabelParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        playerDetailLabelParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(3);
        // setInfo uses this adapter, so setInfo can only render after this point. The null check
        // in setInfo covers earlier calls.
        labelTextAdapter = new LabelTextAdapter(getContext());
        playerDetailLabel.setAdapter(labelTextAdapter);

        playerDetailDescTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ((ConstraintLayout.LayoutParams) playerDetailDescTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(25);

        playerDetailDescSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((ConstraintLayout.LayoutParams) playerDetailDescSubtitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        playerDetailDesc.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((ConstraintLayout.LayoutParams) playerDetailDesc.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        playerDetailRecommendTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ((ConstraintLayout.LayoutParams) playerDetailRecommendTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(35);

        playerDetailRecommend.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((ConstraintLayout.LayoutParams) playerDetailRecommend.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        playerDetailAdvicesTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ((ConstraintLayout.LayoutParams) playerDetailAdvicesTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(35);

        playerDetailAdvices.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((ConstraintLayout.LayoutParams) playerDetailAdvices.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        ((ConstraintLayout.LayoutParams) playerDetailLine.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(35);

        // Renders a model that setInfo received too early. That call stored it and returned
        // because the views were still null.
        if(localData != null) setInfo(localData);
    }

    /**
     * The model is stored before any check, so it survives the early returns below. A model of any
     * other type is stored but changes nothing on screen.
     */
    public void setInfo(PlayerDetail model){
        localData = model;

        if (model instanceof PlayerIpAreaVO){
            // A null playerDetailAdvicesTitle means findView has not run yet. Without this return,
            // the view calls below would throw NullPointerException.
            if (playerDetailAdvicesTitle==null){
                return;
            }
            // IP-area entries have no advice section. These views may still be visible from an
            // earlier film model, so they are hidden explicitly.
            playerDetailAdvicesTitle.setVisibility(View.GONE);
            playerDetailAdvices.setVisibility(View.GONE);
            PlayerIpAreaVO playerIpAreaVO = (PlayerIpAreaVO) model;

            CircleCropTransformation options = new CircleCropTransformation();
            playerDetailHeadImage.setHeadImg(getContext(),playerIpAreaVO.getHeadImg(),resolutionUtil.px2dp2pxWidthNew(49),options);
            playerDetailName.setText(playerIpAreaVO.getName());
            //标签播放量 拼装格式
            List<String> label = new ArrayList<>();
            // Builds the label row in a fixed order: play count, then "space", which
            // LabelTextAdapter draws as a dot, then the tags. For example, count X with tags [A,
            // B] gives four cells: X, dot, A, B.
            label.add(playerIpAreaVO.getPlayCtStr());
            label.add("space");
            // When the tag list is null it is skipped, and the play count and the dot still show.
            if ((playerIpAreaVO.getTagsList() !=null)){
                label.addAll(playerIpAreaVO.getTagsList());
            }
            labelTextAdapter.setData(label);
            //简介
            playerDetailDescTitle.setText("简介");
            // For this type the subtitle takes the notes and the body takes descp.
            playerDetailDescSubtitle.setText(playerIpAreaVO.getNotes());
            playerDetailDesc.setText(playerIpAreaVO.getDescp());
            //推荐理由
            if (!TextUtils.isEmpty(playerIpAreaVO.getRcmdReason())){
                playerDetailRecommendTitle.setVisibility(View.VISIBLE);
                playerDetailRecommend.setVisibility(View.VISIBLE);

                playerDetailRecommendTitle.setText("推荐理由");
                playerDetailRecommend.setText(playerIpAreaVO.getRcmdReason());
            }else {
                playerDetailRecommendTitle.setVisibility(View.GONE);
                playerDetailRecommend.setVisibility(View.GONE);
            }
        }else if (model instanceof PlayerFilmDetailVO){
            if (playerDetailAdvicesTitle==null){
                return;
            }
            // These views are made visible here, but the propose check further down sets their
            // final visibility.
            playerDetailAdvicesTitle.setVisibility(View.VISIBLE);
            playerDetailAdvices.setVisibility(View.VISIBLE);

            PlayerFilmDetailVO playerFilmDetailVO = (PlayerFilmDetailVO) model;
            CircleCropTransformation options = new CircleCropTransformation();
            playerDetailHeadImage.setHeadImg(getContext(),playerFilmDetailVO.getHeadImg(),resolutionUtil.px2dp2pxWidthNew(49),options);
            playerDetailName.setText(playerFilmDetailVO.getCnName());
            //标签播放量 拼装格式
            List<String> label = new ArrayList<>();
            label.add(playerFilmDetailVO.getPlayCtStr());
            label.add("space");
            if ((playerFilmDetailVO.getTagsList() !=null)){
                label.addAll(playerFilmDetailVO.getTagsList());
            }
            labelTextAdapter.setData(label);
            //简介
            playerDetailDescTitle.setText("简介");
            // The film type maps its fields differently: rcmdReason fills the subtitle,
            // expandTopic fills the body, and note drives the recommendation section.
            playerDetailDescSubtitle.setText(playerFilmDetailVO.getRcmdReason());
            playerDetailDesc.setText(playerFilmDetailVO.getExpandTopic());
            //推荐理由
            if (!TextUtils.isEmpty(playerFilmDetailVO.getNote())){
                playerDetailRecommendTitle.setVisibility(View.VISIBLE);
                playerDetailRecommend.setVisibility(View.VISIBLE);

                playerDetailRecommendTitle.setText("推荐理由");
                playerDetailRecommend.setText(playerFilmDetailVO.getNote());
            }else {
                playerDetailRecommendTitle.setVisibility(View.GONE);
                playerDetailRecommend.setVisibility(View.GONE);
            }
            //亲子建议
            if (!TextUtils.isEmpty(playerFilmDetailVO.getPropose())){
                playerDetailAdvicesTitle.setVisibility(View.VISIBLE);
                playerDetailAdvices.setVisibility(View.VISIBLE);

                playerDetailAdvicesTitle.setText("亲子建议");
                playerDetailAdvices.setText(playerFilmDetailVO.getPropose());
            }else {
                playerDetailAdvicesTitle.setVisibility(View.GONE);
                playerDetailAdvices.setVisibility(View.GONE);
            }
        }
    }
}
