package com.zalnenia.client.phone.parent.home.groth_plan;

import android.graphics.Color;

import com.zalnenia.client.phone.R;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * 成长计划：级别(level)/阶段(stage)/phase 对应的颜色、图片、动画与文字。
 * 四个级别依次为 1~4，每个级别 6 个 phase（phase 1~24）；颜色 key 为 "level1"~"level4"。
 */
public class GrowthPlanUtil {

    /** 每个级别的 phase 数 */
    private static final int PHASES_PER_LEVEL = 6;

    /** 主题色：level 1 绿、2 蓝、3 金、4 紫 */
    private static final String[] MAIN_COLORS = {"#469736", "#279EAD", "#C69514", "#8461B9"};
    /** 浅色背景 */
    private static final String[] LIGHT_COLORS = {"#EAF4E6", "#E5F4F6", "#F8F1DF", "#EFEAF6"};
    /** 半透明主题色（不可用/描边） */
    private static final String[] ALPHA_COLORS = {"#66469736", "#66279EAD", "#66C69514", "#668461B9"};

    private static final int[] COLOR_RES = {R.color.color_469736, R.color.color_2683b7, R.color.color_ca984e, R.color.color_6c63af};
    private static final int[] LIGHT_RES = {R.color.color_eaf4f2, R.color.color_ecf1ff, R.color.color_fff9e2, R.color.color_f5f1f4};
    private static final int[] ALPHA_RES = {R.color.color_469736_40, R.color.color_229aa9_40, R.color.color_c18f0c_40, R.color.color_706a6a_40};
    private static final int[] BUTTON_RES = {R.drawable.corners_bg_180_469736, R.drawable.corners_bg_180_279ead, R.drawable.corners_bg_180_c69514, R.drawable.corners_bg_180_8461b9};
    private static final int[] STAGE_IMG_RES = {R.drawable.ic_plan_phase_one_stage_img, R.drawable.ic_plan_phase_two_stage_img, R.drawable.ic_plan_phase_three_stage_img, R.drawable.ic_plan_phase_four_stage_img};
    private static final int[] SPECIES_RES = {R.drawable.species_level_1, R.drawable.species_level_2, R.drawable.species_level_3, R.drawable.species_level_4};
    private static final int[] ITEM_BG_RES = {R.drawable.harvest_level_one_item_bg, R.drawable.harvest_level_one_item_bg2, R.drawable.harvest_level_one_item_bg3, R.drawable.harvest_level_one_item_bg4};
    private static final int[] FLAG_RES = {R.drawable.flag_level1, R.drawable.flag_level2, R.drawable.flag_level3, R.drawable.flag_level4};
    private static final int[] PHASE_ICON_RES = {R.drawable.ic_plan_phase_one, R.drawable.ic_plan_phase_two, R.drawable.ic_plan_phase_three, R.drawable.ic_plan_phase_four};
    private static final int[] MEDAL_RES = {R.drawable.icon_tick_svg_level_one, R.drawable.icon_tick_svg_level_two, R.drawable.icon_tick_svg_level_three, R.drawable.icon_tick_svg_level_four};
    private static final int[] AVATAR_RES = {R.drawable.img_avatar1, R.drawable.img_avatar2, R.drawable.img_avatar3, R.drawable.img_avatar4, R.drawable.img_avatar5};
    private static final int[] SHARE_TITLE_RES = {R.string.level_collect_one, R.string.level_collect_two, R.string.level_collect_three, R.string.level_collect_four};
    private static final String[] PHASE_ANIMATIONS = {"phase_upgrade_level_one.json", "phase_upgrade_level_two.json", "phase_upgrade_level_three.json", "phase_upgrade_level_four.json"};

    /** 1~4 以外按 1 处理 */
    private static int pos(int value) {
        return value >= 1 && value <= 4 ? value - 1 : 0;
    }

    /** "level1"~"level4" 以外按 1 处理 */
    private static int pos(String key) {
        return key != null && key.startsWith("level") ? pos(Integer.parseInt(key.substring(5))) : 0;
    }

    // ---------- phase 与级别 ----------

    /** phaseNo 所在的级别 1~4 */
    public static int getLevelByPhase(int phaseNo) {
        return phaseNo <= 0 ? 1 : (phaseNo - 1) / PHASES_PER_LEVEL + 1;
    }

    public static int getLevel(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int getPhaseLevel(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int getPlanPhase(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int convertPhaseNo(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int getPlanType(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int themeIndexForStage(int phaseNo) {
        return getLevelByPhase(phaseNo);
    }

    public static int phaseColorIndex(int ipType) {
        return pos(ipType) + 1;
    }

    /** phaseNo 对应的颜色 key */
    public static String getPhaseKey(int phaseNo) {
        return "level" + getLevelByPhase(phaseNo);
    }

    public static String getPhaseType(int phaseNo) {
        return getPhaseKey(phaseNo);
    }

    public static String getPhaseStyle(int phaseNo) {
        return getPhaseKey(phaseNo);
    }

    // ---------- 文字 ----------

    public static String getLevelText(int level) {
        return "Level " + level;
    }

    /** 级别包含的 phase 范围，如 level 2 为 "Phase 7-12" */
    public static String getLevelName(int level) {
        int first = pos(level) * PHASES_PER_LEVEL + 1;
        return "Phase " + first + "-" + (first + PHASES_PER_LEVEL - 1);
    }

    public static String getTypeDescription(int type) {
        return getLevelName(type);
    }

    public static int getShareTitleRes(int level) {
        return SHARE_TITLE_RES[pos(level)];
    }

    // ---------- 颜色字符串 ----------

    public static String getStageColor(int stageId) {
        return MAIN_COLORS[pos(stageId)];
    }

    public static String getLevelColorString(int level) {
        return getStageColor(level);
    }

    public static String getColor(int level) {
        return getStageColor(level);
    }

    public static String getGradeColor(int grade) {
        return getStageColor(grade);
    }

    public static String getIndicatorColor(int phaseLevel) {
        return getStageColor(phaseLevel);
    }

    public static String getProgressColor(int stageId) {
        return getStageColor(stageId);
    }

    public static String getProgressColorHex(int stageId) {
        return getStageColor(stageId);
    }

    public static String getPhaseColorHex(int phaseType) {
        return getStageColor(phaseType);
    }

    public static String getThemeColor(int index) {
        return getStageColor(index);
    }

    public static String getStyleColor(int style) {
        return getStageColor(style);
    }

    public static String colorHex(int colorIndex) {
        return getStageColor(colorIndex);
    }

    public static String getColorByPosition(int position) {
        return getStageColor(position % 4 + 1);
    }

    public static String getStageDisabledColor(int stageId) {
        return ALPHA_COLORS[pos(stageId)];
    }

    public static String getDeleteTintHex(int stageId) {
        return ALPHA_COLORS[pos(stageId)];
    }

    public static String getPhaseColor(String key) {
        return MAIN_COLORS[pos(key)];
    }

    public static String getColorHex(String key) {
        return getPhaseColor(key);
    }

    public static String getColorString(String key) {
        return getPhaseColor(key);
    }

    public static String getStrokeColor(String key) {
        return getPhaseColor(key);
    }

    /** 颜色值转 "#RRGGBB" */
    public static String getColorString(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    // ---------- 颜色值 ----------

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }

    public static int getLevelColor(int level) {
        return Color.parseColor(getStageColor(level));
    }

    public static int getPhaseColor(int phaseType) {
        return getLevelColor(phaseType);
    }

    public static int getBorderColor(int level) {
        return getLevelColor(level);
    }

    public static int getColorInt(int style) {
        return getLevelColor(style);
    }

    public static int getColorByIndex(int index) {
        return getLevelColor(index % 4 + 1);
    }

    public static int todayRecommendColor(int style) {
        return Color.parseColor(LIGHT_COLORS[pos(style)]);
    }

    public static int getCoverColor(String key) {
        return Color.parseColor(LIGHT_COLORS[pos(key)]);
    }

    /** 图标背景：同色 20% 透明度 */
    public static int getIconBackgroundColor(int color) {
        return (color & 0x00FFFFFF) | 0x33000000;
    }

    // ---------- 颜色资源 ----------

    public static int getLevelColorRes(int level) {
        return COLOR_RES[pos(level)];
    }

    public static int getStageColorRes(int stageId) {
        return getLevelColorRes(stageId);
    }

    public static int getAccentColorRes(int stageId) {
        return getLevelColorRes(stageId);
    }

    public static int getThemeColorRes(int theme) {
        return getLevelColorRes(theme);
    }

    public static int colorForTheme(int themeIndex) {
        return getLevelColorRes(themeIndex);
    }

    public static int getPlanColor(int planType) {
        return getLevelColorRes(planType);
    }

    public static int getColorRes(int type) {
        return getLevelColorRes(type);
    }

    public static int getTypeColor(int type) {
        return getLevelColorRes(type);
    }

    public static int getNextPhaseColorRes(int stageId) {
        return getLevelColorRes(stageId);
    }

    public static int getPhaseTextColor(int stage) {
        return getLevelColorRes(stage);
    }

    public static int getEmptyTextColorRes(int planType) {
        return getLevelColorRes(planType);
    }

    public static int getLevelTextColor(int level) {
        return getLevelColorRes(level);
    }

    public static int getLevelTextColorRes(int level) {
        return getLevelColorRes(level);
    }

    public static int getProgressTextColor(int phaseLevel) {
        return getLevelColorRes(phaseLevel);
    }

    public static int getProgressTextColorRes(int phaseLevel) {
        return getLevelColorRes(phaseLevel);
    }

    public static int getLearnInfoBgColor(int phaseLevel) {
        return LIGHT_RES[pos(phaseLevel)];
    }

    public static int getPhaseBgColorRes(int phaseLevel) {
        return LIGHT_RES[pos(phaseLevel)];
    }

    public static int getMutedColorRes(int stageId) {
        return ALPHA_RES[pos(stageId)];
    }

    /** 课程名颜色：已完成 e57e04，已解锁 fef7ec，未解锁 fef7ec 60% */
    public static int getLessonNameColorRes(boolean unlock, boolean finish) {
        return finish ? R.color.color_e57e04 : unlock ? R.color.color_fef7ec : R.color.color_fef7ec_60;
    }

    // ---------- 按钮/背景图 ----------

    public static int getLevelBackgroundRes(int level) {
        return BUTTON_RES[pos(level)];
    }

    public static int getCurrentLayoutBackgroundRes(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getLevelButtonBackground(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getLevelAdjustBackground(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getNextLevelButtonBg(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getFlauntButtonBg(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getGradeButtonBackground(int grade) {
        return getLevelBackgroundRes(grade);
    }

    public static int getLearnButtonBg(int phaseLevel) {
        return getLevelBackgroundRes(phaseLevel);
    }

    public static int getLearnButtonBgRes(int phaseLevel) {
        return getLevelBackgroundRes(phaseLevel);
    }

    public static int getStartLearnBgRes(int stageId) {
        return getLevelBackgroundRes(stageId);
    }

    public static int getCustomPhaseBgRes(int stageId) {
        return getLevelBackgroundRes(stageId);
    }

    public static int getPhaseButtonBg(int stage) {
        return getLevelBackgroundRes(stage);
    }

    public static int getCardBackgroundRes(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getTypeBackground(int type) {
        return getLevelBackgroundRes(type);
    }

    public static int getStageBackground(int stage) {
        return getLevelBackgroundRes(stage);
    }

    public static int getThemeTitleBackgroundRes(int theme) {
        return getLevelBackgroundRes(theme);
    }

    public static int getLevelPhaseBg(int phaseLevel) {
        return ITEM_BG_RES[pos(phaseLevel)];
    }

    public static int getLevelPhaseBgRes(int phaseLevel) {
        return getLevelPhaseBg(phaseLevel);
    }

    public static int getLessonBgRes(int stageId) {
        return getLevelPhaseBg(stageId);
    }

    public static int getTopBarBackground(int stage) {
        return getLevelPhaseBg(stage);
    }

    public static int backgroundForTheme(int themeIndex) {
        return getLevelPhaseBg(themeIndex);
    }

    public static int getBackgroundRes(int index) {
        return SPECIES_RES[pos(index)];
    }

    public static int getBgRes(int level) {
        return getBackgroundRes(level);
    }

    public static int getRootBackground(int stage) {
        return getBackgroundRes(stage);
    }

    public static int getPhaseCardBg(int stage) {
        return getBackgroundRes(stage);
    }

    public static int getLevelShareBgRes(int level) {
        return getBackgroundRes(level);
    }

    public static int getShareBg(int level) {
        return getBackgroundRes(level);
    }

    public static int getLevelImageRes(int level) {
        return STAGE_IMG_RES[pos(level)];
    }

    public static int getEmptyBackgroundRes(int planType) {
        return STAGE_IMG_RES[pos(planType)];
    }

    public static int cardBackgroundForTheme(int themeIndex) {
        return STAGE_IMG_RES[pos(themeIndex)];
    }

    // ---------- 图标 ----------

    public static int getAdvanceTestFlagRes(int stageId) {
        return FLAG_RES[pos(stageId)];
    }

    public static int getMedalDrawableRes(int stageId) {
        return MEDAL_RES[pos(stageId)];
    }

    public static int getLessonIconRes(int stageId) {
        return PHASE_ICON_RES[pos(stageId)];
    }

    /** 未解锁为锁，已完成为完成标记，否则为阶段旗子 */
    public static int getFlagIconRes(boolean unlock, int stageId, boolean finish) {
        return !unlock ? R.drawable.icon_new_stage_state_lock_true : finish ? R.drawable.ic_map_lesson_finish_flag : FLAG_RES[pos(stageId)];
    }

    /** 未解锁为锁，已完成为完成图，否则为阶段图标 */
    public static int getLessonCoverRes(boolean unlock, int stageId, boolean finish) {
        return !unlock ? R.drawable.stage_state_lock : finish ? R.drawable.stage_state_done : PHASE_ICON_RES[pos(stageId)];
    }

    public static int getLuckyDrawImageRes(int stageId) {
        return R.drawable.iv_cover_lucky_draw_one;
    }

    public static int getTriangleBgRes(int stageId) {
        return R.drawable.iv_triangle_location_finish;
    }

    public static int getPhaseLockedImage(int level) {
        return R.drawable.icon_new_stage_state_lock_true;
    }

    public static int getMoreImageRes(int level) {
        return R.drawable.iv_more_lesson_plan_item;
    }

    public static int getDefaultAvatarRes(int index) {
        return AVATAR_RES[index % AVATAR_RES.length];
    }

    // ---------- 动画 ----------

    public static String getPhaseFinishedAnimation(int level) {
        return PHASE_ANIMATIONS[pos(level)];
    }

    public static String getPhaseCompleteAnimation(int level) {
        return getPhaseFinishedAnimation(level);
    }

    public static String getPhaseUnfinishedAnimation(int level) {
        return PHASE_ANIMATIONS[pos(level)];
    }

    public static String getPhaseAnimation(int level) {
        return getPhaseUnfinishedAnimation(level);
    }

    // ---------- 弹窗 ----------

    /** 未完成弹窗每个孩子每个级别只弹一次，已弹过的级别记在 PlanMapConfig */
    public static boolean isCanShowNoCompleteHint(String childId, String level) {
        PlanMapConfig config = PlanMapConfig.getInstance(ZalneNiaApplication.getInstance());
        Set<String> shown = new HashSet<>(config.getLevelNoComplete(childId));
        if (!shown.add(level)) {
            return false;
        }
        config.setLevelNoComplete(childId, shown);
        return true;
    }

    public static boolean isCanShowPopup(String childId, String level) {
        return isCanShowNoCompleteHint(childId, level);
    }
}
