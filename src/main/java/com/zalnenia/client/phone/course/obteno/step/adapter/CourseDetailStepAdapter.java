/*
 * Shows a lesson as a horizontal run of cards, each backed by one LessonPartTypeEntity: an
 * introduce card for learning goals, a preview-video card and numbered step cards. bindData
 * supplies the lesson detail and part list, and also fixes firstStepIndex so step cards count from
 * Part 1. Later changes arrive as String payloads ("medalShow", "updateStar") that update only the
 * medal or a star, while other notifications rebind the whole card. Each card's click first runs a
 * debounce check, then disables the card, plays a click animation and finally re-enables it and
 * calls the single StepClickListener.
 */
package com.zalnenia.client.phone.course.obteno.step.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.LessonPartTypeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import com.zalnenia.client.phone.utils.ClickSoundPlayer;

public class CourseDetailStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private StepClickListener listener;

    /**
     * Shared by the introduce card, the preview card and the ready-material click; those cards
     * stay unbound while it is null.
     */
    private LessonDetailEntity lessonDetail;
    /**
     * One entry per card, in display order; null until bindData or updateStars.
     */
    private List<LessonPartTypeEntity> lessonParts;
    private Context context;
    /**
     * Scales every design size into pixels; the inner holder constructors read it, so it must be
     * set before any holder is created.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * View types; entity types 1 and 2 map to the first two, and every other entity type becomes a
     * step card.
     */
    public static final int TYPE_INTRODUCE =1;
    public static final int TYPE_PREVIEW_VIDEO =2;
    public static final int TYPE_STEP =3;

    /**
     * Position of the first step card, so that card is shown as Part 1.
     */
    private int firstStepIndex =0;

    public CourseDetailStepAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The application context is passed here, so the utility does not depend on the adapter's
        // context.
        resolutionUtil= ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * 找出第一个练习的index，因为包含有学习目标和预览讲解
     */
    private int findFirstStepIndex(List<LessonPartTypeEntity> lessonParts){
       // Linear scan for the first entry whose type is 3. For types [1, 2, 3, 3] it returns 2.
       for (int i=0;i<lessonParts.size();i++){
           LessonPartTypeEntity lessonPartTypeEntity =lessonParts.get(i);
           if (lessonPartTypeEntity.getType()  == 3){
               return i;
           }
       }
       // With no step entry the result is 0, so numbering starts at Part 1 from position 0.
       return 0;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return lessonParts == null ? 0 : lessonParts.size();
    }

    @Override
    public int getItemViewType(int position) {
        LessonPartTypeEntity lessonPartTypeEntity = this.lessonParts.get(position);
        // A null entry still gets a step card; onBindViewHolder later leaves that card unbound.
        if (lessonPartTypeEntity == null){
            return TYPE_STEP;
        }
        if ( lessonPartTypeEntity.getType() == 1){
            return TYPE_INTRODUCE;
        }

        if ( lessonPartTypeEntity.getType() == 2){
            return TYPE_PREVIEW_VIDEO;
        }
        // Any other type value, such as 3 or 4, is drawn as a step card.
        return TYPE_STEP;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a plain notify, so the whole card is rebound. RecyclerView
        // can also merge several queued payloads into one list.
        if(payloads.isEmpty()){
           onBindViewHolder(holder,position);
        }else{
            for (Object payload:payloads){
                // Each String payload is read as a flag, and every queued flag is applied in
                // order. Any other payload rebinds the whole card.
                if (!(payload instanceof String)){
                    onBindViewHolder(holder,position);
                    continue;
                }
                String strFlag = (String) payload;
                upDateView(holder,position,strFlag);
            }
        }
    }

    /**
     * 按 payload 标记局部刷新视图
     */
    private void upDateView(RecyclerView.ViewHolder holder, int position, String strFlag){
        // Each partial refresh is written to the feedback log with its flag and position.
        saveLog("————upDateView————strFlag: "+strFlag+"--position: "+position);
        LessonPartTypeEntity lessonPartTypeEntity =lessonParts.get(position);
        // No partial update for a null entry.
        if (lessonPartTypeEntity == null){
            return;
        }
        // Flags other than the two below are ignored, because the switch has no default branch.
        switch (strFlag){
            case "medalShow":
                saveLog("————upDateView————medalShow---");
                // medalShow only acts when the position holds an introduce card; any other holder
                // type leaves it as a no-op.
                if (holder instanceof IntroduceViewHolder){

                    IntroduceViewHolder introduceViewHolder=(IntroduceViewHolder)holder;

                    // The medal is made visible before the scale-in starts, so the animation has
                    // something to show. The value 900L is passed to the helper with the stop
                    // listener.
                    introduceViewHolder.ivTopMedal.setVisibility(View.VISIBLE);
                    ViewAnimHelper.scaleInWithStop(introduceViewHolder.ivTopMedal, new AnimationListener.Stop() {//勋章动画

                        @Override
                        public void onStop() {
                            introduceViewHolder.ivTopMedal.setVisibility(View.VISIBLE);
                        }
                    },900L);
                    // A click sound plays once for each medalShow payload that reaches an
                    // introduce card.
                    ClickSoundPlayer.getInstance(ZalneNiaApplication.getAppContext()).playClick();
                }
                break;
            case "updateStar":
                saveLog("————upDateView————updateStar---");
                if (holder instanceof StepViewHolder){
                    StepViewHolder stepViewHolder = (StepViewHolder)holder;
                    // The finish state comes from the current list, which updateStars replaces
                    // just before it notifies.
                    LessonPartListEntity lessonPartEntity=lessonPartTypeEntity.getListEntity();
                    if (lessonPartEntity == null){
                        return;
                    }
                    if (lessonPartEntity.isFinish()){
                        stepViewHolder.starImage.setImageResource(R.drawable.obteno_has_star);
                    }else{
                        stepViewHolder.starImage.setImageResource(R.drawable.obteno_no_star);
                    }
                }
                break;
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LessonPartTypeEntity lessonPartTypeEntity =lessonParts.get(position);
        // A null entry leaves the recycled card showing its previous content.
        if (lessonPartTypeEntity == null){
            return;
        }
        if(getItemViewType(position) == TYPE_STEP){
            LessonPartListEntity lessonPartEntity=lessonPartTypeEntity.getListEntity();
            if (lessonPartEntity == null){
                return;
            }

            final StepViewHolder stepViewHolder=(StepViewHolder)holder;
            // Example: with firstStepIndex 2, position 2 shows "Part 1" and position 4 shows "Part
            // 3".
            stepViewHolder.tvStep.setText("Part "+(position-firstStepIndex+1));
            stepViewHolder.tvTitle.setText(TextUtil.renderString(lessonPartEntity.getTitle()));
            stepViewHolder.tvDescribe.setText(TextUtil.renderString( lessonPartEntity.getSubtitle()));

            // Loaded at 100 units, the same size the holder gives ivStep, with a circle crop.
            stepViewHolder.ivStep.setHeadImg(context, TextUtil.renderString(lessonPartEntity.getCoverUrl()), resolutionUtil.px2dp2pxWidthNew(100f) ,new CircleCropTransformation());
            if (lessonPartEntity.isFinish()){
                stepViewHolder.starImage.setImageResource(R.drawable.obteno_has_star);
            }else{
                stepViewHolder.starImage.setImageResource(R.drawable.obteno_no_star);
            }


            // Tints the triangle graphic with a translucent colour. requireNonNull throws if the
            // drawable resource cannot be loaded.
            stepViewHolder.triangleSpaceFinishView.setImageBackGroundColor(tintDrawable(
                Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.icon_finished_triangle_tag)),
                ContextCompat.getColor(context,R.color.transparent_10)
            ));
            // The triangle is hidden after the last card only.
            stepViewHolder.triangleSpaceFinishView.setVisibility(isLastPosition(position)?View.GONE:View.VISIBLE);
            // The lambda captures this entity and position at bind time. A rebind replaces the
            // listener, so a click always uses the last bound values.
            stepViewHolder.relateContainer.setOnClickListener(v->{
                onStepClicked(lessonPartEntity,position,v);
            });
        }else  if (getItemViewType(position) == TYPE_INTRODUCE){

            // Without lesson detail the introduce card is left unbound.
            if (lessonDetail == null){
                return;
            }
            final IntroduceViewHolder introduceViewHolder=(IntroduceViewHolder)holder;
            introduceViewHolder.tvContent.setText(TextUtil.renderString(lessonDetail.getLearnGoal()));
            introduceViewHolder.tvReadyHint.setText("准备学习材料");
            // The medal's visibility follows isLessonFinish, so a full rebind after
            // markLessonFinished still shows it.
            introduceViewHolder.ivTopMedal.setVisibility(lessonDetail.isLessonFinish()?View.VISIBLE:View.GONE);
            introduceViewHolder.relateContainer.setOnClickListener(v->{
                onReadyClicked(v);
            });
        }else  if (getItemViewType(position) == TYPE_PREVIEW_VIDEO){

            if (lessonDetail == null){
                return;
            }
            final PreViewVideoViewHolder preViewVideoViewHolder=(PreViewVideoViewHolder)holder;
            // The cover is loaded at 220 x 124, the same size the holder gives the card and image.
            preViewVideoViewHolder.ivPreviewCover.setCommonImg(context, TextUtil.renderString(lessonDetail.getDescVideoCoverUrl()), resolutionUtil.px2dp2pxWidthNew(220F) ,resolutionUtil.px2dp2pxHeightNew(124F));
            preViewVideoViewHolder.tvContent.setText(TextUtil.renderString(lessonDetail.getDescp()));
            preViewVideoViewHolder.relateContainer.setOnClickListener(v->{
                onPreviewClicked(v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView;
        RecyclerView.ViewHolder viewHolder;
        // The view type picks the layout; unknown types fall through to the step layout.
        if ( viewType == TYPE_INTRODUCE){
            mView = inflater.inflate(R.layout.course_obteno_detail_step_introduce_item, parent, false);
            viewHolder = new IntroduceViewHolder(mView);
        }else if ( viewType == TYPE_PREVIEW_VIDEO){
            mView = inflater.inflate(R.layout.course_obteno_detail_step_preview_video_item, parent, false);
            viewHolder = new PreViewVideoViewHolder(mView);
        }else{
            mView = inflater.inflate(R.layout.course_obteno_detail_step_course_item, parent, false);
            viewHolder = new StepViewHolder(mView);
        }

        return viewHolder;
    }

    /**
     * Both setters write the same field, so only the listener set last is called.
     */
    public void setOnItemClickListener(StepClickListener clickListener) {
        listener = clickListener;
    }
    public void setOnStepClickListener(StepClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * progress is sent as an Integer payload. onBindViewHolder sees it as a non-String and rebinds
     * that whole card.
     */
    public void refreshProgress(EnCourseIdDetailsEntity item, int gradePosition, int progress) {
        notifyItemChanged(gradePosition, progress);
    }

    /**
     * 标记课程完成并显示勋章
     */
    public void markLessonFinished(int gradePosition) {
        // The detail is marked finished before notifying, so both the medal animation and any
        // later full bind agree.
        if (lessonDetail != null){
            lessonDetail.setLessonFinish(true);
        }
        // gradePosition must be the introduce card's position, because medalShow does nothing to
        // other card types.
        notifyItemChanged(gradePosition, "medalShow");
    }

    /**
     * 更新星星
     */
    public void updateStars(int gradePosition,List<LessonPartTypeEntity> lessonParts) {
        // The list is replaced but firstStepIndex is kept, so Part numbers stay correct only if
        // the leading intro and preview entries are unchanged.
        this.lessonParts=lessonParts;
        notifyItemChanged(gradePosition, "updateStar");
    }

    /**
     * All sizing runs once per holder in the constructor, not on every bind.
     */
    class StepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStepNum)
        TypefaceTextView tvStep;
        @BindView(R.id.relate_container)
       RelativeLayout relateContainer;
        @BindView(R.id.bg_cover)
        View bgCover;

        @BindView(R.id.ivCourseStep)
        ImageLoadView ivStep;
        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;
        @BindView(R.id.stars_image)
        ImageView starImage;
        @BindView(R.id.tvTitle)
        TypefaceTextView tvTitle;
        @BindView(R.id.tvDescribe)
        TypefaceTextView tvDescribe;

        StepViewHolder(View view) {
            super(view);
            // Binding must come first, because the view fields are null until ButterKnife fills
            // them.
            ButterKnife.bind(this, view);

            // Each cast assumes the view's parent type in the layout; a different parent makes the
            // cast throw ClassCastException.
            LinearLayout.LayoutParams relateContainerLayoutParams = (LinearLayout.LayoutParams) relateContainer.getLayoutParams();
            relateContainerLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(110f);


            RelativeLayout.LayoutParams tvStepLayoutParams = (RelativeLayout.LayoutParams) tvStep.getLayoutParams();
            tvStepLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(22f);
            tvStep.setTextSize(resolutionUtil.px2sp2pxNew(18));
            tvStepLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(12f);

            RelativeLayout.LayoutParams bgCoverLayoutParams = (RelativeLayout.LayoutParams) bgCover.getLayoutParams();
            bgCoverLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(110f);
            bgCoverLayoutParams.height=resolutionUtil.px2dp2pxWidthNew(110f);
            bgCoverLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(10f);

            RelativeLayout.LayoutParams ivStepLayoutParams = (RelativeLayout.LayoutParams) ivStep.getLayoutParams();
            ivStepLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(100f);
            ivStepLayoutParams.height=resolutionUtil.px2dp2pxWidthNew(100f);
            ivStepLayoutParams.topMargin=resolutionUtil.px2dp2pxWidthNew(5f);
            ivStepLayoutParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(5f);

            RelativeLayout.LayoutParams starImageLayoutParams = (RelativeLayout.LayoutParams) starImage.getLayoutParams();
            starImageLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(66f);
            starImageLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(34f);
            // The negative margin is half the star's 34-unit height (17), so the star extends past
            // its anchored edge.
            starImageLayoutParams.bottomMargin=-resolutionUtil.px2dp2pxHeightNew(17f);

            RelativeLayout.LayoutParams tvTitleLayoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(18f);
            tvTitleLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(21f);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

            RelativeLayout.LayoutParams tvDescribeLayoutParams = (RelativeLayout.LayoutParams) tvDescribe.getLayoutParams();
            tvDescribeLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(16f);
            tvDescribeLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(5f);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            // The triangle is as tall as the 110-unit card background, with a 41-unit top margin.
            LinearLayout.LayoutParams triangleSpaceFinishViewLayoutParams = (LinearLayout.LayoutParams) triangleSpaceFinishView.getLayoutParams();
            triangleSpaceFinishViewLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(35f);
            triangleSpaceFinishViewLayoutParams.height=resolutionUtil.px2dp2pxWidthNew(110f);
            triangleSpaceFinishViewLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(41f);

        }
    }


    /**
     * 准备材料入口ViewHolder
     */
    class IntroduceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.bg_cover)
        View bgCover;
        @BindView(R.id.linea_content)
        LinearLayout lineaContent;
        @BindView(R.id.scroll_content)
        ScrollView scrollView;
        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.liner_ready_hint)
        LinearLayout lineaReadyHint;
        @BindView(R.id.tvReadyHint)
        TypefaceTextView tvReadyHint;
        @BindView(R.id.ivReadyFlag)
        ImageView ivReadyFlag;

        @BindView(R.id.ivTopFlag)
        ImageView ivTopFlag;
        @BindView(R.id.ivTopMedal)
        ImageView ivTopMedal;


        IntroduceViewHolder(@NonNull View view) {
            super(view);
            // Sizing below needs the fields filled by this bind.
            ButterKnife.bind(this, view);

            // The top flag and medal sit in a FrameLayout parent, so their params must be cast to
            // that type.
            FrameLayout.LayoutParams ivTopFlagLayoutParams = (FrameLayout.LayoutParams) ivTopFlag.getLayoutParams();
            ivTopFlagLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(60f);
            ivTopFlagLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(44f);


            FrameLayout.LayoutParams ivTopMedalLayoutParams = (FrameLayout.LayoutParams) ivTopMedal.getLayoutParams();
            ivTopMedalLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(38f);
            ivTopMedalLayoutParams.height=resolutionUtil.px2dp2pxWidthNew(38f);
            ivTopMedalLayoutParams.leftMargin=resolutionUtil.px2dp2pxHeightNew(103f);

            FrameLayout.LayoutParams relateContainerLayoutParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            relateContainerLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(190f);
            relateContainerLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(215f);
            relateContainerLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(22f);

            RelativeLayout.LayoutParams bgCoverLayoutParams = (RelativeLayout.LayoutParams) bgCover.getLayoutParams();
            bgCoverLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(190f);
            bgCoverLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(212f);

            RelativeLayout.LayoutParams lineaContentLayoutParams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
            lineaContentLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(150f);
            lineaContentLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(120f);
            lineaContentLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(30f);

            tvContent.setTextSize(resolutionUtil.px2sp2pxNew(12));
            // The first argument adds 8 units of extra line spacing, and the multiplier of 1 keeps
            // the normal line height.
            tvContent.setLineSpacing(resolutionUtil.px2dp2pxHeightNew(8f),1f);

            RelativeLayout.LayoutParams lineaReadyHintLayoutParams = (RelativeLayout.LayoutParams) lineaReadyHint.getLayoutParams();
            lineaReadyHintLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(150f);
            lineaReadyHintLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(36f);
            lineaReadyHintLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(161f);

            LinearLayout.LayoutParams tvReadyHintLayoutParams = (LinearLayout.LayoutParams) tvReadyHint.getLayoutParams();
            tvReadyHintLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(16f);
            tvReadyHintLayoutParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(27f);
            tvReadyHint.setTextSize(resolutionUtil.px2sp2pxNew(14));


            LinearLayout.LayoutParams ivReadyFlagayoutParams = (LinearLayout.LayoutParams) ivReadyFlag.getLayoutParams();
            ivReadyFlagayoutParams.width=resolutionUtil.px2dp2pxWidthNew(16f);
            ivReadyFlagayoutParams.height=resolutionUtil.px2dp2pxWidthNew(16f);
        }
    }

    /**
     * 预览视频ViewHolder
     */
    class PreViewVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.bg_cover)
        View bgCover;
        @BindView(R.id.linea_content)
        LinearLayout lineaContent;
        @BindView(R.id.scroll_content)
        ScrollView scrollView;
        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.card_PreviewVideo)
        CardView cardView;
        @BindView(R.id.ivPreviewVideo)
        ImageLoadView ivPreviewCover;
        @BindView(R.id.video_cover)
        View videoCover;
        @BindView(R.id.ivPlayFlag)
        ImageView ivPlayFlag;


        PreViewVideoViewHolder(@NonNull View view) {
            super(view);
            // Fields are bound before their layout params are read below.
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams relateContainerLayoutParams = (LinearLayout.LayoutParams) relateContainer.getLayoutParams();
            relateContainerLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(230f);
            relateContainerLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(134f);
            relateContainerLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(31f);

            RelativeLayout.LayoutParams bgCoverLayoutParams = (RelativeLayout.LayoutParams) bgCover.getLayoutParams();

            bgCoverLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(230f);
            bgCoverLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(134f);

            // A 220 x 124 card inside the 230 x 134 background leaves 5 units on each side.
            RelativeLayout.LayoutParams cardViewLayoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

            cardViewLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(220f);
            cardViewLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(124f);

            FrameLayout.LayoutParams ivPreviewCoverLayoutParams = (FrameLayout.LayoutParams) ivPreviewCover.getLayoutParams();
            ivPreviewCoverLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(220f);
            ivPreviewCoverLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(124f);

            FrameLayout.LayoutParams videoCoverLayoutParams = (FrameLayout.LayoutParams) videoCover.getLayoutParams();
            videoCoverLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(220f);
            videoCoverLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(124f);

            FrameLayout.LayoutParams ivPlayFlagLayoutParams = (FrameLayout.LayoutParams) ivPlayFlag.getLayoutParams();
            ivPlayFlagLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(40f);
            // Height copies the computed width, so the play icon is square whatever the height
            // scaling is.
            ivPlayFlagLayoutParams.height=ivPlayFlagLayoutParams.width;

            LinearLayout.LayoutParams lineaContentLayoutParams = (LinearLayout.LayoutParams) lineaContent.getLayoutParams();
            lineaContentLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(210f);
            lineaContentLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(63f);
            lineaContentLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(5f);

            tvContent.setTextSize(resolutionUtil.px2sp2pxNew(12));
            tvContent.setLineSpacing(resolutionUtil.px2dp2pxHeightNew(3f),1f);
        }
    }


    /**
     * The tint is applied to the wrapped drawable, which is what callers must use.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int tintColor) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, tintColor);

        return wrappedDrawable; }

    /**
     * Callbacks fired after each card's click animation finishes.
     */
    public interface StepClickListener {
        void onStepClick(LessonPartListEntity item, int gradePosition, int firstStepIndex);
        void onPreviewClick(LessonDetailEntity item, int gradePosition);
        void onReadyMaterialClick(String filePack);
    }


    /**
     * 是否是该列表下的最后一个
     */
    private boolean isLastPosition(int position) {
        // A null or empty list also counts as last, which hides the triangle.
        return lessonParts == null || lessonParts.isEmpty()
            || position == lessonParts.size() - 1;
    }

    private  void dispatchStepClick(View v, LessonPartListEntity item, int gradePosition) {
        // Re-enabled before the callback, so the card accepts taps again even if no listener is
        // set.
        v.setEnabled(true);
        if (listener != null) {
            listener.onStepClick(item, gradePosition,firstStepIndex);
        }
    }

    private void onStepClicked(LessonPartListEntity item, int gradePosition,View v) {
        // Taps that ScreenUtils reports as too fast are dropped before anything changes.
        if (ScreenUtils.isFastClick()){
            return;
        }
        // Disabling the view blocks repeat taps until the animation callback re-enables it.
        v.setEnabled(false);
        ViewAnimHelper.playClickAnim(v, () -> {
           dispatchStepClick(v,item,gradePosition);
        });
    }

    private  void dispatchReadyClick(View v) {
        v.setEnabled(true);
        if (listener != null) {
            // The detail is read at click time, so it reflects the latest bindData call.
            listener.onReadyMaterialClick(TextUtil.renderString(lessonDetail.getLearnReadyCoverUrl()));
        }
    }
    private void onReadyClicked(View v) {
        if (ScreenUtils.isFastClick()){
            return;
        }
        v.setEnabled(false);
        ViewAnimHelper.playClickAnim(v, () -> {
            dispatchReadyClick(v);
        });
    }

    private  void dispatchPreviewClick(View v) {
        v.setEnabled(true);
        if (listener != null) {
            // The preview callback receives firstStepIndex as its position argument.
            listener.onPreviewClick(lessonDetail,firstStepIndex);
        }
    }

    private void onPreviewClicked(View v) {
        if (ScreenUtils.isFastClick()){
            return;
        }
        v.setEnabled(false);
        ViewAnimHelper.playClickAnim(v, () -> {
            dispatchPreviewClick(v);
        });
    }

    protected void saveLog(String strLog){
        // Writes through the application-wide FeedBackUtil instance.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(strLog);
    }

    public void bindData(LessonDetailEntity lessonDetail,List<LessonPartTypeEntity> lessonParts){
        // Computed from the new list before the fields are replaced. notifyDataSetChanged then
        // rebinds every card with the new numbering.
        firstStepIndex=findFirstStepIndex(lessonParts);
        this.lessonDetail=lessonDetail;
        this.lessonParts=lessonParts;
        notifyDataSetChanged();
    }
}
