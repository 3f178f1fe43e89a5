/*
 * Sets up the Android side of each test and gives the tests their actions: a fake camera, a reset
 * of static state, a chosen SDK level, a pref file written before start, an activity start, frame
 * advances, taps, key presses, and a search of the node tree for an image. WritePref and SetSdk
 * must come before Start for the app to see them.
 */
package kr.renvevo.flash_plus;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.renvevo.Assist.Flash;
import com.renvevo.Assist.Flash2;
import com.renvevo.Manager.SceneManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does Android's part: a device with a back camera that has a flash, a new process for each test,
 * the app started as the launcher starts it, and touches and keys on its view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	protected ActivityController<AppStartActivity>	m_Controller;
	protected AppStartActivity						m_Activity;

	@Before
	public void Device()
	{
		// Registers camera "0" with a flash and a single 640x480 output size, so the camera code
		// finds a camera with a flash.
		CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
		ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
		camera.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
				StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", characteristics);
		// Runs before every test, so each test starts with static state cleared.
		NewProcess();
	}

	/**
	 * The files folder is left alone, so a pref file saved before this call is read by the next
	 * Start.
	 */
	protected void NewProcess()
	{
		// Static state lives as long as the process; a new start begins without it.
		ReflectionHelpers.setStaticField(SceneManager.class, "m_instance", null);
		ReflectionHelpers.setStaticField(AppWidget.class, "m_bOn", false);
		Flash2.Reset();
		Flash.Close();
		SoundEngine.sharedEngine().realesAllEffects();
		// Ending the director drops the running scene, so Start builds the scene tree anew.
		CCDirector.sharedDirector().end();
	}

	protected static void SetSdk(int sdk)
	{
		// Changes Build.VERSION.SDK_INT for the rest of the test; 19 takes the app's paths for
		// versions below 21.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	protected static File PrefFile()
	{
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref");
	}

	protected static void WritePref(String text) throws IOException
	{
		try (FileOutputStream out = new FileOutputStream(PrefFile()))
		{
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	protected void Start()
	{
		// setup drives the activity through create, start and resume and makes it visible; Frame
		// then lets the first frame run.
		m_Controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		m_Activity = m_Controller.get();
		Frame();
	}

	// Lets the main looper run past the engine's next frame.
	protected static void Frame()
	{
		// idleFor advances Robolectric's clock by 100 ms and runs the main-looper tasks due by
		// then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	// A tap on the GL view at a view point (pixels, y down).
	protected void Tap(float x, float y)
	{
		long time = SystemClock.uptimeMillis();
		// Down and up share one time and one point, so the app sees a tap with no movement.
		m_Activity.m_GLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		m_Activity.m_GLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
		Frame();
	}

	protected boolean Key(int keyCode)
	{
		// Calls onKeyDown directly, so the return value is the activity's own consumed flag.
		boolean consumed = m_Activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		Frame();
		return consumed;
	}

	// Whether the running scene shows a sprite of this image.
	protected static boolean Shows(String image)
	{
		return Shows(CCDirector.sharedDirector().getRunningScene(), image);
	}

	private static boolean Shows(CCNode node, String image)
	{
		// A hidden or zero-scale node hides its whole subtree, so a visible sprite under an
		// invisible parent is not found.
		if ( node == null || !node.getVisible() || node.getScale() == 0 ) return false;
		// The texture name must match exactly, so "on.png" does not match "btn_on.png".
		if ( node instanceof CCSprite && ((CCSprite) node).getTexture().getName().equals(image) ) return true;
		for (CCNode child : node.getChildren())
			if ( Shows(child, image) ) return true;
		return false;
	}
}
