/*
 * Lazy singleton holding one Resources reference. Destroy drops both the reference and the
 * instance, so the next GetInstance starts with no resources set.
 */
package com.vallenix.Manager;

import android.content.res.Resources;

// 리소스 보관 singleton
public final class ResourcesManager {
	public static ResourcesManager GetInstance() {
		if(m_instance == null) {
			m_instance = new ResourcesManager();
		}

		return m_instance;
	}

	private ResourcesManager() {
	}

	public void SetResources(Resources resources) {
		m_Resources = resources;
	}

	public void Destroy() {
		m_Resources = null;
		m_instance = null;
	}

	private static ResourcesManager m_instance = null;
	private Resources m_Resources = null;
}
