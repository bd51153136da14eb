package tmpcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindCheckTmp {
    static final String P = "com.zalnenia.client.phone.";
    static final String[][] PAIRS = {
        {"parent.popwindown.PlayerSettingPopupWindow", "pop_view_player_setting_hor"},
        {"parent.popwindown.PlayerSettingPopupWindow", "pop_view_player_setting_vertical"},
        {"parent.popwindown.PlayerDownLoadPopupWindow", "pop_view_player_download_vertical"},
        {"parent.parentCenter.fragment.CacheFragment", "parent_center_fragment"},
        {"parent.parentCenter.fragment.CollectFragment", "parent_center_fragment"},
        {"activity.active.HorActiveNativeActivity", "module_activity_hor_active_native"},
        {"activity.active.HorActiveActivity", "module_activity_hor_active"},
        {"activity.active.ActiveActivity", "module_activity_active"},
        {"activity.active.RecordActiveActivity", "module_activity_active"},
        {"activity.setting.AddForbidLookActivity", "activity_add_forbid_look"},
        {"activity.setting.ForbidLookV2Activity", "activity_forbid_look_two"},
        {"activity.classroom.qa.QaActivity", "answer_question_activity"},
        {"activity.classroom.course.CourseDetailActivity", "module_activity_course_detail"},
        {"adapter.SearchTypeTabAdapter$MyViewHolder", "search_type_tab_item"},
        {"adapter.AudioDetailAdapter$ControlHolder", "audio_control_view"},
        {"adapter.AudioDetailAdapter$ViewHolder", "audio_song_item"},
        {"adapter.AudioDetailAdapter$TopHolder", "audio_top_desc_item"},
        {"adapter.SearchKeywordAdapter$BottomHolder", "search_keyword_bottom_item"},
        {"adapter.SearchKeywordAdapter$ViewHolder", "search_keyword_list_item"},
        {"adapter.SingTabListAdapter$ViewHolder", "module_activity_subject_tab_item"},
        {"adapter.PlayEpisodeListAdapter$ViewHolder", "module_activity_play_episode_item"},
        {"adapter.SearchSongListAdapter$MyViewHolder", "module_activity_song_list_item"},
        {"widget.dialog.UserBindWxFrameDialog$IncludedUserLayout", "dialog_user_bind_wx_view", "bind_wx_user_info_layout"},
        {"widget.dialog.UserBindWxFrameDialog$IncludedBindSelfLayout", "dialog_user_bind_wx_view", "bind_self_wx_layout"},
        {"widget.dialog.UserBindWxFrameDialog$IncludedBindOtherLayout", "dialog_user_bind_wx_view", "bind_other_wx_layout"},
        {"widget.dialog.UserBindWxFrameDialog$IncludedOtherUserLayout", "dialog_user_bind_wx_view", "bind_wx_other_user_info_layout"},
        {"widget.dialog.UserBindWxFrameDialog$IncludedExitLayout", "dialog_user_bind_wx_view", "dialog_exit_login_layout"},
        {"widget.dialog.ArithmeticCheckFrameDialog", "dialog_arithmetic_check_view"},
        {"widget.popup.SelectChildInfoPopupWindow", "parent_select_child_info_pop_view"},
        {"widget.popup.ClarityPopupWindow", "pop_clarity_view"},
        {"widget.popup.HarvestWeeksPopupWindow", "harvest_weeks_pw"},
        {"widget.guide.GuideBelveVo", "guide_custom_baby_layout"},
    };

    @Test
    public void bindAll() throws Exception {
        androidx.appcompat.app.AppCompatActivity act = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).get();
        act.setTheme(com.zalnenia.client.phone.R.style.AppTheme);
        org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        Context ctx = act;
        Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        uf.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
        StringBuilder out = new StringBuilder();
        for (String[] p : PAIRS) {
            try {
                Class<?> c = Class.forName(P + p[0]);
                Object target = unsafe.allocateInstance(c);
                int id = ctx.getResources().getIdentifier(p[1], "layout", ctx.getPackageName());
                View v = LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false);
                if (p.length > 2) v = v.findViewById(ctx.getResources().getIdentifier(p[2], "id", ctx.getPackageName()));
                Class<?> b = Class.forName(c.getName() + "_ViewBinding");
                Constructor<?> k = null;
                for (Constructor<?> cc : b.getConstructors()) if (cc.getParameterCount() == 2) k = cc;
                k.newInstance(target, v);
                out.append("OK   ").append(p[0]).append(" ").append(p[1]).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                out.append("FAIL ").append(p[0]).append(" ").append(p[1]).append(": ").append(r).append('\n');
            }
        }
        System.out.println("BINDCHECK\n" + out);
    }
}
