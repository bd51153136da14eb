/*
 * A lazily initialised page that shows one dialogue in a ToReadDayView. The host first hands in
 * the dialogue and report ids through the setters; initData then binds the view and passes it that
 * state. getToReadDayView exposes the view to callers.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.widget.ToReadDayView;
import com.zalnenia.library.bean.jallevel.DialogueEntity;

public class ToReadDayFragment extends BaseLazyFragment {

    @BindView(R.id.to_read_view)
    ToReadDayView toReadDayView;

    private DialogueEntity dialogue;

    private String reportId;
    private String reportType;

    private FragmentActivity hostActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_read_day;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here rather than in initViews, so toReadDayView stays null until
        // initData has run.
        ButterKnife.bind(this, rootView);
        hostActivity = getActivity();

        // With no dialogue set, the view is left without data and the report ids are not passed
        // on. Values set after initData are never forwarded by this class.
        if (dialogue != null) {
            toReadDayView.setData(dialogue);
            toReadDayView.setRequestInfoWithReport(reportId, reportType);
        }
    }

    public ToReadDayView getToReadDayView() {
        return toReadDayView;
    }

    public void setDialogue(DialogueEntity dialogue) {
        this.dialogue = dialogue;
    }

    /**
     * Stored as decimal strings because the view takes them as strings; for example, 42 and 3
     * become "42" and "3".
     */
    public void setReportInfo(int reportId, int reportType) {
        this.reportId = String.valueOf(reportId);
        this.reportType = String.valueOf(reportType);
    }
}
