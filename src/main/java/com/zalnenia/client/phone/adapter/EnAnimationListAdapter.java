/*
 * Feeds a RecyclerView from one list of EnAnimationEntity rows, where each row's type code picks
 * one of six layouts: English course, Chinese course, a movie with a nested horizontal list, an
 * expert-comment tips panel, an error hint, and a notice shown when no content rows exist. Callers
 * fill the list through setTipsAndItems, setTipsAndErrorState, setErrorState, addData or
 * clearItems. Each of these changes the list and then redraws everything, and the tips, error and
 * notice rows are placeholder entities that the adapter inserts itself. Holder constructors size
 * their views through ResolutionUtil and store some of those sizes in adapter fields that later
 * binds reuse. Taps go out through OnItemClickListener and AnimationItemListener, and the tips
 * panel's open state is stored in TipOpenPrefs and redrawn through partial-update payloads.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TipOpenPrefs;
import com.zalnenia.client.phone.widget.AnimationMovieLayoutChildItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnAnimationEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.AnimationItemListener;

public class EnAnimationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. Entity type codes 1, 2, 3, 5 and 6 map to the
     * constant with the same value, and entity type 4 or any other code falls to TYPE_MOVIE.
     */
    private static final int TYPE_EN_CLASS = 1;     //英文课程下面一堆课程
    private static final int TYPE_TIPS = 2;         //专家点评
    private static final int TYPE_ERROR = 3;        //错误界面
    private static final int TYPE_MOVIE = 4;
    private static final int TYPE_CN_CLASS = 5;
    private static final int TYPE_BLACK_LIST = 6;   //黑名单

    private Context context;
    /**
     * Subtracted from the adapter position when a course tap is reported. For example, adapter
     * position 5 with headerCount 2 is reported as index 3. Each list setter and clearItems resets
     * it to 1, and setTipsAndItems raises it to 2 when it prepends the tips row.
     */
    private int headerCount = 1;
    private AnimationItemListener animationItemListener;
    /**
     * Backing list for every row. The setters and clearItems clear and refill this same instance,
     * so a reference obtained from getItems stays current. updateTipsData and addData are the
     * exceptions: updateTipsData replaces it with the caller's list, and addData only appends.
     */
    private List<EnAnimationEntity> items = new ArrayList<>();
    /**
     * Created once from the constructor's context and used for every row layout in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Screen-scaling helper built from the application context. Every design value in the holders
     * passes through it to become a pixel size, margin or text size.
     */
    private ResolutionUtil resolution;
    /**
     * Edge of the square movie cover in pixels, computed once in the constructor. It sizes the
     * cover view and the name width in MovieViewHolder, and the same value is the size requested
     * when the cover image loads.
     */
    private int movieCoverSize;
    /**
     * Written by EnClassItemViewHolder's constructor and read by the English-course bind, so the
     * image request matches the view size. A holder is always created before it is bound, so the
     * bind never sees the initial 0.
     */
    private int enCoverWidth;
    private int enCoverHeight;
    /**
     * Reloaded from TipOpenPrefs on each full bind of the tips row and flipped by that row's two
     * tap listeners. The listeners check it first, so a tap that would not change the state does
     * nothing.
     */
    private boolean expanded;//是否展开点评

    //Tips
    private String describe = "";
    /**
     * These, with describe above, are the tips panel's text and image addresses. setTipsAndItems
     * and setTipsAndErrorState store them, and the next full bind of the tips row draws mainImg
     * and thumbnailImg.
     */
    private String mainImg = "";
    private String decorateImg = "";
    private String thumbnailImg = "";
    /**
     * Image request sizes for the tips row's top background and thumbnail. The tips holder
     * constructor copies them from the layout params it sets, so the loaded images match the
     * views.
     */
    private int tipTopBgWidth;
    private int tipTopBgHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;

    //error
    private int errorContainerWidth;
    /**
     * Chooses between the two error hint strings when the error row is bound; set by both error
     * setters.
     */
    private boolean especiallyHint = false;

    /**
     * Square Chinese-course cover size, written by CnClassItemViewHolder's constructor and reused
     * as the image request size when a Chinese-course row is bound.
     */
    private int cnCoverSize;
    /**
     * Position of the tips row: recorded by each full bind of that row and overwritten by
     * updateTipsData with the caller's dataPosition. It is -1 until one of these runs, and no
     * setter resets it.
     */
    private int tipsPosition = -1;

    /**
     * Position of the black-list notice, recorded when that row is bound. Both tips setters reset
     * it to -1, and removeBlackListItem uses it as an index into items.
     */
    private int blackListPosition = -1;

    /**
     * The movie cover size is fixed here from the 345.6 design value. Other cover sizes wait for
     * the first holder of their type, because they are set in holder constructors.
     */
    public EnAnimationListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        movieCoverSize = resolution.px2dp2pxWidth(345.6f);
    }

    /**
     * Receives taps on course rows and on entries in a movie row's nested list. Taps that
     * ScreenUtils.isFastClick flags are dropped before any call, and nothing is sent while no
     * listener is set.
     */
    public interface OnItemClickListener {

        void onEnClassClick(EnClassEntity enClassEntity);

        /**
         * position is the tapped index inside the movie's nested list, not a position in this
         * adapter.
         */
        void onMovieClick(BigMovieEntity bigMovieEntity, int position);

        void onCnClassClick(CnClassEntity cnClassEntity);
    }

    /**
     * Returns the live backing list, not a copy; changes made through it appear on screen only
     * after the adapter is notified.
     */
    public List<EnAnimationEntity> getItems() {
        return items;
    }

    public int getBlackListPosition() {
        return blackListPosition;
    }

    public int getTipsPosition() {
        return tipsPosition;
    }


    /**
     * Requests a partial rebind of the single row at realPosition with the payload "open" or
     * "close". The payload path sends it to updateTipsView, which switches the panel views and
     * writes the new state to TipOpenPrefs when the row is rebound.
     */
    public void updateTipsOpenState(int realPosition, boolean isOpen) {
        log("--notifyClubImage--isOpen: " + isOpen);
        log("--notifyClubImage--realPosition: " + realPosition);
        notifyItemChanged(realPosition, isOpen ? "open" : "close");
    }

    /**
     * Replaces the backing list with the caller's list itself, not a copy, so later changes to
     * data change the adapter's rows. It also records dataPosition as tipsPosition and requests a
     * partial rebind of realPosition carrying the tag "isOpen". The log line shows the expanded
     * field, not a parameter.
     */
    public void updateTipsData(List<EnAnimationEntity> data,
                               int realPosition, int dataPosition) {
        log("--notifyClubImage--isOpen: " + expanded);
        log("--notifyClubImage--realPosition: " + realPosition);
        log("--notifyClubImage--dataPosition: " + dataPosition);
        items = data;
        tipsPosition = dataPosition;
        notifyItemChanged(realPosition, "isOpen");
    }

    /**
     * Rebuilds the whole list. It copies data, prepends a tips entity when isNeedAddTypeDescribe
     * is true (headerCount becomes 2), and adds a black-list entity when data is empty, after the
     * tips row or else at the top. Examples: empty data with tips gives [tips, notice]; three
     * items without tips gives just those three rows. It ends with a full redraw.
     */
    public void setTipsAndItems(boolean isNeedAddTypeDescribe, String newDescribe, String newMainImg, String newDecorateImg
            , String thumbnailImg, List<EnAnimationEntity> data) {
        headerCount = 1;

        blackListPosition = -1;

        describe = newDescribe;
        mainImg = newMainImg;
        decorateImg = newDecorateImg;
        this.thumbnailImg = thumbnailImg;
        log("mIsNeedAddTypeDescribe==" + isNeedAddTypeDescribe);
        log("describe==" + newDescribe);
        log("mainImg==" + newMainImg);
        log("decorateImg==" + newDecorateImg);

        // The list is cleared and refilled in place, so a list reference taken earlier from
        // getItems shows the new rows.
        items.clear();
        items.addAll(data);
        if (isNeedAddTypeDescribe) {
            items.add(0, createTipsEntity());
            headerCount++;
        }
        // The test reads data, not items, so the inserted tips entity does not count as content.
        if (data.size() == 0) {
            items.add(isNeedAddTypeDescribe ? 1 : 0, createBlackListEntity());
        }
        notifyDataSetChanged();
    }

    /**
     * Shows a single error row and nothing else. width and especiallyHint are stored before the
     * redraw because the error holder's constructor and bind read them. Neither blackListPosition
     * nor the tips content is changed here.
     */
    public void setErrorState(boolean especiallyHint, int width) {
        headerCount = 1;
        this.especiallyHint = especiallyHint;

        items.clear();
        errorContainerWidth = width;
        items.add(createErrorEntity());
        notifyDataSetChanged();
    }

    /**
     * Like setTipsAndItems, but it ends with an error row instead of content, giving [tips, error]
     * or just [error]. headerCount stays 1 here even when the tips row is added.
     */
    public void setTipsAndErrorState(boolean isNeedAddTypeDescribe, String newDescribe, String newMainImg, String newDecorateImg
            , String thumbnailImg, boolean especiallyHint, int width) {
        headerCount = 1;
        //取消动画黑名单
        blackListPosition = -1;

        describe = newDescribe;
        mainImg = newMainImg;
        decorateImg = newDecorateImg;
        this.thumbnailImg = thumbnailImg;
        log("mIsNeedAddTypeDescribe==" + isNeedAddTypeDescribe);
        log("describe==" + newDescribe);
        log("mainImg==" + newMainImg);
        log("decorateImg==" + newDecorateImg);

        this.especiallyHint = especiallyHint;
        items.clear();
        errorContainerWidth = width;
        log("errorContainerWidth==" + width);
        if (isNeedAddTypeDescribe) {
            items.add(0, createTipsEntity());
        }
        items.add(isNeedAddTypeDescribe ? 1 : 0, createErrorEntity());
        notifyDataSetChanged();
    }


    /**
     * Removes the entry at the recorded black-list position only when that position is set and
     * inside the list. No notify call is made here and blackListPosition keeps its value, so the
     * RecyclerView learns of the removal only through the caller's own notify.
     */
    public void removeBlackListItem() {
        log("---removeDataIndex---mBlackListNoDataHintItemPosition: " + blackListPosition);
        if (blackListPosition > -1) {
            if (items != null && items.size() > blackListPosition) {
                items.remove(blackListPosition);
            }
        }
    }


    public void setAnimationItemListener(AnimationItemListener listener) {
        this.animationItemListener = listener;
    }


    /**
     * Appends after whatever rows already exist, including any tips, error or notice entity, and
     * redraws the whole list. headerCount and the recorded positions stay as they were.
     */
    public void addData(List<EnAnimationEntity> datas) {
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Maps the entity's type code to a view type with a chain of equality tests. For example, type
     * 5 returns TYPE_CN_CLASS, and both 4 and an unexpected 9 return TYPE_MOVIE.
     */
    @Override
    public int getItemViewType(int position) {
        EnAnimationEntity enAnimationEntity = items.get(position);
        if (enAnimationEntity.getType() == 1) {
            return TYPE_EN_CLASS;
        } else if (enAnimationEntity.getType() == 2) {
            return TYPE_TIPS;
        } else if (enAnimationEntity.getType() == 3) {
            return TYPE_ERROR;
        } else if (enAnimationEntity.getType() == 5) {
            return TYPE_CN_CLASS;
        } else if (enAnimationEntity.getType() == 6) {
            return TYPE_BLACK_LIST;
        } else {
            return TYPE_MOVIE;
        }
    }


    /**
     * Empty payloads mean a full bind. For a partial update only the first payload is read, and it
     * must be a String tag; any other type throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            log("--onBindViewHolder ----payloads不为空");
            String tag = (String) payloads.get(0);
            // The position is passed through only for the log line in updateTipsView; the tag
            // alone decides what changes.
            updateTipsView(holder, position, tag);
        } else {
            // With no payload, the row is drawn in full by the two-argument bind.
            onBindViewHolder(holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EN_CLASS) {
            View view = inflater.inflate(R.layout.item_en_class_list_rv, parent, false);
            return new EnClassItemViewHolder(view);
        } else if (viewType == TYPE_TIPS) {
            View view = inflater.inflate(R.layout.item_animation_list_tips_rv, parent, false);
            return new EnClassItemTipsViewHolder(view);
        } else if (viewType == TYPE_ERROR) {
            View view = inflater.inflate(R.layout.no_data_class_tip, parent, false);
            return new ErrorViewHolder(view);
        } else if (viewType == TYPE_CN_CLASS) {
            View view = inflater.inflate(R.layout.item_cn_class_list, parent, false);
            return new CnClassItemViewHolder(view);
        } else if (viewType == TYPE_BLACK_LIST) {
            View view = inflater.inflate(R.layout.no_data_black_list_tip, parent, false);
            return new BlackListEmptyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.animation_movie_list_item, parent, false);
            return new MovieViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Empties the list and redraws. describe, the image addresses, tipsPosition and
     * blackListPosition keep their values until the next setter.
     */
    public void clearItems() {
        headerCount = 1;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Full bind: fetches the entity at position, returns at once on a null entry, and fills the
     * holder for the row's view type. Each case checks the holder's class before casting, so a
     * holder of another class is left as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        EnAnimationEntity item = items.get(position);
        if (item == null)
            return;
        switch (getItemViewType(position)) {
            case TYPE_EN_CLASS:
                if (holder instanceof EnClassItemViewHolder) {
                    // The entity must carry an EnClassEntity; its getters and setters are called
                    // below without a null check.
                    EnClassEntity linecourselist = item.getEnClassEntity();
                    EnClassItemViewHolder mHolder = (EnClassItemViewHolder) holder;
                    mHolder.ivCover.setCustomPlaceholderImg(context, linecourselist.getMainImg(), enCoverWidth, enCoverHeight,
                            R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);
                    mHolder.title.setText(linecourselist.getName());
                    // A missing taglib becomes an empty string, so every contains test below is
                    // false and only newType can pick a label.
                    String taglib = linecourselist.getTaglib() == null ? "" : linecourselist.getTaglib();
                    // Label rules for an active VIP: newType decides first, with 1 giving label
                    // type 1 and 2 giving 27. Otherwise taglib is tested in the order 7/NEW, 6/更新,
                    // 1/独播, 4/限免; the first match sets the label, and no match hides it. contains
                    // tests substrings, so a taglib of "17" matches "7" and gives type 1.
                    // setLableTagForLog records the chosen tag on the entity.
                    if (VipManager.getInstance().isVipActive()) {
                        mHolder.labelImage.setVisibility(View.VISIBLE);
                        if (1 == linecourselist.getNewType()) {
                            linecourselist.setLableTagForLog("new");
                            mHolder.labelImage.setType(1);
                        } else if (2 == linecourselist.getNewType()) {
                            linecourselist.setLableTagForLog("更新");
                            mHolder.labelImage.setType(27);
                        } else {
                            if (taglib.contains("7") || taglib.contains("NEW")) {
                                linecourselist.setLableTagForLog("new");
                                mHolder.labelImage.setType(1);
                            } else if (taglib.contains("6") || taglib.contains("更新")) {
                                linecourselist.setLableTagForLog("更新");
                                mHolder.labelImage.setType(27);
                            } else if (taglib.contains("1") || taglib.contains("独播")) {
                                linecourselist.setLableTagForLog("独播");
                                mHolder.labelImage.setType(22);
                            } else if (taglib.contains("4") || taglib.contains("限免")) {
                                linecourselist.setLableTagForLog("限免");
                                mHolder.labelImage.setType(3);
                            } else {
                                mHolder.labelImage.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without an active VIP, a 4/限免 tag wins before newType, and then the
                        // order above applies without the 4 test. Example: taglib "1,4" with
                        // newType 0 gives label type 3 here, but type 22 for a VIP.
                        mHolder.labelImage.setVisibility(View.VISIBLE);
                        if (taglib.contains("4") || taglib.contains("限免")) {
                            linecourselist.setLableTagForLog("限免");
                            mHolder.labelImage.setType(3);
                        } else {
                            if (1 == linecourselist.getNewType()) {
                                linecourselist.setLableTagForLog("new");
                                mHolder.labelImage.setType(1);
                            } else if (2 == linecourselist.getNewType()) {
                                linecourselist.setLableTagForLog("更新");
                                mHolder.labelImage.setType(27);
                            } else {
                                if (taglib.contains("7") || taglib.contains("NEW")) {
                                    linecourselist.setLableTagForLog("new");
                                    mHolder.labelImage.setType(1);
                                } else if (taglib.contains("6") || taglib.contains("更新")) {
                                    linecourselist.setLableTagForLog("更新");
                                    mHolder.labelImage.setType(27);
                                } else if (taglib.contains("1") || taglib.contains("独播")) {
                                    linecourselist.setLableTagForLog("独播");
                                    mHolder.labelImage.setType(22);
                                } else {
                                    mHolder.labelImage.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // The listener captures this entity, but the holder's position is read at tap
                    // time, so the reported index follows any move since the bind.
                    holder.itemView.setOnClickListener(view -> handleEnClassClick(linecourselist, holder, view));
                }
                break;
            case TYPE_TIPS:
                if (holder instanceof EnClassItemTipsViewHolder) {
                    // Every full bind reloads the open state from TipOpenPrefs and records this
                    // row's position, so tipsPosition follows where the tips row was last drawn.
                    expanded = TipOpenPrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpen();
                    tipsPosition = position;
                    log("描述position==" + position + "--isOpen: " + expanded);
                    EnClassItemTipsViewHolder mHolder = (EnClassItemTipsViewHolder) holder;
                    mHolder.ivTopBg.setCommonImg(context, mainImg, tipTopBgWidth, tipTopBgHeight);
                    mHolder.tvDescribe.setText(describe);
                    mHolder.ivThumbnail.setCommonImg(context, thumbnailImg, thumbnailWidth, thumbnailHeight);
                    // The large panel and the thumbnail strip always take opposite visibility, so
                    // exactly one of them shows.
                    mHolder.mBigContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    mHolder.relateThumbnail.setVisibility(expanded ? View.GONE : View.VISIBLE);
                    // The arrow can only close the panel and the thumbnail can only open it. Each
                    // listener flips expanded and tells animationItemListener, but neither changes
                    // views here, so the panel keeps its look until the row is rebound, for
                    // example through updateTipsOpenState.
                    mHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (expanded) {
                                //关闭
                                UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U80_e_expert");
                                expanded = false;
                                if (animationItemListener != null) {
                                    animationItemListener.onDescribeStateChanged(false);
                                }
                            }
                        }
                    });
                    mHolder.relateThumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!expanded) {
                                //展开
                                expanded = true;
                                if (animationItemListener != null) {
                                    animationItemListener.onDescribeStateChanged(true);
                                }
                            }
                        }
                    });
                }
                break;
            case TYPE_ERROR:
                // The image and hint are reset on each bind because the error row has no other
                // per-row state.
                if (holder instanceof ErrorViewHolder) {
                    ErrorViewHolder mHolder = (ErrorViewHolder) holder;
                    mHolder.mIvCover.setDrawableImg(context, context.getResources().getDrawable(R.drawable.history_not_data_image));
                    // especiallyHint picks the string set by the last error setter.
                    mHolder.mHint.setText(especiallyHint
                            ? context.getResources().getString(R.string.common_especially_class_hint)
                            : context.getText(R.string.common_class_hint_no_data));
                }
                break;
            case TYPE_MOVIE:
                if (holder instanceof MovieViewHolder) {
                    // The entity must carry a BigMovieEntity; it is used below without a null
                    // check and captured by the nested tap listener.
                    BigMovieEntity movie = item.getBigMovieEntity();
                    MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                    movieViewHolder.mMovieName.setText(movie.getName());
                    // The cover is requested at movieCoverSize, the same square the holder gives
                    // the cover view.
                    movieViewHolder.clubItemImage.setPlayIpItemImg(context, movie.getHeadImgUrl(), movieCoverSize, movieCoverSize);
                    String taglib = movie.getTaglib() == null ? "" : movie.getTaglib();
                    // Movie labels follow their own rules. VIP status is read with getVip() == 1,
                    // not isVipActive. For a VIP, newType 1 or 2 comes first, then taglib 7/NEW
                    // gives type 1 and a taglib containing 1 gives type 22. setLableTagForLog is
                    // not called for movies.
                    if (VipManager.getInstance().getVip() == 1) {
                        if (1 == movie.getNewType()) {
                            movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                            movieViewHolder.labelImage.setType(1);
                        } else if (2 == movie.getNewType()) {
                            movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                            movieViewHolder.labelImage.setType(27);
                        } else {
                            if (taglib.contains("7") || taglib.contains("NEW")) {
                                movieViewHolder.labelImage.setType(1);
                            } else if (taglib.contains("1")) {
                                movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                                movieViewHolder.labelImage.setType(22);
                            } else {
                                movieViewHolder.labelImage.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without VIP, a taglib containing 4 wins with type 3, then 7/NEW, then
                        // newType 1 or 2. Example: taglib "4" with newType 1 gives type 3 here,
                        // but type 1 for a VIP.
                        if (taglib.contains("4")) {
                            movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                            movieViewHolder.labelImage.setType(3);
                        } else {
                            if (taglib.contains("7") || taglib.contains("NEW")) {
                                movieViewHolder.labelImage.setType(1);
                            } else if (1 == movie.getNewType()) {
                                movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                                movieViewHolder.labelImage.setType(1);
                            } else if (2 == movie.getNewType()) {
                                movieViewHolder.labelImage.setVisibility(View.VISIBLE);
                                movieViewHolder.labelImage.setType(27);
                            } else {
                                movieViewHolder.labelImage.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The nested list is rebuilt on every bind, with a new horizontal layout
                    // manager and a new AnimationMovieItemAdapter, so a reused holder never keeps
                    // the previous movie's entries.
                    movieViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    // Removing index 0 before adding keeps a reused holder at one decoration,
                    // because this bind is the only place in the class that adds one.
                    removeFirstItemDecoration(movieViewHolder.recyclerView);
                    movieViewHolder.recyclerView.addItemDecoration(new AnimationMovieLayoutChildItemDecoration(resolution.px2dp2pxWidth(86.4f), resolution.px2dp2pxWidth(86.4f)));
                    movieViewHolder.recyclerView.setHasFixedSize(true);
                    movieViewHolder.recyclerView.setFocusable(false);
                    // Nested scrolling is switched off and focus is refused so the inner list does
                    // not take scroll or focus from the outer list.
                    movieViewHolder.recyclerView.setNestedScrollingEnabled(false);
                    AnimationMovieItemAdapter movieItemAdapter = new AnimationMovieItemAdapter(context);
                    movieViewHolder.recyclerView.setAdapter(movieItemAdapter);
                    movieItemAdapter.setListener(new AnimationMovieItemAdapter.MovieItemClickListener() {


                        @Override
                        public void onItemClick(int position) {
                            if (ScreenUtils.isFastClick()) {
                                return;
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onMovieClick(movie, position);
                            }
                        }
                    });
                    // The entries are set last, once the listener is in place on the new adapter.
                    movieItemAdapter.setData(movie.getSubVOS());
                }
                break;
            case TYPE_CN_CLASS:
                CnClassEntity cnClassEntity = item.getCnClassEntity();
                // Returning here skips the holder entirely, so a reused holder keeps whatever the
                // row drawn before it showed.
                if (cnClassEntity == null) return;
                if (holder instanceof CnClassItemViewHolder) {
                    CnClassItemViewHolder cnClassItemViewHolder = (CnClassItemViewHolder) holder;
                    cnClassItemViewHolder.ipName.setText(cnClassEntity.getName());
                    cnClassItemViewHolder.ipMainImage.setPlayIpItemImg(context, cnClassEntity.getHeadImg(), cnCoverSize, cnCoverSize);
                    String taglib;
                    if (cnClassEntity.getTaglib() == null) {
                        taglib = "";
                    } else {
                        taglib = cnClassEntity.getTaglib();
                    }
                    // Labels follow the same rules and order as the English-course rows, including
                    // the VIP and non-VIP branches.
                    if (VipManager.getInstance().isVipActive()) {
                        cnClassItemViewHolder.labelImage.setVisibility(View.VISIBLE);
                        if (1 == cnClassEntity.getNewType()) {
                            cnClassEntity.setLableTagForLog("new");
                            cnClassItemViewHolder.labelImage.setType(1);
                        } else if (2 == cnClassEntity.getNewType()) {
                            cnClassEntity.setLableTagForLog("更新");
                            cnClassItemViewHolder.labelImage.setType(27);
                        } else {
                            if (taglib.contains("7") || taglib.contains("NEW")) {
                                cnClassEntity.setLableTagForLog("new");
                                cnClassItemViewHolder.labelImage.setType(1);
                            } else if (taglib.contains("6") || taglib.contains("更新")) {
                                cnClassEntity.setLableTagForLog("更新");
                                cnClassItemViewHolder.labelImage.setType(27);
                            } else if (taglib.contains("1") || taglib.contains("独播")) {
                                cnClassEntity.setLableTagForLog("独播");
                                cnClassItemViewHolder.labelImage.setType(22);
                            } else if (taglib.contains("4") || taglib.contains("限免")) {
                                cnClassEntity.setLableTagForLog("限免");
                                cnClassItemViewHolder.labelImage.setType(3);
                            } else {
                                cnClassItemViewHolder.labelImage.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        cnClassItemViewHolder.labelImage.setVisibility(View.VISIBLE);
                        if (taglib.contains("4") || taglib.contains("限免")) {
                            cnClassEntity.setLableTagForLog("限免");
                            cnClassItemViewHolder.labelImage.setType(3);
                        } else {
                            if (1 == cnClassEntity.getNewType()) {
                                cnClassEntity.setLableTagForLog("new");
                                cnClassItemViewHolder.labelImage.setType(1);
                            } else if (2 == cnClassEntity.getNewType()) {
                                cnClassEntity.setLableTagForLog("更新");
                                cnClassItemViewHolder.labelImage.setType(27);
                            } else {
                                if (taglib.contains("7") || taglib.contains("NEW")) {
                                    cnClassEntity.setLableTagForLog("new");
                                    cnClassItemViewHolder.labelImage.setType(1);
                                } else if (taglib.contains("6") || taglib.contains("更新")) {
                                    cnClassEntity.setLableTagForLog("更新");
                                    cnClassItemViewHolder.labelImage.setType(27);
                                } else if (taglib.contains("1") || taglib.contains("独播")) {
                                    cnClassEntity.setLableTagForLog("独播");
                                    cnClassItemViewHolder.labelImage.setType(22);
                                } else {
                                    cnClassItemViewHolder.labelImage.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // The tap is attached to ipMainView, not to itemView as on the English-course
                    // rows.
                    cnClassItemViewHolder.ipMainView.setOnClickListener(view -> handleCnClassClick(cnClassEntity, holder, view));
                }
                break;

            case TYPE_BLACK_LIST:
                if (holder instanceof BlackListEmptyViewHolder) {
                    // Recording the position at bind time is what lets removeBlackListItem find
                    // this entry later.
                    blackListPosition = position;
                    BlackListEmptyViewHolder viewHolder = (BlackListEmptyViewHolder) holder;
                    viewHolder.mIvCover.setImageResource(R.drawable.history_not_data_image);
                    viewHolder.mHint.setText("当前类目下的动画均已被禁看");
                }
                log("----mBlackListNoDataHintItemPosition: " + blackListPosition);
                break;
            default:
                break;
        }
    }


    /**
     * Removes only the decoration at index 0, and does nothing for a null view or an empty
     * decoration list.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * Drops rapid repeat taps, then stamps the entity with its adapter position minus headerCount
     * before handing it to the listener. Example: position 4 with headerCount 2 is stored as 2.
     * While a removal is pending, getAdapterPosition returns NO_POSITION (-1), so the stored value
     * would be -1 - headerCount.
     */
    private void handleEnClassClick(EnClassEntity enClassEntity, RecyclerView.ViewHolder holder, View v) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (onItemClickListener != null) {
            enClassEntity.setPosition(holder.getAdapterPosition() - headerCount);
            onItemClickListener.onEnClassClick(enClassEntity);
        }
    }

    /**
     * Same steps as handleEnClassClick, for a Chinese-course entity.
     */
    private void handleCnClassClick(CnClassEntity cnClassEntity, RecyclerView.ViewHolder holder, View v) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (onItemClickListener != null) {
            cnClassEntity.setPosition(holder.getAdapterPosition() - headerCount);
            onItemClickListener.onCnClassClick(cnClassEntity);
        }
    }

    /**
     * Every log line in this class is passed to FeedBackUtil.save through the application context.
     */
    private void log(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }


    /**
     * Partial update for the tips row. "open" hides the thumbnail, shows the large panel and saves
     * true; "close" does the reverse and saves false. The preference is written only here, so the
     * stored state follows the last redraw rather than the tap. Other tags, or a holder of another
     * class, change nothing.
     */
    private void updateTipsView(RecyclerView.ViewHolder holder, int realPosition,
                                String strFlag) {
        log("--upDateView--isOpen---position: " + realPosition + "--strFlag: " + strFlag);
        switch (strFlag) {
            case "open":
                if (holder instanceof EnClassItemTipsViewHolder) {
                    log("--upDateView--open---");
                    EnClassItemTipsViewHolder viewHolder = (EnClassItemTipsViewHolder) holder;
                    viewHolder.relateThumbnail.setVisibility(View.GONE);
                    viewHolder.mBigContainer.setVisibility(View.VISIBLE);
                    TipOpenPrefs.getInstance(context).setOpen(true);
                }
                break;
            case "close":
                if (holder instanceof EnClassItemTipsViewHolder) {
                    log("--upDateView--close---");
                    EnClassItemTipsViewHolder viewHolder = (EnClassItemTipsViewHolder) holder;
                    viewHolder.mBigContainer.setVisibility(View.GONE);
                    viewHolder.relateThumbnail.setVisibility(View.VISIBLE);
                    TipOpenPrefs.getInstance(context).setOpen(false);
                }
                break;
        }
    }

    /**
     * Placeholder entities carry only a type code. Here 6 sends the row to TYPE_BLACK_LIST, and
     * binding uses no other data from it.
     */
    private EnAnimationEntity createBlackListEntity() {
        EnAnimationEntity blackListEntity = new EnAnimationEntity();
        blackListEntity.setType(6);
        return blackListEntity;
    }

    /**
     * Type 2 makes getItemViewType return TYPE_TIPS. The tips row's content comes from adapter
     * fields, not from the entity.
     */
    private EnAnimationEntity createTipsEntity() {
        EnAnimationEntity enAnimationEntity = new EnAnimationEntity();
        enAnimationEntity.setType(2);
        return enAnimationEntity;
    }

    /**
     * Type 3 makes getItemViewType return TYPE_ERROR. The hint text comes from especiallyHint and
     * the width from errorContainerWidth.
     */
    private EnAnimationEntity createErrorEntity() {
        EnAnimationEntity enAnimationEntity = new EnAnimationEntity();
        enAnimationEntity.setType(3);
        return enAnimationEntity;
    }

    /**
     * English-course cell. It is an inner class, not static, because its constructor reads context
     * and resolution and writes enCoverWidth and enCoverHeight on the adapter.
     */
    class EnClassItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linea_item_contain)
        RelativeLayout relateLayout;
        @BindView(R.id.ivCover_CnCourse)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle_CnCourse)
        TextView title;
        @BindView(R.id.label_image_CnCourse)
        LabelTypeImageView labelImage;

        EnClassItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These casts assume the layout's parents: a FrameLayout around relateLayout and a
            // RelativeLayout around the cover, title and label. A different parent makes the cast
            // throw ClassCastException.
            FrameLayout.LayoutParams relateLayoutParams = (FrameLayout.LayoutParams) relateLayout.getLayoutParams();
            relateLayoutParams.width = resolution.px2dp2pxHeight(253.44f);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment sets the view size and the adapter's image request size to
            // the same value in one step.
            layoutParams.width = enCoverWidth = resolution.px2dp2pxWidth(253.44f);
            layoutParams.height = enCoverHeight = resolution.px2dp2pxWidth(253.44f);

            RelativeLayout.LayoutParams titleLayout = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleLayout.topMargin = resolution.px2dp2pxHeight(14.400001f);
            title.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
            title.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.topMargin = resolution.px2dp2pxHeight(5.76f);

            // The label starts hidden, and the bind decides whether to show it.
            labelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Two-state expert-comment panel: a wide panel (mBigContainer) and a narrow thumbnail strip
     * (relateThumbnail), both 685.44 design units tall. The constructor sizes every child and
     * copies the top background and thumbnail sizes into the adapter for the image requests.
     */
    class EnClassItemTipsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relate_container)
        RelativeLayout mParentContainer;
        @BindView(R.id.big_relate_container)
        RelativeLayout mBigContainer;
        @BindView(R.id.iv_tip_top_bg)
        ImageLoadView ivTopBg;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.linea_bottom)
        LinearLayout linea_bottom;
        @BindView(R.id.ivFlagBottom)
        ImageView ivFlagBottom;
        @BindView(R.id.tvTipsBottom)
        TextView tvTipsBottom;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        @BindView(R.id.cardView_thumbnail)
        CardView cardViewThumbnail;
        @BindView(R.id.relate_thumbnail)
        RelativeLayout relateThumbnail;
        @BindView(R.id.ivThumbnail)
        ImageLoadView ivThumbnail;
        @BindView(R.id.ivFlag_thumbnail)
        ImageView ivFlag_thumbnail;
        @BindView(R.id.tvTitle_thumbnail)
        TextView tvTitle_thumbnail;
        @BindView(R.id.ivArrow_thumbnail)
        ImageView ivArrowThumbnail;

        EnClassItemTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast to RecyclerView.LayoutParams means mParentContainer is laid out directly by
            // the RecyclerView.
            RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) mParentContainer.getLayoutParams();
            containerParams.height = resolution.px2dp2pxHeight(685.44f);
            //点评大容器
            RelativeLayout.LayoutParams bigContainerParams = (RelativeLayout.LayoutParams) mBigContainer.getLayoutParams();
            bigContainerParams.width = resolution.px2dp2pxWidth(800.64f);
            bigContainerParams.height = resolution.px2dp2pxHeight(685.44f);
            //点评顶部背景
            RelativeLayout.LayoutParams ivTopLayoutParams = (RelativeLayout.LayoutParams) ivTopBg.getLayoutParams();
            // Each chained assignment sets the view size and the adapter's request size together.
            tipTopBgWidth = ivTopLayoutParams.width = resolution.px2dp2pxWidth(648.0f);
            tipTopBgHeight = ivTopLayoutParams.height = resolution.px2dp2pxHeight(144.0f);
            //点评描述
            RelativeLayout.LayoutParams describeParams = (RelativeLayout.LayoutParams) tvDescribe.getLayoutParams();
            describeParams.topMargin = resolution.px2dp2pxHeight(28.800001f);
            describeParams.leftMargin = resolution.px2dp2pxWidth(72f);
            describeParams.rightMargin = resolution.px2dp2pxWidth(72f);
            describeParams.bottomMargin = resolution.px2dp2pxHeight(28.800001f);
            tvDescribe.setTextSize(resolution.px2sp2px(37.440002f));
            tvDescribe.setLineSpacing(resolution.px2dp2pxHeight(20.16f), 1);
            // ScrollingMovementMethod lets a long description scroll inside its text view.
            tvDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
            //下面去展开线性布局
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) linea_bottom.getLayoutParams();
            bottomParams.leftMargin = resolution.px2dp2pxWidth(72f);
            bottomParams.rightMargin = resolution.px2dp2pxWidth(72f);
            bottomParams.bottomMargin = resolution.px2dp2pxHeight(25.920002f);

            LinearLayout.LayoutParams ivFlagBottomParams = (LinearLayout.LayoutParams) ivFlagBottom.getLayoutParams();
            ivFlagBottomParams.width = resolution.px2dp2pxWidth(172.8f);
            ivFlagBottomParams.height = resolution.px2dp2pxHeight(57.600002f);

            LinearLayout.LayoutParams tvTipsParams = (LinearLayout.LayoutParams) tvTipsBottom.getLayoutParams();
            tvTipsParams.leftMargin = resolution.px2dp2pxWidth(7.2000003f);

            tvTipsBottom.setTextSize(resolution.px2sp2px(31.68f));
            RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParams.topMargin = resolution.px2dp2pxHeight(43.2f);
            tvTitle.setTextSize(resolution.px2sp2px(43.2f));
            // The titles are set once here, because no bind changes them.
            tvTitle.setText(context.getResources().getText(R.string.expert_comment));

            RelativeLayout.LayoutParams ivArrowParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
            ivArrowParams.width = resolution.px2dp2pxWidth(46.08f);
            ivArrowParams.height = resolution.px2dp2pxHeight(129.6f);
            //缩略图布局
            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) cardViewThumbnail.getLayoutParams();
            cardViewParams.width = resolution.px2dp2pxWidth(259.2f);
            FrameLayout.LayoutParams relateThumbnailParams = (FrameLayout.LayoutParams) relateThumbnail.getLayoutParams();
            relateThumbnailParams.width = resolution.px2dp2pxWidth(259.2f);
            relateThumbnailParams.height = resolution.px2dp2pxHeight(685.44f);
            //缩略图背景
            RelativeLayout.LayoutParams ivThumbnailParams = (RelativeLayout.LayoutParams) ivThumbnail.getLayoutParams();
            // These sizes are used by the tips bind when it loads thumbnailImg.
            thumbnailWidth = ivThumbnailParams.width = resolution.px2dp2pxWidth(259.2f);
            thumbnailHeight = ivThumbnailParams.height = resolution.px2dp2pxHeight(688.32f);
            //缩略图角标描述
            RelativeLayout.LayoutParams ivFlagThumbnailParams = (RelativeLayout.LayoutParams) ivFlag_thumbnail.getLayoutParams();
            ivFlagThumbnailParams.width = resolution.px2dp2pxWidth(172.8f);
            ivFlagThumbnailParams.height = resolution.px2dp2pxHeight(57.600002f);
            ivFlagThumbnailParams.topMargin = resolution.px2dp2pxHeight(57.600002f);

            RelativeLayout.LayoutParams tvTitleThumbnailParams = (RelativeLayout.LayoutParams) tvTitle_thumbnail.getLayoutParams();
            tvTitleThumbnailParams.topMargin = resolution.px2dp2pxHeight(14.400001f);
            tvTitle_thumbnail.setTextSize(resolution.px2sp2px(40.32f));
            tvTitle_thumbnail.setText(context.getResources().getText(R.string.expert_comment));

            RelativeLayout.LayoutParams ivArrowThumbnailParams = (RelativeLayout.LayoutParams) ivArrowThumbnail.getLayoutParams();
            ivArrowThumbnailParams.width = resolution.px2dp2pxWidth(46.08f);
            ivArrowThumbnailParams.height = resolution.px2dp2pxHeight(129.6f);
        }
    }


    /**
     * Movie cell. The cover and the name both take movieCoverSize, so the name is laid out at the
     * cover's width, and the label starts hidden until bind picks one.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_item_content)
        LinearLayout itemContent;
        @BindView(R.id.tv_movie_name)
        TextView mMovieName;
        @BindView(R.id.image_movie_cover)
        ImageLoadView clubItemImage;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast assumes ll_item_content sits in a LinearLayout, and the cover and label in
            // a FrameLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemContent.getLayoutParams();
            layoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
            layoutParams.topMargin = resolution.px2dp2pxHeight(135.36f);

            FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) clubItemImage.getLayoutParams();
            picParams.width = movieCoverSize;
            picParams.height = movieCoverSize;

            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) mMovieName.getLayoutParams();
            nameParams.width = movieCoverSize;
            nameParams.topMargin = resolution.px2dp2pxHeight(17.28f);

            mMovieName.setTextSize(resolution.px2sp2px(34.56f));

            FrameLayout.LayoutParams labelImageParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.setMarginEnd(resolution.px2dp2pxWidth(20f));

            labelImage.setVisibility(View.GONE);

        }
    }

    /**
     * Error cell. It reads errorContainerWidth once, at construction, so the error setters must
     * run before a new error holder is created for the width to take effect.
     */
    class ErrorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relate_container)
        RelativeLayout mRelateContainer;
        @BindView(R.id.linea_error)
        LinearLayout mLineaError;
        @BindView(R.id.ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.tvHint)
        TextView mHint;

        ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int lineaWidth = resolution.px2dp2pxWidth(445.2f);
            //container的宽度
            if (errorContainerWidth > lineaWidth) {
                FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
                containerParams.width = errorContainerWidth;
            }
            //错误框lineaLayout的宽度
            RelativeLayout.LayoutParams lineaParams = (RelativeLayout.LayoutParams) mLineaError.getLayoutParams();
            lineaParams.width = lineaWidth;
            //图片的宽高
            LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            picParams.width = resolution.px2dp2pxWidth(403.2f);
            picParams.height = resolution.px2dp2pxHeight(403.2f);
            picParams.topMargin = resolution.px2dp2pxHeight(57.6f);
            //提示文字的位置和大小
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) mHint.getLayoutParams();
            textParams.topMargin = resolution.px2dp2pxHeight(10f);
            mHint.setLineSpacing(resolution.px2dp2pxHeight(17.28f), 1);
            mHint.setTextSize(resolution.px2sp2px(43.2f));
        }
    }

    /**
     * Chinese-course cell. It writes the adapter's cnCoverSize, which the bind then uses as the
     * cover request size, and it starts with the label hidden.
     */
    class CnClassItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;

        CnClassItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams relateLayoutParams = (RelativeLayout.LayoutParams) ipMainView.getLayoutParams();
            relateLayoutParams.width = resolution.px2dp2pxWidth(253.44f);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            cnCoverSize = resolution.px2dp2pxWidth(253.44f);
            layoutParams.width = cnCoverSize;
            layoutParams.height = cnCoverSize;

            ipName.setTextSize(resolution.px2sp2px(34.56f));
            ipName.setTextColor(context.getResources().getColor(R.color.color_494446));

            RelativeLayout.LayoutParams nameLayout = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            nameLayout.topMargin = resolution.px2dp2pxHeight(14.400001f);

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.topMargin = resolution.px2dp2pxHeight(5f);

            labelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Notice cell shown when a category has no content rows. mIvCover is a plain ImageView, unlike
     * the error row's ImageLoadView, so the bind sets a drawable resource on it directly.
     */
    class BlackListEmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout mRelateContainer;
        @BindView(R.id.linea_error)
        LinearLayout mLineaError;
        @BindView(R.id.ivCover)
        ImageView mIvCover;
        @BindView(R.id.tvHint)
        TextView mHint;

        BlackListEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
            // Equal left and right margins come from one conversion, and the height matches the
            // tips row's 685.44 design units.
            containerParams.leftMargin = containerParams.rightMargin = resolution.px2dp2pxWidth(288f);
            containerParams.height =resolution.px2dp2pxHeight(685.44f);
            //图片的宽高
            LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            picParams.width = resolution.px2dp2pxWidth(354.24002f);
            picParams.height = resolution.px2dp2pxHeight(336.96002f);
            //提示文字的位置和大小
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) mHint.getLayoutParams();
            textParams.topMargin = resolution.px2dp2pxHeight(43.2f);
            mHint.setTextSize(resolution.px2sp2px(40.32f));
        }
    }
}
