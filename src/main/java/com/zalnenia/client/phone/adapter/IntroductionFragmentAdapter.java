/*
 * Shows one IntroductionEntity as a fixed list of five rows: a summary of counts, a description
 * with a horizontal list of custom IP entries, an entry card for custom IP, a row with the theme
 * list, and a words-and-sentences statistics row. setIntroduction stores the entity and refreshes
 * the list. getItemCount and getItemViewType turn positions into row types, and onCreateViewHolder
 * inflates one layout per type. Each holder's constructor binds its views and rescales them
 * through the shared resolutionUtil, and onBindViewHolder writes the entity's values into the
 * holder. Taps on the custom IP card go to an OnToCustomClickListener that the caller sets.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * Holds a single entity, not a list, and every row reads its values from that one object.
 */
public class IntroductionFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view-type ids, not positions. getItemViewType puts TYPE_CUSTOM_IP at position 2,
     * before TYPE_WORD and TYPE_THEME. getItemCount also works out the row count from TYPE_THEME,
     * so renumbering these constants changes how many rows appear.
     */
    public static final int TYPE_ONE = 0, TYPE_ANIMATION = 1, TYPE_WORD = 2, TYPE_THEME = 3, TYPE_CUSTOM_IP = 4;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Null until setIntroduction is called. While it is null, the list reports zero rows and
     * onBindViewHolder writes nothing.
     */
    private IntroductionEntity entity;
    /**
     * Each ViewHolderOWord constructor overwrites this field, so it points at the adapter of the
     * most recently created word holder. Binding does not use it.
     */
    private IntroductionItemAdapter itemAdapter;
    /**
     * Read by every holder's constructor and by the custom IP bind to turn fixed design values
     * into sizes.
     */
    private final ResolutionUtil resolutionUtil;
    /**
     * Optional. When it is null, a tap on the custom IP card still stores the flag and hides the
     * red dot, but nothing is forwarded.
     */
    private OnToCustomClickListener toCustomListener;

    /**
     * context is kept for inflating rows, building the inner layout managers and adapters, reading
     * GuidePrefs and loading the cover drawable.
     */
    public IntroductionFragmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The scaler comes from the application context, not the context passed in here.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Reads entity without a null check, so it may only run while an entity is set.
     * onBindViewHolder calls it inside its entity != null branch. The result may be null or empty,
     * and both hide the custom IP list.
     */
    private List<IntroductionEntity.AppGrowthTreeCustomizeIpVO> getData() {

        return entity.getContentVOS();
    }

    @Override
    public int getItemCount() {
        // Any non-null entity gives 3 + 2 = 5 rows, positions 0 to 4, which match the five cases
        // in getItemViewType.
        return entity == null ? 0 : TYPE_THEME + 2;
    }


    /**
     * Turns a duration into a display string: the whole number of 60s. 150 gives "2", 3600 gives
     * "60" and 7200 gives "120". Division truncates toward zero, so -90 gives "-1".
     */
    public String formatMinutes(long minutes) {
        long duration = minutes / 60;
        // leach is the remainder modulo 3600 and is read only by the nested checks. Each branch
        // assigns minutes / 60 again, so 7200 gives a leach of 0 and a duration of 120, and 3000
        // takes the else branch and gives 50.
        long leach = minutes % 3600;
        if (minutes > 3600) {
            if (leach != 0) {
                if (leach > 60) {
                    duration = minutes / 60;
                }
            }
        } else {
            duration = (minutes) / 60;
        }
        return "" + duration;
    }

    public void setIntroduction(IntroductionEntity entity) {
        // notifyDataSetChanged rebinds every visible row, because all five read from this one
        // entity. Passing null drops the list to zero rows.
        this.entity = entity;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder that is bound while entity is null keeps whatever it showed before.
        if (entity != null) {
            // The type is worked out again from the position, not read from the holder. The casts
            // below therefore rely on getItemViewType returning the value onCreateViewHolder
            // received for this holder.
            int type = getItemViewType(position);
            // Both fonts are fetched on every bind. The bold one goes to figures and headings; the
            // light one goes to labels and is used only in the summary row.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            Typeface typefaces = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
            if (type == TYPE_ONE) {
                ViewHolderOne holderOne = (ViewHolderOne) holder;
                // Appending "" turns the value into a String, so setText shows it as text. If the
                // getter returns an int, passing it on its own would choose setText's
                // string-resource-id overload.
                holderOne.indexConnect.setText(entity.getDramaCount() + "");
                holderOne.wordConnect.setText(entity.getCoreWordCount() + "");
                // formatMinutes gives the whole number of sixtieths, so a duration of 90 is shown
                // as "1".
                holderOne.planConnect.setText(formatMinutes(entity.getDuration()) + "");

                // The entity's color, with "#ffffff" as the second argument, goes through
                // renderColors and then Color.parseColor. parseColor throws
                // IllegalArgumentException on text it cannot parse. The same color tints the tag
                // card and the three figures.
                String color = TextUtil.renderColors(entity.getColor(), "#ffffff");
                holderOne.tag.setCardBackgroundColor(Color.parseColor(color));
                holderOne.indexConnect.setTextColor(Color.parseColor(color));
                holderOne.wordConnect.setTextColor(Color.parseColor(color));
                holderOne.planConnect.setTextColor(Color.parseColor(color));
                holderOne.indexConnect.setTypeface(typeface);
                holderOne.wordConnect.setTypeface(typeface);
                holderOne.planConnect.setTypeface(typeface);
                holderOne.levelTx.setTypeface(typeface);
                holderOne.indexTitle.setTypeface(typefaces);
                holderOne.indexConnectTag.setTypeface(typefaces);
                holderOne.wordTitle.setTypeface(typefaces);
                holderOne.wordConnectTag.setTypeface(typefaces);
                holderOne.planConnectTag.setTypeface(typefaces);
                holderOne.planTitle.setTypeface(typefaces);
            } else if (type == TYPE_ANIMATION) {
                ViewHolderAnimation holderAnimation = (ViewHolderAnimation) holder;
                holderAnimation.connect.setText(entity.getParentDescp());
                String color = TextUtil.renderColors(entity.getColor(), "#ffffff");
                // In this row only the tag card takes the entity color.
                holderAnimation.tag.setCardBackgroundColor(Color.parseColor(color));
                holderAnimation.title.setTypeface(typeface);
                //家长自定义ip列表
                List<IntroductionEntity.AppGrowthTreeCustomizeIpVO> customIpList = getData();
                // Null and empty lists both hide the inner list with GONE, so it takes no space.
                // Otherwise the list is made visible again, because a recycled holder may have
                // been hidden by an earlier bind.
                if (customIpList == null || customIpList.isEmpty()) {
                    holderAnimation.recyclerCustomIp.setVisibility(View.GONE);
                } else {
                    holderAnimation.recyclerCustomIp.setVisibility(View.VISIBLE);
                    // The data goes to the adapter this holder created in its constructor, so each
                    // animation row has its own inner adapter and the two never share data.
                    holderAnimation.customIpAdapter.setData(customIpList);
                }
            } else if (type == TYPE_WORD) {
                ViewHolderOWord holderOWord = (ViewHolderOWord) holder;
                // One list feeds both the count and the inner adapter. It may be null, in which
                // case the inner adapter receives null.
                List<IntroductionEntity.ThemeListBean> list = entity.getThemeList();
                holderOWord.introduce.setText(entity.getThemeDescp());
                // The title shows how many themes there are, 0 when the list is null; a list of 3
                // shows "3".
                holderOWord.title.setText((list != null ? list.size() : 0) + "");
                String color = TextUtil.renderColors(entity.getColor(), "#ffffff");
                holderOWord.title.setTextColor(Color.parseColor(color));
                // This uses the inner adapter attached to this holder's own list, which its
                // constructor set before the first bind.
                ((IntroductionItemAdapter) holderOWord.connectRv.getAdapter()).setData(list);
                holderOWord.titleOne.setTypeface(typeface);
                holderOWord.titleTwo.setTypeface(typeface);
                holderOWord.title.setTypeface(typeface);
            } else if (type == TYPE_THEME) {
                ViewHolderTheme holderTheme = (ViewHolderTheme) holder;
                // Every figure in this row is turned into a String with + "", for the same reason
                // as the counts in the summary row.
                holderTheme.itemConnectTx.setText(entity.getWordDescp());
                holderTheme.wordSet.setText(entity.getCoreWordCount() + "");
                holderTheme.amount.setText(entity.getWordCount() + "");
                holderTheme.sentenceNumberTx.setText(entity.getSentenceCount() + "");
                holderTheme.sentenceLength.setText(entity.getSentenceLength() + "");
                holderTheme.fastestSpeedTx.setText(entity.getSpeechSpeed() + "");
                // This row takes its color from getBgColor instead of getColor and uses it only
                // for the inner item card. The same parseColor rule applies.
                String color = TextUtil.renderColors(entity.getBgColor(), "#ffffff");
                holderTheme.wordsAndSentencesItemCard.setCardBackgroundColor(Color.parseColor(color));
                holderTheme.title.setTypeface(typeface);
                holderTheme.vocabularyTitle.setTypeface(typeface);
                holderTheme.sentenceTitle.setTypeface(typeface);
                holderTheme.sentenceTitles.setTypeface(typeface);
                holderTheme.fastestSpeedTitle.setTypeface(typeface);
                holderTheme.wordSet.setTypeface(typeface);
                holderTheme.amount.setTypeface(typeface);
                holderTheme.sentenceNumberTx.setTypeface(typeface);
                holderTheme.sentenceLength.setTypeface(typeface);
                holderTheme.fastestSpeedTx.setTypeface(typeface);
            } else if (type == TYPE_CUSTOM_IP) {
                CustomIpViewHolder customIpViewHolder = (CustomIpViewHolder) holder;
                // The red dot shows while the stored flag reads 0. The tap below writes 1, so
                // after one tap the dot stays hidden on every later bind of this row.
                if (GuidePrefs.getInstance(context).getFirstCustomIpInGrowTree() == 0) {
                    //自定义ip入口显示小红点
                    customIpViewHolder.ivRed.setVisibility(View.VISIBLE);
                } else {
                    customIpViewHolder.ivRed.setVisibility(View.GONE);
                }
                // The cover drawable is loaded on every bind, with a width and height taken from
                // resolutionUtil.
                customIpViewHolder.ivCoverCustom.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_parent_go_custom_ip)
                        , resolutionUtil.px2dp2pxWidth(452.16f)
                        , resolutionUtil.px2dp2pxHeight(164.16f));
                // A new listener replaces the previous one on every bind. It captures this holder,
                // so the dot it hides belongs to the row that was tapped.
                customIpViewHolder.customIpCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //存储自定义ip入口显示小红点点击状态
                        GuidePrefs.getInstance(context).setFirstCustomIpInGrowTree(1);
                        //点击消失
                        customIpViewHolder.ivRed.setVisibility(View.GONE);
                        // The flag is stored and the dot hidden before the listener runs, so
                        // whatever the listener opens starts from the updated state.
                        if (toCustomListener != null) {
                            toCustomListener.onToCustomClick();
                        }
                    }
                });
            }
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Each type gets its own layout and holder. attachToRoot is false because RecyclerView
        // attaches rows itself; viewGroup still supplies the right layout params.
        if (type == TYPE_ONE) {
            View viewOne = inflater.inflate(R.layout.introduction_one_item, viewGroup, false);
            return new ViewHolderOne(viewOne);
        } else if (type == TYPE_ANIMATION) {
            View viewAnimation = inflater.inflate(R.layout.introduction_animation_item, viewGroup, false);
            return new ViewHolderAnimation(viewAnimation);
        } else if (type == TYPE_WORD) {
            View viewWord = inflater.inflate(R.layout.introduction_word_item, viewGroup, false);
            return new ViewHolderOWord(viewWord);
        } else if (type == TYPE_THEME) {
            View viewTheme = inflater.inflate(R.layout.introduction_theme_item, viewGroup, false);
            return new ViewHolderTheme(viewTheme);
        } else if (type == TYPE_CUSTOM_IP) {
            View viewCustomIp = inflater.inflate(R.layout.introduction_custom_ip_item, viewGroup, false);
            return new CustomIpViewHolder(viewCustomIp);
        }
        // Any other type falls back to the summary row's layout inside a DefaultViewHolder, which
        // has no fields of its own to bind.
        return new DefaultViewHolder(inflater.inflate(R.layout.introduction_one_item, viewGroup, false));
    }

    /**
     * Keeps one listener and replaces any earlier one. Passing null stops forwarding.
     */
    public void setOnToCustomClickListener(OnToCustomClickListener toCustomListener) {
        this.toCustomListener = toCustomListener;
    }


    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the summary row: three groups of title, figure and tag text, plus a level title next
     * to a colored tag card. Its constructor runs once per inflated row, so the sizes set there
     * apply to every later bind.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.vocabulary_layout)
        LinearLayout vocabularyLayout;
        @BindView(R.id.index_layout)
        LinearLayout indexLayout;
        @BindView(R.id.index_title)
        TextView indexTitle;
        @BindView(R.id.index_connect)
        TextView indexConnect;
        @BindView(R.id.word_layout)
        LinearLayout wordLayout;
        @BindView(R.id.word_title)
        TextView wordTitle;
        @BindView(R.id.word_connect)
        TextView wordConnect;
        @BindView(R.id.plan_layout)
        LinearLayout planLayout;
        @BindView(R.id.plan_title)
        TextView planTitle;
        @BindView(R.id.plan_connect)
        TextView planConnect;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.tag)
        CardView tag;
        @BindView(R.id.level_tx)
        TextView levelTx;
        @BindView(R.id.vocabulary_layout_card)
        CardView vocabularyLayoutCard;
        @BindView(R.id.index_connect_tag)
        TextView indexConnectTag;
        @BindView(R.id.word_connect_tag)
        TextView wordConnectTag;
        @BindView(R.id.plan_connect_tag)
        TextView planConnectTag;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            // bind must run first. Every field is null until it returns, and the lines below use
            // them.
            ButterKnife.bind(this, itemView);
            // Each cast names the parent's layout-params class. If a view is moved to a parent of
            // another type in the layout, the cast fails with a ClassCastException.
            FrameLayout.LayoutParams vocabularyLayoutP = (FrameLayout.LayoutParams) vocabularyLayout.getLayoutParams();
            RelativeLayout.LayoutParams vocabularyLayoutCardP = (RelativeLayout.LayoutParams) vocabularyLayoutCard.getLayoutParams();
            // The params are changed in place and not passed back through setLayoutParams. The new
            // row has not been measured yet, so its first layout uses the changed values.
            vocabularyLayoutCardP.height = resolutionUtil.px2dp2pxHeight(253.44f);
            vocabularyLayoutCardP.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            vocabularyLayoutCardP.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            vocabularyLayoutCardP.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            RelativeLayout.LayoutParams titleLayoutP = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            titleLayoutP.setMarginStart(resolutionUtil.px2dp2pxWidth(69.12f));
            titleLayoutP.topMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            // setTextSize(float) reads its argument as sp, so each value from px2sp2px is taken in
            // sp units.
            levelTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
            RelativeLayout.LayoutParams levelTxP = (RelativeLayout.LayoutParams) levelTx.getLayoutParams();
            levelTxP.setMarginStart(resolutionUtil.px2dp2pxHeight(28.800001f));
            LinearLayout.LayoutParams indexTitleP = (LinearLayout.LayoutParams) indexTitle.getLayoutParams();
            indexTitleP.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            LinearLayout.LayoutParams wordTitleP = (LinearLayout.LayoutParams) wordTitle.getLayoutParams();
            wordTitleP.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            LinearLayout.LayoutParams planTitleP = (LinearLayout.LayoutParams) planTitle.getLayoutParams();
            planTitleP.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            RelativeLayout.LayoutParams tagP = (RelativeLayout.LayoutParams) tag.getLayoutParams();
            tagP.width = resolutionUtil.px2dp2pxWidth(17.28f);
            tagP.height = resolutionUtil.px2dp2pxWidth(40.32f);
            // The three figures use the largest size; the titles and tag texts below all share
            // 34.56.
            indexConnect.setTextSize(resolutionUtil.px2sp2px(69.12f));
            wordConnect.setTextSize(resolutionUtil.px2sp2px(69.12f));
            planConnect.setTextSize(resolutionUtil.px2sp2px(69.12f));
            indexTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            indexConnectTag.setTextSize(resolutionUtil.px2sp2px(34.56f));
            wordConnectTag.setTextSize(resolutionUtil.px2sp2px(34.56f));
            wordTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            planConnectTag.setTextSize(resolutionUtil.px2sp2px(34.56f));
            planTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Holds the description row and the horizontal custom IP list. Its constructor sets the list's
     * layout manager and adapter once, and binds change only the data and the visibility.
     */
    public class ViewHolderAnimation extends RecyclerView.ViewHolder {
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.tag)
        CardView tag;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.connect)
        TextView connect;
        @BindView(R.id.connect_card)
        CardView connectCard;
        @BindView(R.id.tvHintTop)
        TypefaceTextView tvHintTop;

        private ParentPhaseCustomIpListAdapter customIpAdapter;
        @BindView(R.id.rvCustomIp)
        RecyclerView recyclerCustomIp;

        public ViewHolderAnimation(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams titleP = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleP.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
            // Here titleLayout is cast to LinearLayout params, while ViewHolderOne casts it to
            // RelativeLayout params. The two layouts place a view with this id under different
            // parent types.
            LinearLayout.LayoutParams titleLayoutP = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            titleLayoutP.setMarginStart(resolutionUtil.px2dp2pxWidth(69.12f));
            titleLayoutP.topMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            LinearLayout.LayoutParams connectCardP = (LinearLayout.LayoutParams) connectCard.getLayoutParams();
            connectCardP.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            connectCardP.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            connectCardP.topMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            LinearLayout.LayoutParams connectP = (LinearLayout.LayoutParams) connect.getLayoutParams();
            connectP.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            connectP.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            connectP.bottomMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            RelativeLayout.LayoutParams tagP = (RelativeLayout.LayoutParams) tag.getLayoutParams();
            tagP.width = resolutionUtil.px2dp2pxWidth(17.28f);
            tagP.height = resolutionUtil.px2dp2pxWidth(40.32f);
            connect.setTextSize(resolutionUtil.px2sp2px(40.32f));
            title.setTextSize(resolutionUtil.px2sp2px(46.08f));

            // leftMargin is set here instead of a start margin, so this value does not mirror in
            // right-to-left layouts.
            LinearLayout.LayoutParams titleHintTopParams = (LinearLayout.LayoutParams) tvHintTop.getLayoutParams();
            titleHintTopParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            titleHintTopParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            tvHintTop.setTextSize(resolutionUtil.px2sp2px(40.32f));

            LinearLayout.LayoutParams customIpParams = (LinearLayout.LayoutParams) recyclerCustomIp.getLayoutParams();
            customIpParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            customIpParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            // A fixed size tells RecyclerView that its own size does not depend on the adapter's
            // items. Turning off nested scrolling and focus keeps the inner list from taking
            // scroll or focus from the outer list.
            recyclerCustomIp.setHasFixedSize(true);
            recyclerCustomIp.setNestedScrollingEnabled(false);
            recyclerCustomIp.setFocusable(false);
            // Horizontal and not reversed, so the entries run from start to end in one line.
            LinearLayoutManager layoutManagerCustomIp = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerCustomIp.setLayoutManager(layoutManagerCustomIp);
            customIpAdapter = new ParentPhaseCustomIpListAdapter(context);
            recyclerCustomIp.setAdapter(customIpAdapter);
        }
    }

    /**
     * Holds the theme row: a count title with two more title texts, a description, and a
     * horizontal list of themes in connectRv.
     */
    public class ViewHolderOWord extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title_one)
        TextView titleOne;
        @BindView(R.id.title_two)
        TextView titleTwo;
        @BindView(R.id.title_layout)
        LinearLayout titleLayout;
        @BindView(R.id.introduce)
        TextView introduce;
        @BindView(R.id.introduction_layout_card)
        CardView introductionLayoutCard;
        @BindView(R.id.connect_rv)
        RecyclerView connectRv;

        /**
         * The card and text sizes are set once here. onBindViewHolder only changes text, color,
         * typeface and the inner list's data.
         */
        public ViewHolderOWord(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams introductionLayoutCardP = (RelativeLayout.LayoutParams) introductionLayoutCard.getLayoutParams();
            introductionLayoutCardP.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            introductionLayoutCardP.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            introductionLayoutCardP.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            RelativeLayout.LayoutParams titleLayoutP = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            titleLayoutP.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            titleLayoutP.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            title.setTextSize(resolutionUtil.px2sp2px(40.32f));
            titleOne.setTextSize(resolutionUtil.px2sp2px(40.32f));
            titleTwo.setTextSize(resolutionUtil.px2sp2px(40.32f));
            introduce.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams introduceP = (RelativeLayout.LayoutParams) introduce.getLayoutParams();
            introduceP.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introduceP.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introduceP.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            title.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams connectRvP = (RelativeLayout.LayoutParams) connectRv.getLayoutParams();
            connectRvP.topMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            connectRvP.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            // Each holder gets its own IntroductionItemAdapter. The same instance is also stored
            // in the outer itemAdapter field, which the next holder created overwrites.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            connectRv.setLayoutManager(manager);
            itemAdapter = new IntroductionItemAdapter(context);
            connectRv.setAdapter(itemAdapter);
        }
    }

    /**
     * Holds the statistics row: core word count, word count, sentence count, sentence length and
     * speech speed. Each figure has a name label and a companion text whose field ends in A.
     */
    public class ViewHolderTheme extends RecyclerView.ViewHolder {
        @BindView(R.id.words_and_sentences_card)
        CardView wordsAndSentencesCard;
        @BindView(R.id.words_and_sentences_layout)
        RelativeLayout wordsAndSentencesLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_connect_tx)
        TextView itemConnectTx;
        @BindView(R.id.words_and_sentences_item_card)
        CardView wordsAndSentencesItemCard;
        @BindView(R.id.conclusion_layout)
        LinearLayout conclusionLayout;
        @BindView(R.id.conclusion_layouts)
        LinearLayout conclusionLayouts;
        @BindView(R.id.vocabulary_layout)
        LinearLayout vocabularyLayout;
        @BindView(R.id.vocabulary_title)
        TextView vocabularyTitle;
        @BindView(R.id.vocabulary_connect)
        LinearLayout vocabularyConnect;
        @BindView(R.id.word_layout)
        RelativeLayout wordLayout;
        @BindView(R.id.word_name)
        TextView wordName;
        @BindView(R.id.word_set)
        TextView wordSet;
        @BindView(R.id.amount_layout)
        RelativeLayout amountLayout;
        @BindView(R.id.amount_name)
        TextView amountName;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.sentence_layout)
        LinearLayout sentenceLayout;
        @BindView(R.id.sentence_title)
        TextView sentenceTitle;
        @BindView(R.id.sentence_titles)
        TextView sentenceTitles;
        @BindView(R.id.sentence_title_item)
        LinearLayout sentenceTitleItem;
        @BindView(R.id.sentence_number_layout)
        RelativeLayout sentenceNumberLayout;
        @BindView(R.id.sentence_number_name)
        TextView sentenceNumberName;
        @BindView(R.id.sentence_number_tx)
        TextView sentenceNumberTx;
        @BindView(R.id.sentence_length_layout)
        RelativeLayout sentenceLengthLayout;
        @BindView(R.id.sentence_length_name)
        TextView sentenceLengthName;
        @BindView(R.id.sentence_length)
        TextView sentenceLength;
        @BindView(R.id.fastest_speed_layout)
        LinearLayout fastestSpeedLayout;
        @BindView(R.id.fastest_speed_title)
        TextView fastestSpeedTitle;
        @BindView(R.id.fastest_speed_item_layout)
        RelativeLayout fastestSpeedItemLayout;
        @BindView(R.id.fastest_speed_name)
        TextView fastestSpeedName;
        @BindView(R.id.fastest_speed_tx)
        TextView fastestSpeedTx;
        @BindView(R.id.fastest_speed_tx_layout)
        LinearLayout fastestSpeedTxLayout;
        @BindView(R.id.word_set_a)
        TextView wordSetA;
        @BindView(R.id.amount_a)
        TextView amountA;
        @BindView(R.id.sentence_number_tx_a)
        TextView sentenceNumberTxA;
        @BindView(R.id.sentence_length_a)
        TextView sentenceLengthA;
        @BindView(R.id.fastest_speed_tx_a)
        TextView fastestSpeedTxA;

        public ViewHolderTheme(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //上边
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wordsAndSentencesCard.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            layoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            layoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            //上边item
            RelativeLayout.LayoutParams title = (RelativeLayout.LayoutParams) this.title.getLayoutParams();
            title.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            title.setMarginStart(resolutionUtil.px2dp2pxHeight(46.08f));
            this.title.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams itemConnectTx = (RelativeLayout.LayoutParams) this.itemConnectTx.getLayoutParams();
            itemConnectTx.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            itemConnectTx.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            itemConnectTx.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            //中间
            RelativeLayout.LayoutParams wordsAndSentencesItemCardP = (RelativeLayout.LayoutParams) wordsAndSentencesItemCard.getLayoutParams();
            wordsAndSentencesItemCardP.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            wordsAndSentencesItemCardP.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            wordsAndSentencesItemCardP.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            wordsAndSentencesItemCardP.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            LinearLayout.LayoutParams vocabularyLayout = (LinearLayout.LayoutParams) this.vocabularyLayout.getLayoutParams();
            vocabularyLayout.setMarginStart(resolutionUtil.px2dp2pxWidth(86.4f));
            vocabularyLayout.setMarginEnd(resolutionUtil.px2dp2pxWidth(86.4f));
            LinearLayout.LayoutParams vocabularyTitle = (LinearLayout.LayoutParams) this.vocabularyTitle.getLayoutParams();
            LinearLayout.LayoutParams vocabularyConnect = (LinearLayout.LayoutParams) this.vocabularyConnect.getLayoutParams();
            LinearLayout.LayoutParams sentenceLayout = (LinearLayout.LayoutParams) this.sentenceLayout.getLayoutParams();
            sentenceLayout.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            sentenceLayout.setMarginStart(resolutionUtil.px2dp2pxHeight(86.4f));
            sentenceLayout.setMarginEnd(resolutionUtil.px2dp2pxHeight(86.4f));
            LinearLayout.LayoutParams sentenceTitleItem = (LinearLayout.LayoutParams) this.sentenceTitleItem.getLayoutParams();
            LinearLayout.LayoutParams fastestSpeedLayout = (LinearLayout.LayoutParams) this.fastestSpeedLayout.getLayoutParams();
            fastestSpeedLayout.setMarginStart(resolutionUtil.px2dp2pxWidth(86.4f));
            fastestSpeedLayout.setMarginEnd(resolutionUtil.px2dp2pxWidth(86.4f));
            // fastestSpeedLayout gets the largest top margin in the row, 106.56, which separates
            // the speed block from the sentence block above it.
            fastestSpeedLayout.topMargin = resolutionUtil.px2dp2pxHeight(106.560005f);
            fastestSpeedLayout.bottomMargin = resolutionUtil.px2dp2pxHeight(63.36f);
            LinearLayout.LayoutParams fastestSpeedItemLayout = (LinearLayout.LayoutParams) this.fastestSpeedItemLayout.getLayoutParams();
            fastestSpeedItemLayout.setMarginStart(resolutionUtil.px2dp2pxHeight(86.4f));
            fastestSpeedItemLayout.height = resolutionUtil.px2dp2pxHeight(57.600002f);
            RelativeLayout.LayoutParams fastestSpeedTxLayout = (RelativeLayout.LayoutParams) this.fastestSpeedTxLayout.getLayoutParams();
            fastestSpeedTxLayout.height = resolutionUtil.px2dp2pxHeight(57.600002f);
            // Despite its name, wordLayoutP holds amountLayout's params, so the 31.68 top margin
            // goes to amountLayout. In the same way, sentenceNumberLayoutP belongs to
            // sentenceLengthLayout.
            LinearLayout.LayoutParams wordLayoutP = (LinearLayout.LayoutParams) amountLayout.getLayoutParams();
            wordLayoutP.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
            LinearLayout.LayoutParams sentenceNumberLayoutP = (LinearLayout.LayoutParams) sentenceLengthLayout.getLayoutParams();
            sentenceNumberLayoutP.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
            LinearLayout.LayoutParams conclusionLayoutsP = (LinearLayout.LayoutParams) this.conclusionLayouts.getLayoutParams();
            conclusionLayoutsP.topMargin = resolutionUtil.px2dp2pxHeight(60.480003f);
            LinearLayout.LayoutParams sentenceTitlesP = (LinearLayout.LayoutParams) this.sentenceTitles.getLayoutParams();
            sentenceTitlesP.setMarginStart(resolutionUtil.px2dp2pxWidth(86.4f));
            //中间item
            wordSet.setTextSize(resolutionUtil.px2sp2px(46.08f));
            amount.setTextSize(resolutionUtil.px2sp2px(46.08f));
            sentenceNumberTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
            sentenceLength.setTextSize(resolutionUtil.px2sp2px(46.08f));
            fastestSpeedTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
            // The figures use 46.08, while their A companions and the name labels share 34.56.
            wordSetA.setTextSize(resolutionUtil.px2sp2px(34.56f));
            amountA.setTextSize(resolutionUtil.px2sp2px(34.56f));
            sentenceNumberTxA.setTextSize(resolutionUtil.px2sp2px(34.56f));
            sentenceLengthA.setTextSize(resolutionUtil.px2sp2px(34.56f));
            fastestSpeedTxA.setTextSize(resolutionUtil.px2sp2px(34.56f));
            this.itemConnectTx.setTextSize(resolutionUtil.px2sp2px(40.32f));
            wordName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            amountName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            sentenceNumberName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            sentenceLengthName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            fastestSpeedName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            this.vocabularyTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceTitles.setTextSize(resolutionUtil.px2sp2px(40.32f));
            fastestSpeedTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    /**
     * Holds the entry card for custom IP: a hint text with a flag icon, a cover image, and a red
     * dot that onBindViewHolder shows or hides.
     */
    public class CustomIpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customIp_card)
        CardView customIpCard;
        @BindView(R.id.customIp_layout)
        RelativeLayout customIpRelate;
        @BindView(R.id.tvHint)
        TypefaceTextView tvHint;
        @BindView(R.id.ivHintFlag)
        ImageView ivHintFlag;
        @BindView(R.id.ivCoverCustom)
        ImageLoadView ivCoverCustom;
        @BindView(R.id.ivRed)
        ImageView ivRed;

        public CustomIpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams customIpCardParams = (RelativeLayout.LayoutParams) customIpCard.getLayoutParams();
            customIpCardParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            customIpCardParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            customIpCardParams.topMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            //总布局高度
            FrameLayout.LayoutParams customIpRelateParams = (FrameLayout.LayoutParams) customIpRelate.getLayoutParams();
            customIpRelateParams.height = resolutionUtil.px2dp2pxHeight(164.16f);
            RelativeLayout.LayoutParams tvHintParams = (RelativeLayout.LayoutParams) tvHint.getLayoutParams();
            tvHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            tvHint.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams ivHintFlagParams = (RelativeLayout.LayoutParams) ivHintFlag.getLayoutParams();
            // The flag icon's width and height both use the width scaler, so its proportions stay
            // fixed across screens.
            ivHintFlagParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
            ivHintFlagParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
            ivHintFlagParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            RelativeLayout.LayoutParams ivRedParams = (RelativeLayout.LayoutParams) ivRed.getLayoutParams();
            ivRedParams.width = resolutionUtil.px2dp2pxWidth(17.28f);
            ivRedParams.height = resolutionUtil.px2dp2pxWidth(17.28f);
            ivRedParams.leftMargin = resolutionUtil.px2dp2pxWidth(2.88f);
            // The design value is negative, so the dot gets a negative top margin and is drawn
            // higher than it would sit with no margin.
            ivRedParams.topMargin = resolutionUtil.px2dp2pxHeight(-10.08f);
            RelativeLayout.LayoutParams ivCoverCustomParams = (RelativeLayout.LayoutParams) ivCoverCustom.getLayoutParams();
            ivCoverCustomParams.width = resolutionUtil.px2dp2pxWidth(417.6f);
            ivCoverCustomParams.height = resolutionUtil.px2dp2pxHeight(164.16f);
        }
    }


    /**
     * Maps positions to types: 0 to TYPE_ONE, 1 to TYPE_ANIMATION, 2 to TYPE_CUSTOM_IP, 3 to
     * TYPE_WORD and 4 to TYPE_THEME. For example, position 3 returns 2, the word row. While
     * getItemCount returns 5 no other position is asked for, and any other position would be
     * treated as the summary row.
     */
    @Override
    public int getItemViewType(int position) {
        int candidate;
        if (position == 0) {
            candidate = TYPE_ONE;
        } else if (position == 1) {
            candidate = TYPE_ANIMATION;
        } else if (position == 2) {
            candidate = TYPE_CUSTOM_IP;
        } else if (position == 3) {
            candidate = TYPE_WORD;
        } else if (position == 4) {
            candidate = TYPE_THEME;
        } else {
            candidate = TYPE_ONE;
        }
        return candidate;
    }

    /**
     * 点击去自定义ip
     */
    public interface OnToCustomClickListener {
        /**
         * Takes no arguments, so the receiver learns only that the custom IP card was tapped, not
         * which row or entity it belongs to.
         */
        void onToCustomClick();
    }
}
