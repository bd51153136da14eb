/*
 * Shows one page of the guess game inside GuessActivity. The host stores the page index and
 * Game1Entity through setPageData, and initData later binds the GuessCenterView, loads that data
 * into it and forwards the view's finish callback to GuessActivity.advanceOrFinish. onStop and
 * onDestroyView stop animations and detach the callback.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.entity.jallevel.Game1Entity;
import com.zalnenia.client.phone.widget.jallevel.GuessCenterView;

public class GuessPageFragment extends BaseLazyFragment {
    @BindView(R.id.guess_view)
    GuessCenterView guessView;

    private int pageIndex;
    private FragmentActivity activity;
    private Game1Entity gameData;

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_guess_layout;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Views are bound here rather than in initViews, so guessView stays null until initData
        // runs; onStop and onDestroyView check for that, setGuessState does not.
        ButterKnife.bind(GuessPageFragment.this, rootView);
        activity = getActivity();
        guessView.setOnGuessPageListener(new GuessCenterView.OnGuessPageListener() {
            @Override
            public void onFinish() {
                saveLocalLog("-----onFinish---222---");
                ((GuessActivity)activity).advanceOrFinish();
            }
        });
        if (gameData != null) {
            guessView.setData(getActivity(), gameData);
            guessView.startFingerTip();
            // Only the first page is put into state false on load; other pages keep the view's
            // state until the host calls setGuessState.
            if (pageIndex == 0) {
                setGuessState(false);
            }
        }
    }

    /**
     * Must be called before initData runs, since initData reads only what is stored here; null
     * data leaves the page empty.
     */
    public void setPageData(int num, Game1Entity entity) {
        this.pageIndex = num;
        this.gameData = entity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveLocalLog("guessFragment走onDestroyView");
        if (guessView != null) {
            guessView.setOnGuessPageListener(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        saveLocalLog("guessFragment走stop");
        if (guessView != null) {
            guessView.removeAllAnimation();
        }
    }

    public void setGuessState(boolean enable) {
        guessView.setState(enable);
    }
}
