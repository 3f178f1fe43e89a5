/*
 * Drives the running app with taps and keys, then checks the light, the images on screen, the
 * popups, the dialogs and the intents the app starts. Each Tap runs a frame, so the app's response
 * is in place before the asserts.
 */
package kr.renvevo.flash_plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Process;
import android.view.KeyEvent;

import com.renvevo.Assist.B;
import com.renvevo.Assist.Flash;
import com.renvevo.Assist.Flash2;
import com.renvevo.Assist.S;
import com.renvevo.Scene.FlashScene;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Touches on the GL view at view points (y down): the big button at (270, 480), btn_share at
 * (55, 907), btn_set at (485, 907), btn_game at (270, 900) once it has risen; in the popups (pop.png
 * at (48, 180)) btn_close at (454, 212).
 */
public class SceneTest extends AppTestBase
{
	private Intent NextStarted()
	{
		// Robolectric removes the intent it returns, so each call gives the next one started, or
		// null when none is left.
		return shadowOf(m_Activity).getNextStartedActivity();
	}

	private static boolean IsPopup()
	{
		return AceHelper.m_PopupManager.IsPopup();
	}

	@Test
	public void TapOnTheBigButtonTogglesTheLight()
	{
		Start();
		// Start leaves the light on by default, so the first tap turns it off.
		Tap(270, 480);
		assertFalse(Flash2.isOn());
		assertTrue(Shows("off.png"));
		assertFalse(Shows("on.png"));

		Tap(270, 480);
		assertTrue(Flash2.isOn());
		assertTrue(Shows("on.png"));
	}

	@Test
	public void TapBelowApi21TogglesTheOldCamera()
	{
		SetSdk(19);
		Start();
		// The automatic start has already set the old camera's flash mode to on.
		assertEquals("on", Flash.m_Camera.getParameters().getFlashMode());

		Tap(270, 480);
		assertEquals("off", Flash.m_Camera.getParameters().getFlashMode());
		assertTrue(Shows("off.png"));

		Tap(270, 480);
		assertEquals("on", Flash.m_Camera.getParameters().getFlashMode());
		assertTrue(Shows("on.png"));
	}

	@Test
	public void OldCameraWithoutFlashStaysOff()
	{
		// Opens the old camera without starting the app, then empties its supported flash modes so
		// that On has nothing to switch to.
		Flash.Open();
		Camera.Parameters param = Flash.m_Camera.getParameters();
		shadowOf(param).setSupportedFlashModes();
		Flash.m_Camera.setParameters(param);
		Flash.On();
		assertFalse(Flash.isOn());
	}

	@Test
	public void SwitchOffsAskForAReviewUntilAccepted()
	{
		Start();
		// The test sets the switch-off count directly, so each later tap lands on the count it
		// wants; here 1 becomes 2, with no dialog.
		S.G.m_iCount = 1;
		Tap(270, 480);
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		// The 3rd switch-off asks; declining leaves the flag unset.
		Tap(270, 480);
		// Count 2 makes the next switch-off the 3rd.
		S.G.m_iCount = 2;
		Tap(270, 480);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(m_Activity.getString(R.string.리뷰제목), shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Frame();
		assertFalse(AceHelper.m_bReview);
		assertNull(NextStarted());

		// The 10th asks again; accepting opens the store and is remembered.
		Tap(270, 480);
		S.G.m_iCount = 9;
		Tap(270, 480);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Frame();
		assertTrue(AceHelper.m_bReview);
		assertEquals(B.구글_마켓주소, NextStarted().getDataString());

		// After acceptance, count 19 makes this the 20th switch-off, and the number of dialogs
		// shown stays at 2.
		Tap(270, 480);
		S.G.m_iCount = 19;
		Tap(270, 480);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void ShareOpensAChooserWithTheStorePage()
	{
		Start();
		Tap(55, 907);
		// The share button opens a chooser titled with the app name, wrapped around an ACTION_SEND
		// intent.
		Intent chooser = NextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(m_Activity.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(m_Activity.getString(R.string.공유내용) + B.구글_웹주소, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void SettingsPopupTogglesLinksAndCloses()
	{
		Start();
		// btn_set opens the settings popup, where both toggles start on.
		Tap(485, 907);
		assertTrue(IsPopup());
		assertTrue(Shows("btn_on.png"));

		// Auto Flash at (304, 352), Sound at (304, 412): each flips and shows btn_off.png.
		Tap(304, 352);
		assertFalse(S.G.m_bAuto);
		Tap(304, 412);
		assertFalse(AceHelper.m_bSound);
		assertFalse(Shows("btn_on.png"));
		assertTrue(Shows("btn_off.png"));

		// The support address at (270, 544).
		Tap(270, 544);
		Intent mail = NextStarted();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// btn_apps at (270, 650) opens Popup_Game on top; each btn_close closes the top one.
		Tap(270, 650);
		assertTrue(Shows("game_1.png"));
		// The games popup is on top, so the same close spot closes it first and leaves the
		// settings popup open.
		Tap(454, 212);
		assertFalse(Shows("game_1.png"));
		assertTrue(IsPopup());
		Tap(454, 212);
		assertFalse(IsPopup());
		// Closing the last popup also takes pop.png off the screen.
		assertFalse(Shows("pop.png"));
	}

	@Test
	public void GamesPopupOpensStoreLinks()
	{
		Start();
		// The tap at (270, 900) lands on btn_game, which opens the games popup.
		Tap(270, 900);
		assertTrue(Shows("game_1.png"));

		// game_1 at (270, 288), btn_more at (270, 666).
		Tap(270, 288);
		// game_1 opens its store page through a market link.
		assertEquals("market://details?id=com.example.solitaire_classic", NextStarted().getDataString());
		Tap(270, 666);
		assertEquals(Intent.ACTION_VIEW, NextStarted().getAction());

		// Back reaches the top popup, closes it, and is reported as consumed.
		assertTrue(Key(KeyEvent.KEYCODE_BACK));
		assertFalse(IsPopup());
	}

	@Test
	public void BackClosesThePopupFirstThenEndsTheApp()
	{
		Start();
		Tap(485, 907);
		// The first back only closes the popup: the light stays on and nothing is saved yet.
		Key(KeyEvent.KEYCODE_BACK);
		assertFalse(IsPopup());
		assertTrue(Flash2.isOn());
		assertFalse(PrefFile().exists());

		// The second back, with no popup open, ends the app: the light is closed, the process
		// killed, the settings saved, the director ended and the main activity cleared.
		Key(KeyEvent.KEYCODE_BACK);
		assertFalse(Flash2.isOpen());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(PrefFile().exists());
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertNull(AppManager.GetMainContext());
	}

	@Test
	public void CallSceneSwapsTheSceneAndClearsPopups()
	{
		Start();
		Tap(485, 907);
		// CallScene runs while the settings popup is open; the new scene must arrive with the
		// popup list empty and pop.png gone.
		S.SceneManager.CallScene(1);
		Frame();
		assertTrue(S.SceneManager.GetScene() instanceof FlashScene);
		assertEquals(1, S.SceneManager.GetSceneID());
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().contains(S.SceneManager.GetScene()));
		assertFalse(IsPopup());
		assertFalse(Shows("pop.png"));
	}
}
