/*
 * Shows a reading exercise as a scrolling list of sentence items and plays its audio. One item
 * always holds the sample words, and the right-side item is built from cloned copies of the words.
 * The setData family fills the adapter and caches those clones in originWordList. The addRight
 * methods append the right-side item only once per load, guarded by rightAdded. The two play
 * methods drive a single-URL player or a per-segment player and report their progress by passing
 * state codes to the adapter and to SentenceViewListener.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.adapter.SentenceAdapter;
import com.zalnenia.client.phone.activity.evaluation.utils.EntityAudioPlayer;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.ReadSentenceBinding;
import player.ui.KeyCardClickListener;

/**
 * Registers itself as a lifecycle observer when attached to a window whose context is a
 * LifecycleOwner. Detaching from the window stops both players through cancel().
 */
public class OpenReadSentenceView extends ConstraintLayout implements DefaultLifecycleObserver {

    private Context context;
    /**
     * Single-URL player used by playWordMp3. A new one is created for each play, unless the
     * current one is still playing.
     */
    private MediaPlayerUtil wordPlayer;
    /**
     * Taken from the ReadingEntity in each setData variant. title and avatarUrl label the items
     * built here, and wordMp3Url is what playWordMp3 plays.
     */
    private String wordMp3Url, title, avatarUrl;
    /**
     * Per-segment player used by playWordMp3List. Any previous instance is released before a new
     * one replaces it.
     */
    private EntityAudioPlayer sentencePlayer;
    private ReadSentenceBinding binding;
    private SentenceViewListener listener;
    private ResolutionUtil resolutionUtil;
    /**
     * Copy of the caller's word list from the last setData call. Because it is copied before any
     * icon card is inserted, it never receives the icon card added by the builders.
     */
    private List<WordDataEntity> wordList = new ArrayList<>();

    private LifecycleOwner lifecycleOwner;
    private AudioFocusManager audioFocusManager;
    private SentenceAdapter adapter;
    /**
     * Stored by setData and setAllData. setAllDataSentence passes its dataLevel straight to the
     * adapter without storing it.
     */
    private int dataLevel = 1;
    /**
     * Cloned words backing the right-side item, so state changes on them never touch the caller's
     * list. The builders may insert an icon card at index 0 and insertKeyCard may insert a
     * keyLottie card, so its size can exceed wordList's.
     */
    private List<WordDataEntity> originWordList = new ArrayList<>();
    /**
     * True once a right-side item has been placed in the adapter. addRightMoreData and
     * addRightSentenceMoreData return early while it is set, which stops a second right item from
     * being appended.
     */
    private boolean rightAdded = false;

    /**
     * Maps the numeric state codes used by the play callbacks to the names that
     * notifyLeftShowHighLight accepts. Any code outside 1..7 yields an empty string, which is
     * still forwarded.
     */
    private String leftStateName(int type) {
        switch (type) {
            case 1:
                return "leftShowHigh";
            case 2:
                return "leftPlay";
            case 3:
                return "leftStop";
            case 4:
                return "leftBefore";
            case 5:
                return "leftKeyWord";
            case 6:
                return "leftAfter";
            case 7:
                return "leftAll";
            default:
                return "";
        }
    }
    /**
     * Maps codes 0..13 to the names passed to notifyRightShowHighLight by setRightItemState. Any
     * other code becomes an empty string.
     */
    private String rightStateName(int type) {
        switch (type) {
            case 0:
                return "initState";
            case 1:
                return "highNormal";
            case 2:
                return "initNormal";
            case 3:
                return "highKeyWord";
            case 4:
                return "initKeyWord";
            case 5:
                return "recordOk";
            case 6:
                return "recordNo";
            case 7:
                return "highAfter";
            case 8:
                return "initAfter";
            case 9:
                return "recordStart";
            case 10:
                return "recordEnd";
            case 11:
                return "reHighKeyBefore";
            case 12:
                return "reNormalKeyBefore";
            case 13:
                return "reHighKeyAfter";
            default:
                return "";
        }
    }
    /**
     * Maps codes 0..4 to the names sent by notifySentenceChildRead. Other codes become an empty
     * string.
     */
    private String recordStateName(int type) {
        switch (type) {
            case 0:
                return "init";
            case 1:
                return "recording";
            case 2:
                return "recorded";
            case 3:
                return "recordBegin";
            case 4:
                return "recordOver";
            default:
                return "";
        }
    }
    /**
     * Forwards a playback result to the listener. The play methods send 0 when playback completes
     * and 1 when it fails, together with the caller's replay flag.
     */
    private void notifyListenerState(int state, boolean isReplay) {
        if (listener != null) {
            listener.onPlayStateChange(state, isReplay);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {}


    /**
     * Callbacks from this view to its host. The key-card and guide callbacks come from adapter
     * clicks, and the player callbacks come from the two play methods.
     */
    public interface SentenceViewListener {
        void onPlayerStart();
        void onKeyCardClick();
        void onPlayOriginGuide(boolean fromUserClick);
        void onPlayStateChange(int state, boolean isReplay);
    }

    public OpenReadSentenceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public OpenReadSentenceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadSentenceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared setup for all three constructors. The binding must be inflated before the decoration
     * and adapter steps, because both use binding.contentList.
     */
    private void init(Context context) {
        this.context = context;
        audioFocusManager = new AudioFocusManager(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding = ReadSentenceBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerDecoration();
        setupAdapter(context);
    }

    /**
     * Reuses the existing adapter when there is one, so the setData calls keep a single adapter.
     * The click listener is re-registered on every call. Each callback reads the listener field at
     * click time, so it always reaches the listener from the most recent setData.
     */
    private void setupAdapter(Context context) {
        if (adapter == null) {
            adapter = new SentenceAdapter(context);
            binding.contentList.setAdapter(adapter);
        }
        adapter.setKeyCardClickListener(new KeyCardClickListener() {
            @Override
            public void onKeyCardClick() {
                saveLocalLog("---onKeyCardClick---");
                if (null != listener) listener.onKeyCardClick();
            }

            @Override
            public void onPlayOriginGuideAudio() {
                saveLocalLog("---onPlayOriginGuideAudio---");
                if (null != listener) listener.onPlayOriginGuide(true);
            }
        });
    }

    /**
     * The item spacing and fading edge sizes are scaled through resolutionUtil. The fading edge
     * length uses the same value as the first decoration argument.
     */
    private void setupRecyclerDecoration() {
        binding.contentList.addItemDecoration(new CommonLineaManagerVerDecoration(resolutionUtil.px2dp2pxHeight(86.4f), resolutionUtil.px2dp2pxHeight(28.800001f), resolutionUtil.px2dp2pxHeight(28.800001f)));
        binding.contentList.setFadingEdgeLength(resolutionUtil.px2dp2pxHeight(86.4f));
        binding.contentList.setVerticalFadingEdgeEnabled(true);
    }
    /**
     * Returns a new list of each element's clone() result, with every clone's stateType
     * overwritten. If any element fails to clone, the whole call stops with a RuntimeException and
     * returns no partial list.
     */
    public List<WordDataEntity> cloneWithState(List<WordDataEntity> originList,int stateType) {
        List<WordDataEntity> newList = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            try {
                WordDataEntity word = (WordDataEntity) originList.get(i).clone();
                word.setStateType(stateType);
                newList.add(word);
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        return newList;
    }
    /**
     * Clears the highlight, record and invalid-record flags and sets stateType to 0 on each
     * element in place. An icon card at index 0 is reset as well.
     */
    private void resetOriginListData(List<WordDataEntity> list) {
        if (list != null && !list.isEmpty()) {
            saveLocalLog("---resetOriginListData---");
            for (int i = 0; i < list.size(); i++) {
                WordDataEntity temp = list.get(i);
                temp.setShowHighLight(false);
                temp.setHasRecord(false);
                temp.setRecordInvalid(false);
                temp.setStateType(0);
            }
        }
    }
    /**
     * Prepares originWordList for a right-side item and reports whether an icon card is already in
     * it. A null or empty list is refilled from wordList clones at state 0 and returns false. A
     * non-empty list with an icon card is reset and returns true. A non-empty list without one
     * returns false unchanged. The caller uses the result to decide whether to insert another icon
     * card.
     */
    private boolean ensureHornAdded() {
        saveLocalLog("---isOriginWordListHasAddHorn---");
        if (null == originWordList) {
            saveLocalLog("---isOriginWordListHasAddHorn---originWordList == null---");
            originWordList = new ArrayList<>();
            List<WordDataEntity> clone = cloneWithState(wordList,0);
            originWordList.addAll(clone);
        }else {
            if (originWordList.isEmpty()) {
                saveLocalLog("---isOriginWordListHasAddHorn---originWordList.isEmpty()---");
                List<WordDataEntity> clone = cloneWithState(wordList,0);
                originWordList.addAll(clone);
            }else {
                if (hasHornItem(originWordList)) {
                    resetOriginListData(originWordList);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * An icon card is any element whose unit type equals "icon", ignoring case, as created by
     * createIconCard.
     */
    private boolean hasHornItem(List<WordDataEntity> wordList) {
        int hornIndex = indexOfUnitType(wordList, "icon");
        saveLocalLog("---isWordListHasHornItem---hornIndex: " + hornIndex);
        return hornIndex > -1;
    }
    /**
     * Returns the first matching index, or -1 for a null or empty list or when nothing matches.
     */
    private int indexOfUnitType(List<WordDataEntity> wordList, String type) {
        if (wordList == null || wordList.isEmpty()){
            return -1;
        }
        for (int i = 0; i < wordList.size(); i++) {
            if (type.equalsIgnoreCase(wordList.get(i).getUnit_type())) {
                return i;
            }
        }
        return -1;
    }
    private WordDataEntity createIconCard(int stateType) {
        WordDataEntity icon = new WordDataEntity("", false, false, "", "", "icon");
        icon.setStateType(stateType);
        return icon;
    }

    /**
     * Inserts an icon card at index 0 of the given list itself, so the caller's list grows by one
     * element. The result is the type 1 item, which setLeftItemState looks for.
     */
    private SentenceItemEntity buildExampleSentence(List<WordDataEntity> list) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle("示例读");
        first.setAvatarUrl(avatarUrl);
        list.add(0,createIconCard(0));
        first.setCardList(list);
        first.setType(1);
        return first;
    }
    /**
     * Adds an icon card at state 0 to the front of originList and builds a type 2 item. After
     * this, hasHornItem finds the icon, so a later addRightMoreData builds a titled item and adds
     * no second icon.
     */
    private SentenceItemEntity buildSupplementSentence(List<WordDataEntity> originList) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle("补充读");
        first.setAvatarUrl(avatarUrl);
        originList.add(0,createIconCard(0));
        first.setCardList(originList);
        first.setType(2);
        return first;
    }
    /**
     * Same as buildSupplementSentence, but the inserted icon card carries the given state.
     */
    private SentenceItemEntity buildSupplementSentenceWithState(List<WordDataEntity> originList,int stateType) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle("补充读");
        first.setAvatarUrl(avatarUrl);
        originList.add(0,createIconCard(stateType));
        first.setCardList(originList);
        first.setType(2);
        return first;
    }
    /**
     * Builds a type 3 item without inserting an icon card. addRightSentenceMoreData uses it only
     * when originWordList already starts with one.
     */
    private SentenceItemEntity buildSupplementSentenceForRight(List<WordDataEntity> originList) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle("补充读");
        first.setAvatarUrl(avatarUrl);
        first.setCardList(originList);
        first.setType(3);
        return first;
    }
    private WordDataEntity createKeyLottieCard(int stateType) {
        WordDataEntity lottie = new WordDataEntity("", false, false, "", "", "keyLottie");
        lottie.setStateType(stateType);
        return lottie;
    }
    /**
     * Inserts a keyLottie card at the index of the first highlighted word, which pushes that word
     * one place right. For example, [a, B*, c] becomes [a, keyLottie, B*, c]. The list is changed
     * in place and returned. A list with no highlighted word is returned unchanged.
     */
    public List<WordDataEntity> insertKeyCard(List<WordDataEntity> wordDataEntityList,int stateType) {
        int keyWordIndex = -1;
        for (int i = 0; i < wordDataEntityList.size(); i++) {
            if (wordDataEntityList.get(i).isHighLight()) {
                keyWordIndex = i;
                break;
            }
        }
        saveLocalLog("---handlerRightItemList---keyWordIndex: " + keyWordIndex);
        if (keyWordIndex >= 0) {
            WordDataEntity motion = createKeyLottieCard(stateType);
            wordDataEntityList.add(keyWordIndex, motion);
        }
        return wordDataEntityList;
    }
    /**
     * Builds a type 2 item titled with the child's nickname and adds no icon card. The list is
     * expected to already contain one.
     */
    private SentenceItemEntity buildTitledSentence(List<WordDataEntity> wordDataEntityList) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle(title);
        first.setAvatarUrl(avatarUrl);
        first.setCardList(wordDataEntityList);
        first.setType(2);
        return first;
    }
    /**
     * Inserts an icon card with the given state at index 0, then builds a type 3 item titled with
     * the child's nickname.
     */
    private SentenceItemEntity buildTitledSentenceWithState(List<WordDataEntity> wordDataEntityList,int stateType) {
        SentenceItemEntity first = new SentenceItemEntity();
        first.setTitle(title);
        first.setAvatarUrl(avatarUrl);
        wordDataEntityList.add(0,createIconCard(stateType));
        first.setCardList(wordDataEntityList);
        first.setType(3);
        return first;
    }

    /**
     * Sends the mapped left state to the first type 1 item only. This does nothing when there is
     * no adapter, when the adapter has no items, or when no type 1 item exists.
     */
    public void setLeftItemState(int stateType) {
        saveLocalLog("---notifyLeftItemStateType---type: " + stateType);
        if (adapter == null) {
            saveLocalLog("---notifyLeftItemStateType---mAdapter--error--");
            return;
        }
        List<SentenceItemEntity> dataList = adapter.getItems();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("---notifyLeftItemStateType---dataList--error--isEmpty--");
            return;
        }
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 1) {
                tempIndex = i;
                break;
            }
        }
        saveLocalLog("---notifyLeftItemStateType--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            adapter.notifyLeftShowHighLight(tempIndex,leftStateName(stateType));
        }
    }

    /**
     * Targets only the first type 2 item. Type 3 items built by the sentence variants are not
     * reached here, and notifySentenceChildRead updates those instead.
     */
    public void setRightItemState(int stateType){
        saveLocalLog("---notifyRightItemStateType---type: " + stateType);
        if (adapter == null) {
            saveLocalLog("---notifyRightItemStateType---mAdapter--error--");
            return;
        }
        List<SentenceItemEntity> dataList = adapter.getItems();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("---notifyRightItemStateType---dataList--error--isEmpty--");
            return;
        }
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 2) {
                tempIndex = i;
                break;
            }
        }
        saveLocalLog("---notifyRightItemStateType--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            adapter.notifyRightShowHighLight(tempIndex,rightStateName(stateType));
        }
    }

    /**
     * Sends a recording state name to the first type 3 item. It does nothing if the adapter has no
     * items or no type 3 item exists.
     */
    public void notifySentenceChildRead(int type){
        saveLocalLog("---notifySentenceChildRead---type: " + type);
        if (adapter == null) {
            saveLocalLog("---notifySentenceChildRead---mAdapter--error--");
            return;
        }
        List<SentenceItemEntity> dataList = adapter.getItems();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("---notifySentenceChildRead---dataList--error--isEmpty--");
            return;
        }
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 3) {
                tempIndex = i;
                break;
            }
        }
        saveLocalLog("---notifySentenceChildRead--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            adapter.notifySentenceChildRead(tempIndex,recordStateName(type));
        }
    }

    /**
     * Sets showHighLight on every word whose highLight flag is set, in place, and returns the same
     * list. A null or empty list is returned as is.
     */
    private List<WordDataEntity> markHighLightWords(List<WordDataEntity> wordDataEntityList) {
        if (wordDataEntityList==null||wordDataEntityList.isEmpty())return wordDataEntityList;
        for (int t = 0; t < wordDataEntityList.size(); t++) {
            if (wordDataEntityList.get(t).isHighLight()) {
                wordDataEntityList.get(t).setShowHighLight(true);
            }
        }
        return wordDataEntityList;
    }
    public List<WordDataEntity> splitByHighLight(List<WordDataEntity> layout) {
        if (layout == null || layout.isEmpty()) {
            return new ArrayList<>();
        }

        int highIdx = -1;
        WordDataEntity highWord = null;
        for (int i = 0; i < layout.size(); i++) {
            if (layout.get(i).isHighLight()) {
                highIdx = i;
                highWord = layout.get(i);
                break;
            }
        }

        List<WordDataEntity> out = new ArrayList<>();
        // With no highlighted word, the whole list collapses into a single merged entry.
        if (highIdx == -1) {
            WordDataEntity tmp = mergeNonHighLightWords(layout);
            if (null != tmp) out.add(tmp);
            return out;
        }
        if (highIdx > 0) {
            WordDataEntity tmp = mergeNonHighLightWords(layout.subList(0, highIdx));
            if (null != tmp)out.add(tmp);
        }
        out.add(highWord);
        if (highIdx < layout.size() - 1) {
            WordDataEntity tmp = mergeNonHighLightWords(layout.subList(highIdx + 1, layout.size()));
            if (null != tmp)out.add(tmp);
        }
        return out;
    }
    /**
     * Joins the non-highlighted words into one entry. The start time comes from the first included
     * word, the end time from the last, and the unit type from the first. Returns null only for a
     * null or empty list.
     */
    private @Nullable WordDataEntity mergeNonHighLightWords(List<WordDataEntity> subList) {
        if (null == subList || subList.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        String start = null, end = null, unit = null;
        for (WordDataEntity w : subList) {
            if (w.isHighLight()) continue;
            // A word flagged isHasMarkSuffix is joined without a leading space. For example, Hi
            // followed by a flagged "," gives "Hi,".
            if (sb.length() > 0 && !w.isHasMarkSuffix()) sb.append(" ");
            sb.append(w.getWord());
            if (start == null) start = w.getStart_time();
            end = w.getEnd_time();
            if (unit == null) unit = w.getUnit_type();
        }
        // If every word was highlighted and skipped, a default WordDataEntity is returned rather
        // than null, so the caller still adds an entry.
        if (sb.length() == 0) {
            return new WordDataEntity();
        }
        WordDataEntity tmp = new WordDataEntity();
        tmp.setWord(sb.toString());
        tmp.setStart_time(start);
        tmp.setEnd_time(end);
        tmp.setUnit_type(unit);
        tmp.setHighLight(false);
        tmp.setGrayFlag(false);
        return tmp;
    }
    /**
     * Loads a new exercise showing only the sample item and clears rightAdded, so a right item can
     * be added later through addRightMoreData or addRightSentenceMoreData. originWordList is
     * cloned at state 0 before buildExampleSentence inserts its icon into the caller's list, so
     * the clones hold no icon card.
     */
    public void setData(boolean show, ReadingEntity entity, List<WordDataEntity> list, int dataLevel, SentenceViewListener listener) {
        saveLocalLog("---setData---isAddRight: " + rightAdded);
        saveLocalLog("---setData---isLevelTwoThemeCard: " + show);
        rightAdded = false;
        this.dataLevel = dataLevel;
        this.listener = listener;
        this.title = TextUtil.renderString(entity.getChdNickname());
        this.avatarUrl = TextUtil.renderString(entity.getChdAvatarUrl());
        this.wordMp3Url = TextUtil.renderString(entity.getWordMp3());
        wordList.clear();
        wordList.addAll(list);
        setupAdapter(context);
        originWordList.clear();
        // When show is set, the clones also get a keyLottie card before the first highlighted
        // word.
        if (show) {
            List<WordDataEntity> caches = cloneWithState(list,0);
            List<WordDataEntity> cardList = insertKeyCard(caches,0);
            originWordList.addAll(cardList);
        }else {
            List<WordDataEntity> caches = cloneWithState(list,0);
            originWordList.addAll(caches);
        }
        List<SentenceItemEntity> data = new ArrayList<>();
        data.add(buildExampleSentence(list));
        adapter.setData(data, dataLevel);
        saveLocalLog("---setData---originWordList.size(): " + originWordList.size());
    }
    /**
     * Loads the sample item with its highlighted words marked, plus a type 2 right item whose
     * clones and icon card are at state 4, and then sets rightAdded. The scroll is posted so it
     * runs after the adapter change has been handled, and only then can the last position be
     * reached.
     */
    public void setAllData(boolean show, ReadingEntity entity, List<WordDataEntity> list, int dataLevel, SentenceViewListener listener) {
        saveLocalLog("---setAllData---isAddRight: " + rightAdded);
        rightAdded = false;
        this.dataLevel = dataLevel;
        title = TextUtil.renderString(entity.getChdNickname());
        avatarUrl = TextUtil.renderString(entity.getChdAvatarUrl());
        this.listener = listener;
        this.wordMp3Url = TextUtil.renderString(entity.getWordMp3());
        wordList.clear();
        wordList.addAll(list);
        setupAdapter(context);
        originWordList.clear();
        if (show) {
            List<WordDataEntity> caches = cloneWithState(list,4);
            List<WordDataEntity> cardList = insertKeyCard(caches,4);
            originWordList.addAll(cardList);
        }else {
            List<WordDataEntity> caches = cloneWithState(list,4);
            originWordList.addAll(caches);
        }
        List<SentenceItemEntity> data = new ArrayList<>();
        data.add(buildExampleSentence(markHighLightWords(list)));
        data.add(buildSupplementSentenceWithState(originWordList,4));
        adapter.setData(data, dataLevel);
        saveLocalLog("---setAllData---originWordList.size(): " + originWordList.size());
        rightAdded = true;
        binding.contentList.post(new Runnable() {
            @Override
            public void run() {
                scrollToLastItem();
            }
        });
    }
    /**
     * Like setAllData, but always clones without a keyLottie card and shows the right side as a
     * type 3 item with the child's title and an icon card at state 4.
     */
    public void setAllDataSentence(ReadingEntity entity, List<WordDataEntity> list, int dataLevel, SentenceViewListener listener){
        saveLocalLog("---setAllDataSentence---isAddRight: " + rightAdded);
        rightAdded = false;
        this.listener = listener;
        title = TextUtil.renderString(entity.getChdNickname());
        avatarUrl = TextUtil.renderString(entity.getChdAvatarUrl());
        wordMp3Url = TextUtil.renderString(entity.getWordMp3());
        wordList.clear();
        wordList.addAll(list);
        setupAdapter(context);
        originWordList.clear();
        List<WordDataEntity> caches = cloneWithState(list,4);
        originWordList.addAll(caches);
        List<SentenceItemEntity> data = new ArrayList<>();
        data.add(buildExampleSentence(markHighLightWords(list)));
        data.add(buildTitledSentenceWithState(originWordList,4));
        adapter.setData(data, dataLevel);
        saveLocalLog("---setAllDataSentence---originWordList.size(): " + originWordList.size());
        rightAdded = true;
        binding.contentList.post(new Runnable() {
            @Override
            public void run() {
                scrollToLastItem();
            }
        });
    }

    /**
     * Lets the host check whether a right item is already shown before calling one of the addRight
     * methods.
     */
    public boolean isAddRight(){
        return rightAdded;
    }
    /**
     * Appends a type 2 right item once per load. The first call after setData finds no icon, so it
     * inserts one through buildSupplementSentence. After removeRightViewByItemType, the next call
     * finds that icon, resets the words' flags and builds a titled item instead.
     */
    public void addRightMoreData() {
        saveLocalLog("---addRightMoreData---originWordList.size(): " + originWordList.size());
        saveLocalLog("---addRightMoreData---isAddRight: " + rightAdded);
        if (rightAdded){
            return;
        }
        List<SentenceItemEntity> list = new ArrayList<>();
        boolean isOriginWordListHasAddHorn = ensureHornAdded();
        if (isOriginWordListHasAddHorn) {
            saveLocalLog("---addRightMoreData---isOriginWordListHasAddHorn==true---");
            list.add(buildTitledSentence(originWordList));
        } else {
            list.add(buildSupplementSentence(originWordList));
        }
        adapter.appendData(list);
        rightAdded = true;
        binding.contentList.post(new Runnable() {
            @Override
            public void run() {
                scrollToLastItem();
            }
        });
    }
    /**
     * Type 3 counterpart of addRightMoreData. When the clones already begin with an icon card, it
     * reuses them. Otherwise, it inserts an icon card at state 0 and titles the item with the
     * child's nickname.
     */
    public void addRightSentenceMoreData() {
        saveLocalLog("---addRightSentenceMoreData---originWordList.size(): " + originWordList.size());
        saveLocalLog("---addRightSentenceMoreData---isAddRight: " + rightAdded);
        if (rightAdded){
            return;
        }
        List<SentenceItemEntity> list = new ArrayList<>();
        boolean isOriginWordListHasAddHorn = ensureHornAdded();
        if (isOriginWordListHasAddHorn) {
            saveLocalLog("---addRightSentenceMoreData---isOriginWordListHasAddHorn==true---");
            list.add(buildSupplementSentenceForRight(originWordList));
        } else {
            list.add(buildTitledSentenceWithState(originWordList,0));
        }
        adapter.appendData(list);
        rightAdded = true;
        binding.contentList.post(new Runnable() {
            @Override
            public void run() {
                scrollToLastItem();
            }
        });
    }
    /**
     * Does nothing when the list has no layout manager or the adapter is empty. Otherwise it jumps
     * without animation to the last item, which is the right-side item after an append.
     */
    public void scrollToLastItem() {
        saveLocalLog("---scrollLastItemCompletelyOut-----");
        if (binding.contentList.getLayoutManager()==null)return;
        if (adapter.getItemCount()==0)return;
        int lastPosition = adapter.getItemCount() - 1;
        binding.contentList.scrollToPosition(lastPosition);

    }
    /**
     * Called from onDetachedFromWindow and usable by the host. The word player is only stopped,
     * while the sentence player's callback is cleared before it is released.
     */
    public void cancel() {
        saveLocalLog("---cancel()---");
        if (wordPlayer != null) wordPlayer.stop();
        if (sentencePlayer != null) {
            sentencePlayer.clearCallback();
            sentencePlayer.release();
        }
    }
    /**
     * Plays wordMp3Url once. It returns early when offline (with a toast), when there is no URL,
     * or while the previous word player is still playing. The flag is only passed back to the
     * listener as the replay value.
     */
    public void playWordMp3(boolean showHighLight) {
        saveLocalLog("---playWordMp3---isReplay: " + showHighLight);
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtil.isEmpty(wordMp3Url)) return;
        if (wordPlayer != null && wordPlayer.isPlaying()) {
            saveLocalLog("---playWordMp3---isPlaying()---");
            return;
        }
        wordPlayer = new MediaPlayerUtil(context, wordMp3Url, new MediaPlayerUtil.PlaybackCallback() {
            @Override
            public void init() {
                audioFocusManager.requestFocus();
            }

            @Override
            public void onStop() {
                saveLocalLog("---cancelPlayer---");
                setLeftItemState(3);
            }

            @Override
            public void onStart() {
                saveLocalLog("---setOnPlayerStart---");
                if (listener != null) listener.onPlayerStart();
                setLeftItemState(2);
            }

            // On completion the left item is set to stop (3) and then show-high (1). The listener
            // gets state 0 before either update.
            @Override
            public void onComplete() {
                saveLocalLog("---setOnPlayerStop---");
                notifyListenerState(0, showHighLight);
                setLeftItemState(3);
                setLeftItemState(1);
            }

            // On failure the user sees a toast, the listener gets state 1, and the left item is
            // left in the stop state.
            @Override
            public void onError() {
                saveLocalLog("---setOnPlayerError---");
                ToastUtil.showToast("播放失败");
                notifyListenerState(1, showHighLight);
                setLeftItemState(3);
            }
        });
        wordPlayer.setLoopCount(1);
        wordPlayer.play();
    }
    /**
     * Plays the audio segments in order and sets the left item's state from each segment's
     * position relative to the first keyword segment. It returns early for an empty list, when
     * offline, or while the word player is playing.
     */
    public void playWordMp3List(List<AudioDataEntity> list, boolean showHighLight) {
        saveLocalLog("---playWordMp3List---isReplay：" + showHighLight);
        if (list == null || list.isEmpty()) {
            saveLocalLog("---playWordMp3List---list--error--");
            return;
        }
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (null != wordPlayer && wordPlayer.isPlaying()) {
            saveLocalLog("---playWordMp3List---isPlaying()---");
            return;
        }
        int keyIndex = findKeywordIndex(list);
        boolean isHasKeyWord = keyIndex >=0 ? true : false;
        saveLocalLog("---playWordMp3List---keyIndex: " + keyIndex);
        saveLocalLog("---playWordMp3List---isHasKeyWord: " + isHasKeyWord);
        if (null != audioFocusManager) {
            audioFocusManager.requestFocus();
        }
        // Releases any earlier sentence player so that two lists never play at once, and so the
        // old callbacks stop updating the left item.
        if (sentencePlayer != null) {
            sentencePlayer.clearCallback();
            sentencePlayer.release();
        }
        sentencePlayer = new EntityAudioPlayer(context);
        sentencePlayer.setCallback(new EntityAudioPlayer.EntityPlaybackCallback() {
            @Override
            public void onPlayStarted(final int index) {
                saveLocalLog("---onPlayStart---position: " + index);
                if (listener != null) listener.onPlayerStart();
                // At index 0 the play state (2) is set first, and the before, keyword, after or
                // all state set next overrides it. For example, with keyIndex 2, indexes 0 and 1
                // send 4, index 2 sends 5, and index 3 sends 6. Without a keyword every segment
                // sends 7.
                if (index==0) setLeftItemState(2);
                if (isHasKeyWord) {
                    if (index < keyIndex) {
                        setLeftItemState(4);
                    }else if (index > keyIndex) {
                        setLeftItemState(6);
                    }else {
                        setLeftItemState(5);
                    }
                }else {
                    setLeftItemState(7);
                }
            }

            @Override
            public void onPlayError(int position, final String msg) {
                saveLocalLog("---onPlayError---position: " + position + "---errorMsg: " + TextUtil.renderString(msg));
                notifyListenerState(1, showHighLight);
            }

            // Sets the left item to stop before reporting completion, in the opposite order from
            // playWordMp3. A segment error only reports state 1 and leaves the left item
            // unchanged.
            @Override
            public void onPlayComplete() {
                saveLocalLog("---onPlayComplete---");
                setLeftItemState(3);
                notifyListenerState(0, showHighLight);
            }
        });
        sentencePlayer.playList(list);
    }

    /**
     * Clears rightAdded as long as an adapter exists, even when it holds no items, so a right item
     * can be added again. A theme card removes type 2 items, and any other card removes type 3
     * items.
     */
    public void removeRightViewByItemType(boolean isLevelTwoThemeCard) {
        saveLocalLog("---removeRightViewByItemType---isThemeCard: " + isLevelTwoThemeCard);
        if (adapter == null){
            saveLocalLog("---removeRightViewByItemType---mAdapter == null--");
            return;
        }
        rightAdded = false;
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        if (isLevelTwoThemeCard) {
            adapter.removeRightItemOfType(2);
        }else {
            adapter.removeRightItemOfType(3);
        }
    }
    /**
     * Clears rightAdded before any check. When items exist, it removes all right items and resets
     * the left item with 1.
     */
    public void resetView(boolean isLevelTwoThemeCard) {
        saveLocalLog("---resetView---isThemeCard: " + isLevelTwoThemeCard);
        rightAdded = false;
        if (adapter == null){
            saveLocalLog("---resetView---mAdapter == null--");
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        adapter.removeRightItems();
        adapter.resetLeftItem(1);
    }
    /**
     * Resets the right item's content in place without removing it. rightAdded is left as it is,
     * so the addRight methods still do nothing.
     */
    public void resetViewByHasRecord(boolean isLevelTwoThemeCard) {
        saveLocalLog("---resetViewByHasRecord---isThemeCard: " + isLevelTwoThemeCard);
        if (adapter == null){
            saveLocalLog("---resetViewByHasRecord---mAdapter == null--");
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        if (isLevelTwoThemeCard) {
            adapter.resetRightItem(2);
        }else {
            adapter.resetRightSentenceItem(3);
        }
    }
    private void removeLifecycleObserver() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }
    /**
     * Binds only the first owner. Later calls are ignored until removeLifecycleObserver clears it.
     */
    public void bindLifecycle(@NonNull LifecycleOwner owner) {
        if (lifecycleOwner != null) return;
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }
    @Override
    protected void onAttachedToWindow() {
        // Dropping the old observer first prevents a second registration when the view is
        // reattached. Because removal nulls lifecycleOwner, the view then binds to its current
        // context when that context is a LifecycleOwner.
        removeLifecycleObserver();
        super.onAttachedToWindow();
        if (lifecycleOwner == null && getContext() instanceof LifecycleOwner) {
            bindLifecycle((LifecycleOwner) getContext());
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    /**
     * Returns the index of the first non-null segment with the keyword flag, or -1.
     * playWordMp3List compares each started index against this value.
     */
    private int findKeywordIndex(List<AudioDataEntity> list) {
        if (list == null || list.isEmpty()) return -1;
        for (int i = 0; i < list.size(); i++) {
            AudioDataEntity data = list.get(i);
            if (data != null && data.isKeywordFlag()) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Writes each diagnostic message through the FeedBackUtil singleton, using the application
     * context. It is protected, so a subclass can redirect the logging.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
