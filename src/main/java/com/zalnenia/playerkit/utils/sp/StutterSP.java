/*
 * Persists two groups of seven integer stutter parameters in one private SharedPreferences file
 * and returns them by definition code: FD and LD map to the L1 keys, SD and HD to the L2 keys.
 * getInstance must be called before any getter or setter, because it binds the static preferences
 * and editor that every other method reads; until then those fields are null. Getters fall back to
 * built-in defaults while a key has never been written, and each setter commits its value at once.
 */
package com.zalnenia.playerkit.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class StutterSP {
    /**
     * Name of the preferences file; all fourteen keys live in this one file.
     */
    private static final String STUTTER_PARMS = "STUTTER_PARMS";

    /**
     * Keys for the group used by FD, LD, and by getters given a null or empty definition.
     */
    private static final String L1_M = "L1_M";
    private static final String L1_N1 = "L1_N1";
    private static final String L1_N2 = "L1_N2";
    private static final String L1_Y = "L1_Y";
    private static final String L1_Z0 = "L1_Z0";
    private static final String L1_Z1 = "L1_Z1";
    private static final String L1_Z2 = "L1_Z2";

    /**
     * Keys for the group used by SD and HD.
     */
    private static final String L2_M = "L2_M";
    private static final String L2_N1 = "L2_N1";
    private static final String L2_N2 = "L2_N2";
    private static final String L2_Y = "L2_Y";
    private static final String L2_Z0 = "L2_Z0";
    private static final String L2_Z1 = "L2_Z1";
    private static final String L2_Z2 = "L2_Z2";

    // 默认值
    private static final int DEF_L1_M = 5;
    /**
     * Each default is returned only while its key is absent from the file; once a setter writes a
     * key, the stored value wins, even if it is zero.
     */
    private static final int DEF_L1_N1 = 8;
    private static final int DEF_L1_N2 = 8;
    private static final int DEF_L1_Y = 10;
    private static final int DEF_L1_Z0 = 20;
    private static final int DEF_L1_Z1 = 60;
    private static final int DEF_L1_Z2 = 60;

    private static final int DEF_L2_M = 8;
    private static final int DEF_L2_N1 = 8;
    private static final int DEF_L2_N2 = 8;
    private static final int DEF_L2_Y = 8;
    private static final int DEF_L2_Z0 = 15;
    private static final int DEF_L2_Z1 = 60;
    private static final int DEF_L2_Z2 = 60;

    /**
     * Static, so the preferences and editor bound by the latest getInstance call are shared by the
     * single instance and every caller.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;
    private static StutterSP stutterSP;

    /**
     * Creates the instance on first use and returns that same object afterwards, but rebinds the
     * preferences and editor on every call.
     */
    public static StutterSP getInstance(Context context)
    {
        if (stutterSP == null)
        {
            stutterSP = new StutterSP();
        }
        // The file name and private mode are fixed here, so each call opens the same file and
        // takes a fresh editor from it.
        mSharedPreferences = context.getSharedPreferences(STUTTER_PARMS, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        return stutterSP;
    }

    public int getM(String mDefinition)
    {
        // Null and empty both land here through TextUtils.isEmpty and read the L1 key; on a fresh
        // file getM(null) gives 5 and getM("HD") gives 8.
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_M, DEF_L1_M);

        switch (mDefinition)
        {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_M, DEF_L1_M);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_M, DEF_L2_M);
            // Any other code, such as a lowercase "hd", returns 0 rather than a default, so
            // callers cannot tell it from a stored zero.
            default:
                return 0;
        }
    }

    public int getN1(String mDefinition) {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_N1, DEF_L1_N1);

        switch (mDefinition) {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_N1, DEF_L1_N1);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_N1, DEF_L2_N1);
            default:
                return 0;
        }
    }

    public int getN2(String mDefinition) {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_N2, DEF_L1_N2);

        switch (mDefinition) {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_N2, DEF_L1_N2);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_N2, DEF_L2_N2);
            default:
                return 0;
        }
    }

    /**
     * Same routing as getM; while unwritten, L1 yields 10 and L2 yields 8.
     */
    public int getY(String mDefinition)
    {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_Y, DEF_L1_Y);

        switch (mDefinition)
        {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_Y, DEF_L1_Y);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_Y, DEF_L2_Y);
            default:
                return 0;
        }
    }

    /**
     * While unwritten, L1 yields 20 and L2 yields 15; Z1 and Z2 both default to 60 in each group.
     */
    public int getZ0(String mDefinition)
    {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_Z0, DEF_L1_Z0);

        switch (mDefinition)
        {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_Z0, DEF_L1_Z0);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_Z0, DEF_L2_Z0);
            default:
                return 0;
        }
    }

    public int getZ1(String mDefinition)
    {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_Z1, DEF_L1_Z1);

        switch (mDefinition)
        {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_Z1, DEF_L1_Z1);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_Z1, DEF_L2_Z1);
            default:
                return 0;
        }
    }

    public int getZ2(String mDefinition)
    {
        if (TextUtils.isEmpty(mDefinition)) return mSharedPreferences.getInt(L1_Z2, DEF_L1_Z2);

        switch (mDefinition)
        {
            case "FD":
            case "LD":
                return mSharedPreferences.getInt(L1_Z2, DEF_L1_Z2);
            case "SD":
            case "HD":
                return mSharedPreferences.getInt(L2_Z2, DEF_L2_Z2);
            default:
                return 0;
        }
    }


    /**
     * Unlike the getters, a null definition makes the String switch throw NullPointerException,
     * and an empty or unknown code writes nothing. commit writes synchronously, so the value is
     * stored before this returns and the next getM sees it.
     */
    public void setM(String mDefinition, int m) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_M, m).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_M, m).commit();
                break;
        }
    }

    /**
     * Same routing as setM, including the throw on null; the remaining setters follow it for their
     * own key pairs.
     */
    public void setN1(String mDefinition, int n1) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_N1, n1).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_N1, n1).commit();
                break;
        }
    }

    public void setN2(String mDefinition, int n2) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_N2, n2).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_N2, n2).commit();
                break;
        }
    }

    public void setY(String mDefinition, int y) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_Y, y).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_Y, y).commit();
                break;
        }
    }

    public void setZ0(String mDefinition, int z0) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_Z0, z0).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_Z0, z0).commit();
                break;
        }
    }

    public void setZ1(String mDefinition, int z1) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_Z1, z1).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_Z1, z1).commit();
                break;
        }
    }

    public void setZ2(String mDefinition, int z2) {
        switch (mDefinition) {
            case "FD":
            case "LD":
                mEditor.putInt(L1_Z2, z2).commit();
                break;
            case "SD":
            case "HD":
                mEditor.putInt(L2_Z2, z2).commit();
                break;
        }
    }
}
