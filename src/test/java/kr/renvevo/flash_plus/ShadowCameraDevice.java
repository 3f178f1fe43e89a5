/*
 * Changes only createCaptureSession of Robolectric's CameraDeviceImpl shadow and leaves everything
 * else to the base shadow.
 */
package kr.renvevo.flash_plus;

import java.util.List;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

/**
 * Stands in for a gap of Robolectric's camera2 host: Android takes a null handler in
 * createCaptureSession as the caller's looper, and Robolectric's shadow throws on it.
 */
@Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
public class ShadowCameraDevice extends ShadowCameraDeviceImpl
{
	@Implementation
	@Override
	protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException
	{
		// On the test thread, Looper.myLooper() is the main looper, so the session callbacks run
		// when Frame idles it.
		super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
	}
}
