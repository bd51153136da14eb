/*
 * Splits a vocabulary entry's sentences into pages of four and shows them in a swipeable pager,
 * with one child fragment per page. Playing a sentence is forwarded to the PagerListener and
 * reported to analytics and the classroom log, and its animation view and row are remembered.
 * Changing page resets those remembered views, stops audio through the host, which must be a
 * VocabularyActivity, and tells the listener the new page index. onCreateView reads back the
 * arguments set by newInstance, so the fragment must be built through it.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.ChildViewPager;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SentenceViewpagerFragment extends Fragment {
    @BindView(R.id.view_pager)
    ChildViewPager guessPager;
    private ArrayList<Fragment> fragments;
    private FragmentArrayAdapter pagerAdapter;
    private VocalbularyEntity vocabularyEntity;
    /**
     * Index of this fragment within its parent, passed back to the listener on each page change.
     */
    private int position;
    private FragmentActivity activity;
    private PagerListener listener;
    /**
     * Animation and row of the sentence played last; only these are reset when the page changes.
     */
    private LottieAnimationView lottieView;
    private RelativeLayout itemLayout;

    public static SentenceViewpagerFragment newInstance(int position, VocalbularyEntity vocalbulary) {
        SentenceViewpagerFragment fragment = new SentenceViewpagerFragment();
        // Kept in the arguments, which the system hands back when it builds the page again
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("vocabularyEntity", vocalbulary);
        fragment.setArguments(args);
        return fragment;
    }

    private void reportLexiconClick(String vocabuName) {
        //友盟事件上报
        HashMap<String, String> hashMap = new HashMap<>();
        // Analytics receives only the class id; the classroom log also receives the sentence name
        // serialized as JSON.
        hashMap.put("class_id", String.valueOf(vocabularyEntity.getClassId()));
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U49_sentence", hashMap);
        //日志上报-课程打点
        ClassroomLogEntity.lexiconContent lexiconContent = new ClassroomLogEntity.lexiconContent(null, vocabuName);
        String logDetail = GsonUtils.toJson(lexiconContent);
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, "LEXICON", String.valueOf(vocabularyEntity.getClassId()), logDetail);
    }

    private void initPager() {
        fragments = new ArrayList<>();
        // Four sentences per page, so 10 sentences give pages of 4, 4 and 2.
        List sentenceList = splitIntoPages(vocabularyEntity.getLexiconVOS(), 4);
        for (int i = 0; i < sentenceList.size(); i++) {
            SentenceViewpagerItemFragment itemFragment =
                    SentenceViewpagerItemFragment.newInstance(i, vocabularyEntity.getClassTitle(), (List) sentenceList.get(i));
            itemFragment.setOnSentencePlayListener(new SentenceViewpagerItemFragment.OnSentencePlayListener() {
                @Override
                public void onSentencePlay(String vocabuName, String audioUrl, LottieAnimationView lottieView, RelativeLayout relaItem) {

                    // Each playback replaces the remembered views, so a later page change resets
                    // only the latest sentence.
                    SentenceViewpagerFragment.this.lottieView = lottieView;
                    itemLayout = relaItem;
                    //表明录音开始播放
                    if (listener != null) {
                        listener.onLexiconPlay(audioUrl,lottieView,relaItem);
                    }

                    reportLexiconClick(vocabuName);
                }
            });
            fragments.add(itemFragment);
        }

        pagerAdapter = new FragmentArrayAdapter(getChildFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);
        guessPager.removeAllViews();
        // Keeps every page alive off screen; with a single page this passes 0, which ViewPager
        // raises to its minimum of 1.
        guessPager.setOffscreenPageLimit(fragments.size() - 1);
        //滑动viewpager时停止播放，重置lottie
        guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                //重置lottie
                resetLottieView();
                //重置播放器
                ((VocabularyActivity) activity).stopAudio();

                //表明页面切换
                if (listener != null) {
                    // position is this fragment's own index, and i is the newly selected page.
                    listener.onPageChanged(position, i, fragments.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 集合分页
     * @param list 要分页的集合
     * @param size 分页大小
     * @param <T> 类型
     * @return 分页好的集合
     */
    public static <T>  List<List<T>> splitIntoPages(List<T> list, Integer size) {
        // Integer division counts the full pages, and one more pass takes the tail. Results are
        // subList views backed by the input list. With 8 items and size 4, page is 2, and the
        // third pass takes subList(8, 8), which is empty and dropped, so two pages remain. An
        // empty list gives an empty result.
        List<List<T>> target = new ArrayList<>();
        Integer listSize = list.size();
        Integer page = listSize / size;
        List<List<T>> listArray = new ArrayList<List<T>>();

        List<T> listGroup = null;

        for (int i = 0; i <= page; i++) {
            Integer fromIndex = i * size;
            Integer toIndex = fromIndex + size;

            if (i == page) {
                listGroup = list.subList(fromIndex, listSize);
            } else {
                listGroup = list.subList(fromIndex, toIndex);
            }

            if (listGroup.size() > 0) {
                target.add(listGroup);
            }

        }

        return target;
    }


    protected void initViewsAndData(View rootView) {
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        position = getArguments().getInt("position");
        vocabularyEntity = (VocalbularyEntity) getArguments().getSerializable("vocabularyEntity");
        // The pager is built only when the entry has sentences; otherwise getPageCount stays 0.
        if (vocabularyEntity != null && vocabularyEntity.getLexiconVOS().size() > 0) {
            initPager();
        }
    }

    public void setPageListener(PagerListener listener) {
        this.listener = listener;
    }

    /**
     * Hides and stops the animation and clears the row highlight of the last played sentence.
     */
    public void resetLottieView() {
        if (lottieView != null) {
            lottieView.setVisibility(View.INVISIBLE);
            lottieView.cancelAnimation();
        }

        //重置item背景色
        if (itemLayout != null) {
            itemLayout.setBackgroundResource(R.color.transparent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocalbulary_sentence_contri, container, false);
        initViewsAndData(view);
        return view;
    }

    public int getPageCount() {

        // Zero before initPager has run or when the entry had no sentences.
        return fragments != null ? fragments.size() : 0;
    }

    public interface PagerListener {

        //页面切换
        void onPageChanged(int noPageIndex,int pageIndex,int pageCount);

        //句型录音开始播放
        void onLexiconPlay(String lexiconAudioUrl, LottieAnimationView lottieView, RelativeLayout relaItem);

    }

}
