/*
 * Static sound helpers that pass through to Sound: they check and stop background music and play
 * the R.raw.game effect at app start. They also set AceHelper's popup and button sound ids to -1.
 */
package com.renvevo.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;

import kr.renvevo.flash_plus.R;

public final class SoundPlayManager {
    
    public static int VIBRATE_TIME = 100;

    public static void SetPopupResID() {
        AceHelper.m_iPopupSoundResID = -1;
    }

    public static void SetButtonResID() {
        AceHelper.m_iButtonSoundResID = -1;
    }

    public static boolean isPlayBgm() {
        return Sound.isPlayBgm();
    }

    public static void PlayBGM() {
        
    }
    
    public static void StopBGM() {
        Sound.StopBgm();
    }

    public static void AppStart() {
        Sound.PlayEffect(R.raw.game);
    }
}
