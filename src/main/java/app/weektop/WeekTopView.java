package app.weektop;

import com.zalnenia.library.bean.video.WeekTopInfo;

/**
 * Defines the callbacks of a view showing the weekly top list.
 */
public interface WeekTopView {

    /**
     * Shows the weekly top list held in the given WeekTopInfo.
     */
    void showWeekTop(WeekTopInfo weekTopInfo);

    /**
     * Hides the progress bar, or any other loading related component.
     */
    void hideLoading();

    /**
     * Shows the progress bar, or any other loading related component.
     */
    void showLoading();
}
