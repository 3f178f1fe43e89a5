/*
 * Turns the flashlight on and off through the legacy android.hardware.Camera API, sharing one
 * static camera handle. On opens the camera if needed, picks torch mode or else plain on mode,
 * applies it and starts preview. Off switches the mode to off and stops preview but keeps the
 * camera held, so Close is what releases it.
 */
package com.renvevo.Assist;

import android.hardware.Camera;

import java.util.List;

public final class Flash {
	public static Camera m_Camera = null;

	public static void Open() {
		if (m_Camera == null) {
			// Camera.open() returns null when there is no back-facing camera, which is why On
			// checks again after opening.
			m_Camera = Camera.open();
		}
	}

	public static void Close() {
		if (m_Camera != null) {
			m_Camera.release();
			m_Camera = null;
		}
	}

	public static void On() {
		if (m_Camera == null) {
			Open();
		}

		List<String> flashModesList;

		if (m_Camera != null) {
			Camera.Parameters param = m_Camera.getParameters();
			flashModesList = param.getSupportedFlashModes();

			if (flashModesList != null) {
				if (flashModesList.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
					param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				} else if (flashModesList.contains(Camera.Parameters.FLASH_MODE_ON)) {
					param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				} else {
					// With neither mode supported, the camera stays open with its parameters
					// unchanged.
					return;
				}

				m_Camera.setParameters(param);
				m_Camera.startPreview();
			}
		}
	}

	public static void Off() {
		if (m_Camera != null) {
			Camera.Parameters param = m_Camera.getParameters();
			param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			m_Camera.setParameters(param);
			m_Camera.stopPreview();
		}
	}

	public static boolean isOn() {
		if(m_Camera == null) {
			return false;
		}
		
		// A flash lit with FLASH_MODE_ON rather than torch reports false here.
		return Camera.Parameters.FLASH_MODE_TORCH.equalsIgnoreCase(m_Camera.getParameters().getFlashMode());
	}
}
