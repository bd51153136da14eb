/*
 * Holds one list of AdListConfigEntity entries for each of eighteen named slots, each behind its
 * own getter and setter pair with no logic beyond reading or replacing the field. Nothing is
 * copied or checked. A setter keeps the very list it is given, and a getter hands back that same
 * reference, so a change a caller makes to a returned list is seen by every other holder of this
 * object. A slot that was never set reads as null, not as an empty list, so callers must handle
 * both null and empty.
 */
package com.zalnenia.library.bean.active.ad;

import java.util.List;

public class AdConfigEntity {
    /**
     * Field names keep their underscored form, while the first group of accessors below uses
     * different, shorter names. When tracing a slot, match the field each accessor returns rather
     * than the accessor name.
     */
    private List<AdListConfigEntity> ANP_ParentMode_Index_Popup;
    private List<AdListConfigEntity> ANP_ParentMode_Index_Linkage;
    private List<AdListConfigEntity> ANP_ParentMode_Index_Banner;
    private List<AdListConfigEntity> ANP_ParentMode_Index_Slider;
    /**
     * A separate slot from ANP_ParentMode_Index_Slider: setting one leaves the other untouched.
     * Its accessors, further down, reuse the field name as it stands.
     */
    private List<AdListConfigEntity> ANP_V5_ParentMode_Index_Slider;
    private List<AdListConfigEntity> ANP_ParentMode_Index_Keyzone;
    private List<AdListConfigEntity> ANP_Novice_Giftpack;
    private List<AdListConfigEntity> ANP_ChildMode_Index_Popup;
    private List<AdListConfigEntity> ANP_ChildMode_Index_CornerMarker;
    private List<AdListConfigEntity> ANP_Verify_Banner;
    private List<AdListConfigEntity> ANP_ParentalHub_Popup;
    private List<AdListConfigEntity> ANP_ParentalHub_Banner;
    private List<AdListConfigEntity> ANP_ParentMode_NewUser_7Days;
    /**
     * Has its own field and accessors, independent of ANP_ParentMode_NewUser_7Days above. Its
     * getter and setter are not next to each other in the class.
     */
    private List<AdListConfigEntity> ANPad_ParentMode_NewUser_7Days;
    private List<AdListConfigEntity> ANP_ParentMode_Index_UpperRightCorner;
    private List<AdListConfigEntity> ANP_ParentMode_GrowthPlan_IndexBottom_Banner;
    /**
     * Independent of ANP_ParentMode_GrowthPlan_IndexBottom_Banner; each list is read and written
     * only through its own accessors.
     */
    private List<AdListConfigEntity> ANPad_ParentMode_GrowthPlan_IndexBottom_Banner;
    private List<AdListConfigEntity> ANP_FamRcmd_Index_Keyzone;
    

    /**
     * The accessor name differs from the field it returns, ANP_ParentMode_Index_Popup, and the
     * same holds for each accessor down to the ParentalHub pair.
     */
    public List<AdListConfigEntity> getParentHomeActivityPopup() {
        return ANP_ParentMode_Index_Popup;
    }

    public void setParentHomeActivityPopup(List<AdListConfigEntity> adList) {
        ANP_ParentMode_Index_Popup = adList;
    }

    public List<AdListConfigEntity> getParentHomeLinkage() {
        return ANP_ParentMode_Index_Linkage;
    }

    public void setParentHomeLinkage(List<AdListConfigEntity> adList) {
        ANP_ParentMode_Index_Linkage = adList;
    }

    public List<AdListConfigEntity> getParentHomeBanner() {
        return ANP_ParentMode_Index_Banner;
    }

    public void setParentHomeBanner(List<AdListConfigEntity> adList) {
        ANP_ParentMode_Index_Banner = adList;
    }

    public List<AdListConfigEntity> getParentHomeSlider() {
        return ANP_ParentMode_Index_Slider;
    }

    public void setParentHomeSlider(List<AdListConfigEntity> adList) {
        ANP_ParentMode_Index_Slider = adList;
    }

    /**
     * The getter spells KeyZone with a capital Z, while the field spells Keyzone.
     */
    public List<AdListConfigEntity> getParentHomeKeyZone() {
        return ANP_ParentMode_Index_Keyzone;
    }

    public void setParentHomeKeyZone(List<AdListConfigEntity> adList) {
        ANP_ParentMode_Index_Keyzone = adList;
    }

    /**
     * Reads ANP_Novice_Giftpack; the accessor carries an And prefix that the field does not have.
     */
    public List<AdListConfigEntity> getAndNoviceGiftPack() {
        return ANP_Novice_Giftpack;
    }

    public void setAndNoviceGiftPack(List<AdListConfigEntity> adList) {
        ANP_Novice_Giftpack = adList;
    }

    public List<AdListConfigEntity> getChildHomeActivityPopup() {
        return ANP_ChildMode_Index_Popup;
    }

    public void setChildHomeActivityPopup(List<AdListConfigEntity> adList) {
        ANP_ChildMode_Index_Popup = adList;
    }

    public List<AdListConfigEntity> getChildHomeCornerMarker() {
        return ANP_ChildMode_Index_CornerMarker;
    }

    public void setChildHomeCornerMarker(List<AdListConfigEntity> adList) {
        ANP_ChildMode_Index_CornerMarker = adList;
    }

    public List<AdListConfigEntity> getVerifyBanner() {
        return ANP_Verify_Banner;
    }

    public void setVerifyBanner(List<AdListConfigEntity> adList) {
        ANP_Verify_Banner = adList;
    }

    /**
     * Maps to ANP_ParentalHub_Popup, and the Banner pair below maps to ANP_ParentalHub_Banner;
     * "ParentCenter" appears only in the accessor names.
     */
    public List<AdListConfigEntity> getParentCenterPop() {
        return ANP_ParentalHub_Popup;
    }

    public void setParentCenterPop(List<AdListConfigEntity> adList) {
        ANP_ParentalHub_Popup = adList;
    }

    public List<AdListConfigEntity> getParentCenterBanner() {
        return ANP_ParentalHub_Banner;
    }

    public void setParentCenterBanner(List<AdListConfigEntity> adList) {
        ANP_ParentalHub_Banner = adList;
    }

    /**
     * From here to the end of the class, the accessors reuse the field names verbatim.
     */
    public List<AdListConfigEntity> getANP_ParentMode_NewUser_7Days() {
        return ANP_ParentMode_NewUser_7Days;
    }

    public void setANP_ParentMode_NewUser_7Days(List<AdListConfigEntity> ANP_ParentMode_NewUser_7Days) {
        this.ANP_ParentMode_NewUser_7Days = ANP_ParentMode_NewUser_7Days;
    }

    /**
     * The matching setter for this slot comes later, after the GrowthPlan banner accessors.
     */
    public List<AdListConfigEntity> getANPad_ParentMode_NewUser_7Days() {
        return ANPad_ParentMode_NewUser_7Days;
    }

    public List<AdListConfigEntity> getANP_ParentMode_Index_UpperRightCorner() {
        return ANP_ParentMode_Index_UpperRightCorner;
    }

    public void setANP_ParentMode_Index_UpperRightCorner(List<AdListConfigEntity> ANP_ParentMode_Index_UpperRightCorner) {
        this.ANP_ParentMode_Index_UpperRightCorner = ANP_ParentMode_Index_UpperRightCorner;
    }

    public List<AdListConfigEntity> getANP_ParentMode_GrowthPlan_IndexBottom_Banner() {
        return ANP_ParentMode_GrowthPlan_IndexBottom_Banner;
    }

    public void setANP_ParentMode_GrowthPlan_IndexBottom_Banner(List<AdListConfigEntity> ANP_ParentMode_GrowthPlan_IndexBottom_Banner) {
        this.ANP_ParentMode_GrowthPlan_IndexBottom_Banner = ANP_ParentMode_GrowthPlan_IndexBottom_Banner;
    }

    public void setANPad_ParentMode_NewUser_7Days(List<AdListConfigEntity> ANPad_ParentMode_NewUser_7Days) {
        this.ANPad_ParentMode_NewUser_7Days = ANPad_ParentMode_NewUser_7Days;
    }

    public List<AdListConfigEntity> getANPad_ParentMode_GrowthPlan_IndexBottom_Banner() {
        return ANPad_ParentMode_GrowthPlan_IndexBottom_Banner;
    }

    public void setANPad_ParentMode_GrowthPlan_IndexBottom_Banner(List<AdListConfigEntity> ANPad_ParentMode_GrowthPlan_IndexBottom_Banner) {
        this.ANPad_ParentMode_GrowthPlan_IndexBottom_Banner = ANPad_ParentMode_GrowthPlan_IndexBottom_Banner;
    }

    /**
     * Accessors for ANP_V5_ParentMode_Index_Slider; getParentHomeSlider reads a different field.
     */
    public List<AdListConfigEntity> getANP_V5_ParentMode_Index_Slider() {
        return ANP_V5_ParentMode_Index_Slider;
    }

    public void setANP_V5_ParentMode_Index_Slider(List<AdListConfigEntity> ANP_V5_ParentMode_Index_Slider) {
        this.ANP_V5_ParentMode_Index_Slider = ANP_V5_ParentMode_Index_Slider;
    }

    public List<AdListConfigEntity> getANP_FamRcmd_Index_Keyzone() {
        return ANP_FamRcmd_Index_Keyzone;
    }

    /**
     * Stores the given reference as is; passing null clears the slot, so the getter returns null
     * afterwards.
     */
    public void setANP_FamRcmd_Index_Keyzone(List<AdListConfigEntity> ANP_FamRcmd_Index_Keyzone) {
        this.ANP_FamRcmd_Index_Keyzone = ANP_FamRcmd_Index_Keyzone;
    }
}
