/*
 * Shows one page of a sentence pager: a title over a vertical list of words shown by
 * SentenceViewpagerItemAdapter. newInstance stores the page position, title and a copy of the word
 * list in the fragment arguments, and onCreateView inflates the layout and calls initViews to read
 * them back, bind the views, size the title and set up the adapter. When the adapter reports a
 * played row, the fragment stops the previous row's animation, remembers the new row's Lottie view
 * and background layout, starts a looping animation there and passes the call on to the registered
 * OnSentencePlayListener. Only one row is highlighted at a time because animationView and
 * playLayout hold just the latest row.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SentenceViewpagerItemAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.classroom.en.course.WordVOSBean;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class SentenceViewpagerItemFragment extends Fragment {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SentenceViewpagerItemAdapter adapter;
    private ResolutionUtil resolutionUtil;

    /**
     * These are filled from the arguments in initViews and stay at their defaults until then.
     */
    private int position;
    private String title;
    private List<WordVOSBean> words;
    private FragmentActivity activity;

    public static SentenceViewpagerItemFragment newInstance(int position, String title, List<WordVOSBean> words) {
        SentenceViewpagerItemFragment fragment = new SentenceViewpagerItemFragment();
        // Kept in the arguments, which the system hands back when it builds the page again
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("title", title);
        // A new ArrayList is stored because putSerializable needs a Serializable value and an
        // arbitrary List may not be one; a null list stays null, and initViews then leaves the
        // adapter empty.
        args.putSerializable("words", words == null ? null : new ArrayList<>(words));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife.bind fills llContent, recyclerView and tvTitle, so it must run before any of
     * them are used; getArguments() is read without a null check, so the fragment has to be built
     * through newInstance.
     */
    protected void initViews(final View view) {

        ButterKnife.bind(this, view);
        activity = getActivity();
        position = getArguments().getInt("position");
        title = getArguments().getString("title");
        // The unchecked cast holds because newInstance stores either an ArrayList of WordVOSBean
        // or null under this key.
        words = (List<WordVOSBean>) getArguments().getSerializable("words");
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The params object is changed in place before the first layout pass, so no
        // setLayoutParams call follows.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();

        if (SysUtil.isPad(activity)) {
            // On devices SysUtil.isPad reports as pads the content block is centred vertically in
            // its RelativeLayout parent; on other devices the title gets a scaled top margin
            // instead.
            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            ll.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
        }
        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        tvTitle.setText(title);
        // Only page 0 shows the title; other pages use INVISIBLE rather than GONE, so the title
        // keeps its space and the list starts at the same height on every page.
        if (position == 0) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new SentenceViewpagerItemAdapter(activity);
        recyclerView.setAdapter(adapter);
        // With a null list the adapter gets neither data nor a play listener, so nothing on this
        // page can start playback.
        if (words != null) {
            adapter.setData(words);
            adapter.setPlayListener(new SentenceViewpagerItemAdapter.WordPlayListener() {
                @Override
                public void onPlay(String cn, String en, LottieAnimationView ltView, RelativeLayout llBj) {
                    // The old row is stopped before the fields are overwritten, since afterwards
                    // it can no longer be reached; for example, playing row 1 and then row 2 hides
                    // row 1's animation, clears its background and animates row 2.
                    stopPlayAnimation();
                    animationView = ltView;
                    playLayout = llBj;
                    startPlayAnimation();
                    if (sentencePlayListener != null) sentencePlayListener.onSentencePlay(cn, en, ltView, llBj);
                }
            });
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_sentence_viewpager_item, container, false);
        initViews(view);
        return view;
    }

    public interface OnSentencePlayListener {
        void onSentencePlay(String cn, String en, LottieAnimationView ltView, RelativeLayout llBj);
    }

    /**
     * The listener is checked on every play, so it may be set after the view is created, or never.
     */
    private OnSentencePlayListener sentencePlayListener;

    public void setOnSentencePlayListener(SentenceViewpagerItemFragment.OnSentencePlayListener sentencePlayListener) {
        this.sentencePlayListener = sentencePlayListener;
    }

    /**
     * This points to the row played most recently and is null until the first play.
     */
    private LottieAnimationView animationView;
    private RelativeLayout playLayout;

    //开始播放动静态
    public void startPlayAnimation() {
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
            // Cancelling before setAnimation restarts the loop from the start, and INFINITE
            // repeats keep it running until stopPlayAnimation.
            animationView.cancelAnimation();
            animationView.setAnimation("en_yellow_play.json");
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        }
        if (playLayout != null) {
            playLayout.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
        }
    }

    //结束播放动静态
    public void stopPlayAnimation() {
        // The references are kept after stopping, so a later startPlayAnimation restarts the same
        // row.
        if (animationView != null) {
            animationView.setVisibility(View.INVISIBLE);
            animationView.cancelAnimation();
        }
        if (playLayout != null) {
            playLayout.setBackgroundResource(R.color.transparent);
        }

    }
}
