/*
 * Thin static front over cocos2d's shared SoundEngine for sound effects and background music.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

// 효과음, 배경음 (static)
public final class Sound {
	// 효과음은 사운드 설정이 켜져 있을 때만
	public static void PlayEffect(int resId) {
		// Only effects check m_bSound; the background-music calls below act whatever the setting
		// is.
		if (AceHelper.m_bSound) {
			SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), resId);
		}
	}

	public static boolean isPlayBgm() {
		return SoundEngine.sharedEngine().isPlaying();
	}

	public static void StopBgm() {
		SoundEngine.sharedEngine().stopSound();
	}

	public static void PauseBgm() {
		SoundEngine.sharedEngine().pauseSound();
	}

	public static void ResumeBgm() {
		SoundEngine.sharedEngine().resumeSound();
	}
}
