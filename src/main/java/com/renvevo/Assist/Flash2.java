/*
 * Controls the flashlight through camera2, with every piece of state in static fields. Open picks
 * the first camera that reports a flash and opens it asynchronously. Its callbacks build a preview
 * request aimed at a small SurfaceTexture, create a capture session and start a repeating request;
 * only then is m_bOpen set and, if requested, On called. On and Off change FLASH_MODE on the same
 * builder and resubmit the repeating request. Any exception, configure failure, disconnect or
 * error runs Reset, which closes everything and clears both flags; Close is just Reset.
 */
package com.renvevo.Assist;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class Flash2 {
	/**
	 * Set only in onConfigured once the repeating request is running, so Open returning does not
	 * mean the camera is ready; poll isOpen instead.
	 */
	private static boolean					m_bOpen = false;
	/**
	 * Tracks the last successful On or Off request, not the torch state read back from the device.
	 */
	private static boolean					m_bOn = false;

	private static Context					m_Context = null;
	private static SurfaceTexture			m_SurfaceTexture = null;

	private static CameraManager			m_CameraManager = null;
	private static CameraCharacteristics	m_CameraCharacteristics = null;
	private static CameraCaptureSession		m_CameraCaptureSession = null;
	private static CameraDevice				m_CameraDevice = null;
	private static CaptureRequest.Builder	m_CaptureRequestBuilder = null;

	/**
	 * Can be called repeatedly: each resource is closed only when non-null and is then cleared.
	 * The session is closed before its device, and the flags are cleared last.
	 */
	@TargetApi(21)
	public static void Reset() {
		m_CameraManager = null;
		m_CameraCharacteristics = null;

		if (m_CameraCaptureSession != null) {
			m_CameraCaptureSession.close();
		}

		m_CameraCaptureSession = null;

		if (m_CameraDevice != null) {
			m_CameraDevice.close();
		}

		m_CameraDevice = null;
		m_CaptureRequestBuilder = null;

		if (m_SurfaceTexture != null) {
			m_SurfaceTexture.release();
		}

		m_SurfaceTexture = null;

		m_bOpen = false;
		m_bOn = false;
	}

	@TargetApi(21)
	public static void Open(Context context, final boolean bOn) {
		m_Context = context;

		// Once any camera2 object exists, Open does nothing further, though the stored context is
		// still replaced.
		if (m_CameraDevice != null || m_CameraCaptureSession != null || m_CaptureRequestBuilder != null) {
			return;
		}

		m_CameraManager = (CameraManager) m_Context.getSystemService(Context.CAMERA_SERVICE);

		try {
			String id[] = m_CameraManager.getCameraIdList();

			if (id != null && id.length > 0) {
				int index = 0;
				boolean isFlash = false;

				// Takes the first id reporting a flash. With ids "0" and "1" where only "1" has
				// one, index becomes 1 and m_CameraCharacteristics holds camera "1".
				for(int i = 0; i < id.length; i++) {
					m_CameraCharacteristics = m_CameraManager.getCameraCharacteristics(id[i]);

					// The Boolean result is auto-unboxed; an exception here is caught below and
					// runs Reset.
					isFlash = m_CameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

					if(isFlash) {
						index = i;
						break;
					} 
				}  

				// When no camera has a flash, nothing is opened and m_bOpen stays false, without
				// any callback.
				if(isFlash == true) {  
					// With a null handler, the callbacks arrive on the calling thread's Looper.
					m_CameraManager.openCamera(id[index], new CameraDevice.StateCallback() {
						@Override
						public void onOpened(CameraDevice camera) {
							m_CameraDevice = camera;

							try {
								// A capture request needs a target surface, so an offscreen
								// SurfaceTexture is created solely to host the preview stream.
								m_CaptureRequestBuilder = m_CameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

								List<Surface> list = new ArrayList<Surface>(); 
								// Picks the smallest output size to keep the unused preview buffer
								// small.
								Size size = GetSmallestSize(m_CameraDevice.getId());

								m_SurfaceTexture = new SurfaceTexture(1);
								m_SurfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
								Surface surface = new Surface(m_SurfaceTexture);
								list.add(surface); 
								m_CaptureRequestBuilder.addTarget(surface);

								m_CameraDevice.createCaptureSession(list, new CameraCaptureSession.StateCallback() {
									@Override
									public void onConfigured(CameraCaptureSession session) {
										m_CameraCaptureSession = session;

										try {
											// This repeating request has to be running before On,
											// because On only edits the builder and resubmits.
											m_CameraCaptureSession.setRepeatingRequest(m_CaptureRequestBuilder.build(),  null, null);
											m_bOpen = true;

											// bOn is captured as final so that one Open call can
											// both open the camera and light the torch.
											if(bOn == true)
												On();
										}
										catch(Exception e) {
											Reset();
											e.printStackTrace();
										}
									} 

									@Override
									public void onConfigureFailed(CameraCaptureSession session) {
										// Clearing all state lets a later Open start again from
										// scratch.
										Reset();
									}
								}, null );
							}
							catch(Exception e) {
								Reset();
								e.printStackTrace();
							}
						}

						@Override
						public void onDisconnected(CameraDevice camera) {
							// Reset then closes m_CameraDevice as well if onOpened had already
							// stored it.
							camera.close();
							Reset();
						}

						@Override
						public void onError(CameraDevice camera, int error) {
							camera.close();
							Reset();
						}
					}, null);
				}
			}
		} catch(Exception e) {
			Reset();
			e.printStackTrace();
		}
	}

	/**
	 * Keeps a size that is no larger than the current choice in both width and height. For
	 * 1920x1080, 640x480 and 320x240 it returns 320x240. A size larger in either dimension never
	 * replaces the choice: 640x360 does not replace 480x480.
	 */
	@TargetApi(21)
	private static Size GetSmallestSize(String cameraId) throws CameraAccessException {
		CameraCharacteristics characteristics = m_CameraManager.getCameraCharacteristics(cameraId);
		StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);

		if (outputSizes == null || outputSizes.length == 0) {
			// Thrown inside onOpened, where the catch runs Reset.
			throw new IllegalStateException("Camera" + cameraId + "doesn't support any output size."); 
		}

		Size chosen = outputSizes[0];

		for (Size s : outputSizes) {
			if (chosen.getWidth() >= s.getWidth() && chosen.getHeight() >= s.getHeight()) {
				chosen = s;
			}
		}

		return chosen;
	}

	@TargetApi(21)
	public static void Close() {
		Reset();
	}

	@TargetApi(21)
	public static void On() {
		// Calls made before onConfigured, or after Reset, are ignored silently and m_bOn is left
		// unchanged.
		if (m_bOpen && m_CameraDevice != null && m_CameraCaptureSession != null && m_CaptureRequestBuilder != null) {
			try {
				// The builder is modified in place, so the flash mode carries into every later
				// request built from it.
				m_CaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);  
				m_CameraCaptureSession.setRepeatingRequest(m_CaptureRequestBuilder.build(), null, null);
				
				m_bOn = true;
			}
			catch(Exception e) {
				Reset();
				e.printStackTrace();
			}
		} 
	}

	@TargetApi(21)
	public static void Off() {
		if (m_bOpen && m_CameraDevice != null && m_CameraCaptureSession != null && m_CaptureRequestBuilder != null) {
			try {
				m_CaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);  
				m_CameraCaptureSession.setRepeatingRequest(m_CaptureRequestBuilder.build(), null, null);  
				m_bOn = false;
			}
			catch(Exception e) {
				Reset();
				e.printStackTrace();
			}
		}
	}

	public static boolean isOpen() {
		return m_bOpen;
	}

	public static boolean isOn() {
		return m_bOn;
	}
}
