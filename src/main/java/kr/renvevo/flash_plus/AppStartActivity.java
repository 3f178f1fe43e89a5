/*
 * Hosts the app as a single portrait Android activity that renders cocos2d scenes in a GL surface
 * view. onCreate fills the shared S fields and AceHelper statics, attaches the director, loads
 * settings and starts the first scene. Lifecycle calls are passed on to the director and
 * S.SceneManager, and settings are saved on every pause. Volume keys drive the music stream, and
 * back goes to S.SceneManager. AppFinish ends the app by running pause and destroy itself and then
 * killing the process.
 */
package kr.renvevo.flash_plus;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.renvevo.Assist.B;
import com.renvevo.Assist.D;
import com.renvevo.Assist.G;
import com.renvevo.Assist.S;
import com.renvevo.Manager.SceneManager;
import com.renvevo.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends Activity
{
	CCGLSurfaceView	m_GLSurfaceView;
	MovieView		m_MovieView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// 화면이 꺼지는것 방지
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// 볼륨조절을 미디어 볼륨으로
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// 매니저들 생성
		S.MainActivity = this;
		// The S fields must be set before AceHelperSet, which reads S.SceneManager and its
		// managers.
		S.G = G.GetInstance();
		S.U = U.GetInstance();
		S.SceneManager = SceneManager.GetInstance();
		S.ResourcesManager = ResourcesManager.GetInstance();

		// AceFramework
		{
			AppManager.SetMainActivity(this);
			S.ResourcesManager.SetResources(this.getResources());
			AceHelperSet();
		}

		// CCDirector
		{
			// The director is attached to the GL view before that view becomes the content view
			// and before the first scene starts.
			m_GLSurfaceView = new CCGLSurfaceView(this);
			CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
			// 540x960 is the portrait design size, the same as AceHelper.SCREEN_WIDTH and
			// SCREEN_HEIGHT, and the scene coordinates have (270, 480) at the center.
			CCDirector.sharedDirector().setScreenSize(B.SCREEN_WIDTH, B.SCREEN_HEIGHT);
			CCDirector.sharedDirector().setLandscape(false);
			CCDirector.sharedDirector().setDisplayFPS(false);
			// One sixtieth of a second per frame, about 16.7 ms, gives 60 frames per second.
			CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
		}
		setContentView(m_GLSurfaceView);

		// 설정정보 Load
		S.G.FileLoad();

		// 첫 시작씬 시작
		S.SceneManager.StartFirstScene();
	}

	public void AppFinish()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// onPause runs first so S.G.FileSave writes settings before onDestroy tears down
				// the managers and the process is killed.
				onPause();
				onDestroy();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	@Override
	public void onDestroy()
	{
		// Runs both from the system and directly from AppFinish. Sounds and the director stop
		// before S.G and the other managers are destroyed.
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		CCDirector.sharedDirector().end();

		S.ResourcesManager.Destroy();
		S.U.Destroy();
		S.G.Destroy();
		AppManager.Destroy();

		if ( m_MovieView != null ) m_MovieView.Destroy();
		m_MovieView = null;
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		// The director stops drawing before the scenes are paused and settings are written.
		CCDirector.sharedDirector().pause();
		S.SceneManager.onPause();

		// 설정정보 Save
		S.G.FileSave();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Any configuration change re-requests portrait, matching setLandscape(false) on the
		// director.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only key-down events are handled here. Returning true consumes the key, so back no
		// longer closes the activity by default and S.SceneManager.onKeyBack decides instead.
		if ( event.getAction() == KeyEvent.ACTION_DOWN )
		{
			switch (keyCode)
			{
				case KeyEvent.KEYCODE_VOLUME_UP:
					AudioManager audio = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
					// Raises the music stream, the same stream onCreate binds the volume keys to,
					// and shows the system volume UI.
					audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
					return true;

				case KeyEvent.KEYCODE_VOLUME_DOWN:
					audio = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
					audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
					return true;

				case KeyEvent.KEYCODE_BACK:
					S.SceneManager.onKeyBack();
					return true;
			}
		}
		// Every other key, and every non-down event, gets Android's default handling.
		return super.onKeyDown(keyCode, event);
	}

	//
	// AceFramework SETTING
	//
	public void AceHelperSet()
	{
		// Setting Data
		AceHelper.SCREEN_WIDTH = B.SCREEN_WIDTH;
		AceHelper.SCREEN_HEIGHT = B.SCREEN_HEIGHT;
		AceHelper.ALARM_ENABLE = D.BASE.ALARM_ENABLE;
		// These manager references come from S.SceneManager, so it must exist first, as onCreate
		// ensures.
		AceHelper.m_SceneManager = S.SceneManager;
		AceHelper.m_PopupManager = S.SceneManager.m_PopupManager;
		AceHelper.m_ActionManager = S.SceneManager.m_ActionManager;
		AceHelper.m_EffectManager = S.SceneManager.m_EffectManager;

		// Setting ResID
		{
			SoundPlayManager.SetButtonResID();
			SoundPlayManager.SetPopupResID();
		}
	}
}
