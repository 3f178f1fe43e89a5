/*
 * Starts the app through AppTestBase and checks what the launch produces: which scene runs at each
 * SDK level, the start sound, the automatic light, pause and resume, the volume keys, and settings
 * that survive a new process or fall back to defaults.
 */
package kr.renvevo.flash_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;

import com.renvevo.Assist.Flash2;
import com.renvevo.Assist.S;
import com.renvevo.Manager.SpeedManager;
import com.renvevo.Scene.Flash2Scene;
import com.renvevo.Scene.FlashScene;
import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class AppStartActivityTest extends AppTestBase
{
	private static boolean StartSoundPlayed()
	{
		// Reads the engine's private effect pool by reflection; a null pool is read as no sound
		// played.
		SoundPool pool = ReflectionHelpers.getField(SoundEngine.sharedEngine(), "m_EffectPool");
		if ( pool == null ) return false;
		// Marks R.raw.game as loaded in the shadow pool before asking whether it was played.
		shadowOf(pool).notifyResourceLoaded(R.raw.game, true);
		return shadowOf(pool).wasResourcePlayed(R.raw.game);
	}

	private static boolean Runs(Class<?> sceneClass)
	{
		// The scene's first child is the layer the scene manager built, so its class names the
		// running scene.
		return sceneClass.isInstance(CCDirector.sharedDirector().getRunningScene().getChildren().get(0));
	}

	@Test
	public void StartRunsFlash2SceneAndPlaysTheStartSound()
	{
		Start();
		assertTrue(Runs(Flash2Scene.class));
		assertEquals(2, S.SceneManager.GetSceneID());
		assertTrue(StartSoundPlayed());
	}

	@Test
	public void StartBelowApi21RunsFlashScene()
	{
		// SDK 19 sends the start down the path for versions below 21: FlashScene, with id 1.
		SetSdk(19);
		Start();
		assertTrue(Runs(FlashScene.class));
		assertEquals(1, S.SceneManager.GetSceneID());
	}

	@Test
	public void StartWithSoundOffPlaysNoSound() throws Exception
	{
		WritePref("m_bSound=false\n");
		Start();
		assertFalse(StartSoundPlayed());
	}

	@Test
	public void AutoFlashTurnsTheLightOnOnceTheSceneHasEntered()
	{
		// setup alone runs no frame, so the light stays off until Frame lets the scene enter.
		m_Controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		assertFalse(Flash2.isOn());
		Frame();
		assertTrue(Flash2.isOn());
		assertTrue(Shows("on.png"));
		assertFalse(Shows("off.png"));
	}

	@Test
	public void WithoutAutoFlashTheLightStaysOff() throws Exception
	{
		WritePref("m_bAuto=false\n");
		Start();
		assertTrue(Flash2.isOpen());
		assertFalse(Flash2.isOn());
		assertTrue(Shows("off.png"));
	}

	@Test
	public void PauseReleasesTheLightAndSavesAndResumeReopens()
	{
		Start();
		// Pausing closes the light and saves the pref file; after resume, one frame reopens the
		// light.
		m_Controller.pause();
		assertFalse(Flash2.isOn());
		assertFalse(Flash2.isOpen());
		assertTrue(PrefFile().exists());

		m_Controller.resume();
		Frame();
		assertTrue(Flash2.isOpen());
	}

	@Test
	public void VolumeKeysChangeTheMusicVolumeAndAreConsumed()
	{
		Start();
		AudioManager audio = (AudioManager) m_Activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		// Starting at 3, one press up gives 4 and one press down gives 3 again, and each key is
		// reported as consumed.
		int volume = 3;

		assertTrue(Key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(Key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void SettingsPersistAcrossStarts()
	{
		Start();
		String uid = AceHelper.m_sUID;
		assertNotNull(uid);
		S.G.m_iCount = 5;
		S.G.m_bAuto = false;
		AceHelper.m_bSound = false;
		AceHelper.m_bReview = true;
		m_Controller.pause();

		// NewProcess clears static state but not the files folder, so the second Start loads what
		// the pause saved.
		NewProcess();
		Start();
		assertEquals(uid, AceHelper.m_sUID);
		// The save writes 107 as the save version.
		assertEquals(107, AceHelper.m_iSaveVer);
		assertEquals(5, S.G.m_iCount);
		assertFalse(S.G.m_bAuto);
		assertFalse(AceHelper.m_bSound);
		assertTrue(AceHelper.m_bReview);
	}

	@Test
	public void MissingKeysReadTheirDefaults() throws Exception
	{
		WritePref("m_iCount=7\n");
		Start();
		// Only m_iCount is in the file, so every other key reads its default: light and sound on,
		// save version 0, and a fresh UID.
		assertEquals(7, S.G.m_iCount);
		assertTrue(S.G.m_bAuto);
		assertTrue(AceHelper.m_bSound);
		assertEquals(0, AceHelper.m_iSaveVer);
		assertNotNull(AceHelper.m_sUID);
	}

	@Test
	public void GetSpeedScalesByTheGameSpeed()
	{
		float[] expected = { 1.0f, 0.8f, 0.6f, 0.4f };
		for (int speed = 1; speed <= 4; speed++)
		{
			AceHelper.m_iGameSpeed = speed;
			// The factor is 1.0 - 0.2 * (speed - 1), so speed 3 gives 1.0 - 0.4 = 0.6, within
			// 1e-6.
			assertEquals(expected[speed - 1], SpeedManager.GetSpeed(1.0f), 1e-6f);
		}
	}
}
