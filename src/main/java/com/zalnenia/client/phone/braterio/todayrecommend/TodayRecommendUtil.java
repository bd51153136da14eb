package com.zalnenia.client.phone.braterio.todayrecommend;

import com.zalnenia.client.phone.R;

/**
 * 今日推荐：阶段(stage)/级别(level)/phase 对应的颜色、图片与文字。
 * 四个级别（阶段）依次为 1~4，每个级别 6 个 phase（phase 1~24）。
 */
public class TodayRecommendUtil {

    /** 每个级别的 phase 数 */
    private static final int PHASES_PER_LEVEL = 6;

    /** 主题色：level 1 绿、2 蓝、3 金、4 紫 */
    private static final String[] MAIN_COLORS = {"#469736", "#279EAD", "#C69514", "#8461B9"};
    /** 浅色背景 */
    private static final String[] LIGHT_COLORS = {"#EAF4E6", "#E5F4F6", "#F8F1DF", "#EFEAF6"};
    /** 深色文字 */
    private static final String[] DARK_COLORS = {"#2F6624", "#1B6E79", "#86660D", "#5B4282"};
    /** 半透明主题色 */
    private static final String[] ALPHA_COLORS = {"#4D469736", "#4D279EAD", "#4DC69514", "#4D8461B9"};

    private static final int[] COLOR_RES = {R.color.color_469736, R.color.color_2683b7, R.color.color_ca984e, R.color.color_6c63af};
    private static final int[] BUTTON_RES = {R.drawable.corners_bg_180_469736, R.drawable.corners_bg_180_279ead, R.drawable.corners_bg_180_c69514, R.drawable.corners_bg_180_8461b9};
    private static final int[] PHASE_ICON_RES = {R.drawable.ic_plan_phase_one, R.drawable.ic_plan_phase_two, R.drawable.ic_plan_phase_three, R.drawable.ic_plan_phase_four};
    private static final int[] PHASE_IMG_RES = {R.drawable.ic_plan_phase_one_stage_img, R.drawable.ic_plan_phase_two_stage_img, R.drawable.ic_plan_phase_three_stage_img, R.drawable.ic_plan_phase_four_stage_img};
    private static final int[] FLAG_RES = {R.drawable.flag_level1, R.drawable.flag_level2, R.drawable.flag_level3, R.drawable.flag_level4};
    private static final int[] TICK_RES = {R.drawable.icon_tick_svg_level_one, R.drawable.icon_tick_svg_level_two, R.drawable.icon_tick_svg_level_three, R.drawable.icon_tick_svg_level_four};
    private static final int[] SPECIES_RES = {R.drawable.species_level_1, R.drawable.species_level_2, R.drawable.species_level_3, R.drawable.species_level_4};
    private static final int[] ITEM_BG_RES = {R.drawable.harvest_level_one_item_bg, R.drawable.harvest_level_one_item_bg2, R.drawable.harvest_level_one_item_bg3, R.drawable.harvest_level_one_item_bg4};
    private static final int[] AVATAR_RES = {R.drawable.img_avatar1, R.drawable.img_avatar2, R.drawable.img_avatar3, R.drawable.img_avatar4};

    /** 1~4 以外按 1 处理 */
    private static int pos(int value) {
        return value >= 1 && value <= 4 ? value - 1 : 0;
    }

    /** phaseNo 所在的级别 1~4 */
    public static int getPhaseLevel(int phaseNo) {
        return phaseNo <= 0 ? 1 : (phaseNo - 1) / PHASES_PER_LEVEL + 1;
    }

    public static int getLevelByPhase(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getGradeByPhase(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getPhaseIndex(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getPhaseType(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getStageId(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getStageIdByPhase(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getStageIdByPhaseNo(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    public static int getPhaseStyle(int phaseNo) {
        return getPhaseLevel(phaseNo);
    }

    /** phaseNo 对应的颜色 key（"level1"~"level4"） */
    public static String getPhaseKey(int phaseNo) {
        return "level" + getPhaseLevel(phaseNo);
    }

    public static String getColorKey(int colorType) {
        return "level" + (pos(colorType) + 1);
    }

    /** 列表位置依次轮换四种颜色 */
    public static int getColorByIndex(int position) {
        return position % 4 + 1;
    }

    public static int getStyle(int position) {
        return getColorByIndex(position);
    }

    public static int recommendStyle(int ipType) {
        return pos(ipType) + 1;
    }

    /** 打开今日推荐时带的 phase 序号 */
    public static int getOrderText(int phaseNo) {
        return phaseNo;
    }

    public static String getPhaseName(int phaseNo) {
        return "Phase " + phaseNo;
    }

    // ---------- 主题色 ----------

    public static String getStageColor(int stageId) {
        return MAIN_COLORS[pos(stageId)];
    }

    public static String getStageColorHex(int stageId) {
        return getStageColor(stageId);
    }

    public static String getStageThemeColor(int stageId) {
        return getStageColor(stageId);
    }

    public static String getSelectedColor(int stageId) {
        return getStageColor(stageId);
    }

    public static String getSelectedBgColor(int stageId) {
        return getStageColor(stageId);
    }

    public static String getColor(int dayIndex) {
        return getStageColor(dayIndex);
    }

    public static String getColorHex(int planIndex) {
        return getStageColor(planIndex);
    }

    public static String getColorString(int age) {
        return getStageColor(age);
    }

    public static String getButtonColor(int index) {
        return getStageColor(index);
    }

    public static String getLevelColor(int level) {
        return getStageColor(level);
    }

    public static String getLevelColorHex(int level) {
        return getStageColor(level);
    }

    public static String getLevelColorString(int level) {
        return getStageColor(level);
    }

    public static String getLevelAwardColor(int level) {
        return getStageColor(level);
    }

    public static String getLevelButtonColor(int level) {
        return getStageColor(level);
    }

    public static String getPhaseColor(int phaseLevel) {
        return getStageColor(phaseLevel);
    }

    public static String getPhaseProgressColor(int phaseLevel) {
        return getStageColor(phaseLevel);
    }

    public static String getProgressColor(int phaseLevel) {
        return getStageColor(phaseLevel);
    }

    public static String getFinishedTriangleColor(int stationIndex) {
        return getStageColor(stationIndex);
    }

    public static String getLinkLineColorHex(int stageId) {
        return getStageColor(stageId);
    }

    public static String getLockIconColorHex(int stageId) {
        return getStageColor(stageId);
    }

    public static String getTitleColor(int stage) {
        return getStageColor(stage);
    }

    /** 单词页根布局与 CoreWordActivity 一样用阶段主题色 */
    public static String getRootBgColor(int unitId) {
        return getStageColor(unitId);
    }

    // ---------- 浅色背景 ----------

    public static String getStageBgColor(int stageId) {
        return LIGHT_COLORS[pos(stageId)];
    }

    public static String getStageBackgroundColor(int stageId) {
        return getStageBgColor(stageId);
    }

    public static String getBgColor(int stageId) {
        return getStageBgColor(stageId);
    }

    public static String getBackgroundColor(int stageId) {
        return getStageBgColor(stageId);
    }

    public static String getLeftAreaColor(int index) {
        return getStageBgColor(index);
    }

    public static String getCardColor(int themeIndex) {
        return getStageBgColor(themeIndex);
    }

    public static String getItemBackgroundColor(int stationIndex) {
        return getStageBgColor(stationIndex);
    }

    public static String getDescribeColor(int stageId) {
        return getStageBgColor(stageId);
    }

    public static String getStageBottomColor(int stageId) {
        return getStageBgColor(stageId);
    }

    public static String getCardBgColor(int unitId) {
        return getStageBgColor(unitId);
    }

    // ---------- 深色文字 ----------

    public static String getStageTextColor(int stageId) {
        return DARK_COLORS[pos(stageId)];
    }

    public static String getTextColor(int stageId) {
        return getStageTextColor(stageId);
    }

    public static String getTitleTextColor(int index) {
        return getStageTextColor(index);
    }

    public static String getContentColor(int stage) {
        return getStageTextColor(stage);
    }

    // ---------- 半透明 ----------

    public static String getUnfinishedTriangleColor(int stationIndex) {
        return ALPHA_COLORS[pos(stationIndex)];
    }

    public static String getStageSwitchBgColor(int stageId) {
        return ALPHA_COLORS[pos(stageId)];
    }

    public static String getSwitchBackgroundColor(int stageId) {
        return getStageSwitchBgColor(stageId);
    }

    public static String getUnselectedTextColor(int stageId) {
        return getStageTextColor(stageId);
    }

    // ---------- 颜色资源 ----------

    public static int getLevelColorRes(int level) {
        return COLOR_RES[pos(level)];
    }

    public static int getLevelHintColor(int level) {
        return getLevelColorRes(level);
    }

    public static int getStyleColor(int styleType) {
        return getLevelColorRes(styleType);
    }

    public static int getBottomColorRes(int stageId) {
        return getLevelColorRes(stageId);
    }

    // ---------- 图片资源 ----------

    public static int getLevelBtnBackground(int level) {
        return BUTTON_RES[pos(level)];
    }

    public static int getBgResource(int phase) {
        return BUTTON_RES[pos(phase)];
    }

    public static int getPhaseButtonRes(int phase) {
        return BUTTON_RES[pos(phase)];
    }

    public static int getPhaseIconRes(int phaseIndex) {
        return PHASE_ICON_RES[pos(phaseIndex)];
    }

    public static int getLevelIconBgRes(int index) {
        return PHASE_ICON_RES[pos(index)];
    }

    public static int getLevelIconFgRes(int index) {
        return PHASE_IMG_RES[pos(index)];
    }

    public static int getPhaseBgRes(int stageId) {
        return PHASE_IMG_RES[pos(stageId)];
    }

    public static int getLeftFlagRes(int stageId) {
        return FLAG_RES[pos(stageId)];
    }

    public static int getRightFlagRes(int stageId) {
        return TICK_RES[pos(stageId)];
    }

    public static int getLeftImageRes(int stage) {
        return FLAG_RES[pos(stage)];
    }

    public static int getRightImageRes(int stage) {
        return TICK_RES[pos(stage)];
    }

    public static int getShareBgRes(int stageId) {
        return SPECIES_RES[pos(stageId)];
    }

    public static int getBackgroundRes(int index) {
        return SPECIES_RES[pos(index)];
    }

    public static int getBackgroundResId(int themeIndex) {
        return ITEM_BG_RES[pos(themeIndex)];
    }

    public static int getBigHeadRes(int stageId) {
        return AVATAR_RES[pos(stageId)];
    }

    // ---------- 动画 ----------

    /** 盖章动画 */
    public static String getSealAnimation(int stationIndex) {
        return "stage_mark.json";
    }

    public static String getStageSealAnimation(int stageId) {
        return getSealAnimation(stageId);
    }
}
