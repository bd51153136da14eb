/*
 * Binds a list of word cards into a RecyclerView and reports taps on each card to one
 * OnWordCardClickListener. The adapter keeps a reference to the caller's list. onBindViewHolder
 * either fully binds a card through WordCardViewHolder.bind or, when a payload matches
 * PAYLOAD_RECORD or PAYLOAD_COLLECT, refreshes only the recording or collect controls. Each holder
 * registers itself as the click handler for its child views. onClick looks up the card at the
 * holder's current adapter position and forwards the card's position, id, audio or open type to
 * the listener.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemWordCardLargeBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardReadingBean;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

public class WordCardAdapter extends RecyclerView.Adapter<WordCardAdapter.WordCardViewHolder> {

    private Context context;
    /**
     * Payload markers compared with the first payload in the three-argument onBindViewHolder;
     * passing one lets a caller refresh only the recording or collect controls instead of the
     * whole card.
     */
    public static int PAYLOAD_RECORD = 0;
    public static int PAYLOAD_COLLECT = 1;
    /**
     * The constructor stores the caller's list without copying it, and holders read it by adapter
     * position in onClick, so any change to it needs a matching notify call.
     */
    private List<WordCardReadingBean> cardList;
    private OnWordCardClickListener clickListener;


    public WordCardAdapter(Context context, List<WordCardReadingBean> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardViewHolder holder, int position) {
        WordCardReadingBean bean = cardList.get(position);
        holder.bind(bean);
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind. Otherwise only the first payload is examined,
        // and a payload matching neither marker adds no further update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object payload = payloads.get(0);
            WordCardReadingBean bean = cardList.get(position);
            if (Objects.equals(PAYLOAD_RECORD, payload)) {
                //更新录音状态
                holder.updateRecordState(bean);
            } else if (Objects.equals(PAYLOAD_COLLECT, payload)) {
                //更新收藏状态
                holder.updateCollectState(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind call ever reaches cardList.get.
        return cardList == null ? 0 : cardList.size();
    }

    @NonNull
    @Override
    public WordCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordCardViewHolder(parent);
    }

    public void setOnWordCardClickListener(OnWordCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class WordCardViewHolder extends BindingViewHolder<ItemWordCardLargeBinding> implements View.OnClickListener {

        /**
         * Every clickable child, plus the whole item layout, routes to this holder's onClick,
         * which tells them apart by view id.
         */
        public WordCardViewHolder(ViewGroup parent) {
            super(ItemWordCardLargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.reviewLayout.setOnClickListener(this);
            binding.collectImage.setOnClickListener(this);
            binding.bottomLeftView.setOnClickListener(this);
            binding.bottomRightView.setOnClickListener(this);
            // Loads the animation and sets its repeat count to -1, then cancels it so a freshly
            // created holder shows the voice icon stopped.
            binding.voiceImage.setAnimation("level_word.json");
            binding.voiceImage.setRepeatCount(-1);
            binding.voiceImage.cancelAnimation();
            binding.voiceImage.setOnClickListener(this);
            binding.itemConstraintLayout.setOnClickListener(this);
            binding.closeImage.setOnClickListener(this);
        }

        public void bind(WordCardReadingBean bean) {
            binding.cardImage.setCommonImg(context,
                    bean.getCoverUrl(), mResolutionUtil.px2dp2pxWidthNew(160), mResolutionUtil.px2dp2pxHeightNew(120));
            binding.englishText.setText(bean.getWord());
            ConstraintLayout.LayoutParams englishLayoutParams = (ConstraintLayout.LayoutParams) binding.englishText.getLayoutParams();
            englishLayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(215);
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            binding.englishText.setTypeface(typeface);
            // Long words get a taller box with smaller text: a 15-letter word uses height 132/2 =
            // 66 and size 36/2 = 18 before scaling, while "apple" (5 letters) uses 38 and 30.
            if (bean.getWord().length() >= 15) {
                englishLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(132 / 2);
                binding.englishText.setTextSize(mResolutionUtil.px2sp2pxNew(36 / 2));
            } else {
                englishLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(76 / 2);
                binding.englishText.setTextSize(mResolutionUtil.px2sp2pxNew(60 / 2));
            }

            binding.chineseText.setText(bean.getWordCn());
            // Same threshold for the translation: 15 or more characters scale size 14, shorter
            // ones size 16.
            if (bean.getWordCn().length() >= 15) {
                binding.chineseText.setTextSize(mResolutionUtil.px2sp2pxNew(28 / 2));
            } else {
                binding.chineseText.setTextSize(mResolutionUtil.px2sp2pxNew(32 / 2));
            }

            binding.gradeText.setText(bean.getDescp());
            // Only a gain status equal to 1 shows the collected or not-collected icon; any other
            // value, including null, shows the not-obtained icon.
            if (Objects.equals(bean.getGainStatus(), 1)) {
                if (bean.isHasColl()) {
                    //已收藏
                    binding.collectImage.setBackgroundResource(R.drawable.ic_card_collect);
                } else {
                    binding.collectImage.setBackgroundResource(R.drawable.ic_card_not_collected);
                }
            } else {
                //未获得
                binding.collectImage.setBackgroundResource(R.drawable.ic_card_no_collected);
            }

            // The open type picks the bottom bar. "sing" always shows it, "reading" shows it only
            // for core cards, and any other value hides it.
            if (Objects.equals(bean.getOpenType(), "sing")) {
                //开口唱
                binding.itemWordCardBottomLayout.setVisibility(View.VISIBLE);
                binding.bottomLeftImage.setImageResource(R.drawable.icon_parent_word_card_open_sing_img);
                binding.bottomLeftText.setText("开口唱");
                binding.bottomRightText.setText("我的跟唱");
                // The "my recordings" button is fully opaque when a recording exists and dimmed to
                // 0.4 otherwise.
                binding.bottomRightText.setAlpha(bean.isHasSingRecord() ? 1 : 0.4f);
                binding.bottomRightImage.setAlpha(bean.isHasSingRecord() ? 1 : 0.4f);
            } else if (Objects.equals(bean.getOpenType(), "reading")) {
                //开口读
                if (Objects.equals(bean.isCoreFlag(), 1)) {
                    binding.itemWordCardBottomLayout.setVisibility(View.VISIBLE);
                    binding.bottomLeftImage.setImageResource(R.drawable.icon_parent_word_card_open_read_img);
                    binding.bottomLeftText.setText("开口读");
                    binding.bottomRightText.setText("我的跟读");
                    binding.bottomRightText.setAlpha(bean.isHasreadRecord() ? 1 : 0.4f);
                    binding.bottomRightImage.setAlpha(bean.isHasreadRecord() ? 1 : 0.4f);
                } else {
                    binding.itemWordCardBottomLayout.setVisibility(View.GONE);
                }
            } else {
                binding.itemWordCardBottomLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Unlike bind, a gain status other than 0 or 1 leaves the collect icon as it was.
         */
        public void updateCollectState(WordCardReadingBean bean) {

            //获得状态 0：未获得 1：已获得
            if (bean.getGainStatus() == 0) {
                // 展示未获得状态
                binding.collectImage.setBackgroundResource(R.drawable.ic_card_no_collected);
            } else if (bean.getGainStatus() == 1) {
                if (bean.isHasColl()) {
                    //已收藏
                    binding.collectImage.setBackgroundResource(R.drawable.ic_card_collect);
                } else {
                    binding.collectImage.setBackgroundResource(R.drawable.ic_card_not_collected);
                }
            }
        }

        /**
         * Only the right-hand button's alpha changes here; the bar's visibility and labels keep
         * what bind set.
         */
        public void updateRecordState(WordCardReadingBean bean) {
            if (Objects.equals(bean.getOpenType(), "sing")) {
                //开口唱
                binding.bottomRightText.setAlpha(bean.isHasSingRecord() ?  1 : 0.4f);
                binding.bottomRightImage.setAlpha(bean.isHasSingRecord() ? 1 : 0.4f);
            } else if (Objects.equals(bean.getOpenType(), "reading")) {
                //开口读
                binding.bottomRightText.setAlpha(bean.isHasreadRecord() ? 1 : 0.4f);
                binding.bottomRightImage.setAlpha(bean.isHasreadRecord() ? 1 : 0.4f);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to a list item, so the tap is dropped
            // rather than reading a bad index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Gain status is read before the switch, so every click, not only collect, fetches the
            // current card first.
            int gainStatus = cardList.get(getAdapterPosition()).getGainStatus();
            switch (view.getId()) {
                case R.id.itemWordCardCollectImg:
                    if (clickListener != null) {
                        // A card not yet obtained (status 0) shows a toast, and the listener's
                        // onCollectClick is not called.
                        if (gainStatus == 0) {
                            //未获得
                            ToastUtil.showToast("当前词卡暂未获得哦");
                            return;
                        }
                        clickListener.onCollectClick(getAdapterPosition());
                    }

                    break;
                case R.id.itemWordCardReview:
                    if (clickListener != null) {
                        clickListener.onReviewClick(cardList.get(getAdapterPosition()).getWordLibId());
                    }
                    break;
                case R.id.itemConstraintLayout:
                case R.id.itemWordCardVoiceImg:
                    if (clickListener != null) {
                        clickListener.onPlayAudio(cardList.get(getAdapterPosition()).getWordMp3(), cardList.get(getAdapterPosition()).getType());
                    }
                    break;
                case R.id.itemWordCardCloseImg:
                    if (clickListener != null) {
                        clickListener.onCloseClick(getAdapterPosition());
                    }
                    break;
                case R.id.itemWordCardBottomLeftView:
                    //底部左侧按钮：开口读 或者 开口唱
                    if (clickListener != null) {
                        // Guards against the list being emptied between binding and the tap before
                        // the card is read.
                        if (cardList == null || cardList.isEmpty()) return;
                        WordCardEntity entity = cardList.get(getAdapterPosition());
                        clickListener.onBottomLeftClick(getAdapterPosition(), entity.getOpenType());
                    }
                    break;
                case R.id.itemWordCardBottomRightView:
                    //底部右侧按钮：我的跟读 或者 我的跟唱
                    if (clickListener != null) {
                        if (cardList == null || cardList.isEmpty()) return;
                        WordCardEntity entity = cardList.get(getAdapterPosition());
                        clickListener.onBottomRightClick(getAdapterPosition(), entity.getOpenType());
                    }
                    break;
            }
        }
    }

    /**
     * 功能：词卡Item点击事件监听
     */
    public interface OnWordCardClickListener {
        void onCollectClick(int position);    //收藏点击事件

        void onReviewClick(String wordLibId); //复习点击事件

        void onPlayAudio(String wordMp3, int type);      //音频播放点击事件

        void onCloseClick(int position);      //取消展示点击事件

        /**
         * The bottom-button callbacks have empty default bodies, so listeners for cards without a
         * bottom bar need not implement them.
         */
        default void onBottomLeftClick(int position, String openType) {        //底部左侧按钮
        }

        default void onBottomRightClick(int position, String openType) {       //底部右侧按钮

        }
    }
}
