/*
 * Places two home-screen widgets and checks that clicking one toggles the light and redraws every
 * widget's icon, on both camera paths.
 */
package kr.renvevo.flash_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.widget.ImageView;

import com.renvevo.Assist.Flash;
import com.renvevo.Assist.Flash2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class AppWidgetTest extends AppTestBase
{
	private ShadowAppWidgetManager	m_Widgets;
	private int[]					m_iIds;

	@Before
	public void PlaceWidgets()
	{
		m_Widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		// Two widgets let ClickAndExpect see that a click on the first one also changes the
		// second.
		m_iIds = m_Widgets.createWidgets(AppWidget.class, R.layout.widget, 2);
	}

	private ImageView Icon(int index)
	{
		return (ImageView) m_Widgets.getViewFor(m_iIds[index]).findViewById(R.id.widgetIcon);
	}

	// Clicks the first widget; every placed widget must show the given icon.
	private void ClickAndExpect(int drawable)
	{
		Icon(0).performClick();
		Frame();
		for (int i = 0; i < m_iIds.length; i++)
			assertEquals(drawable, shadowOf(Icon(i).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void TapTogglesTheLightAndEveryIcon()
	{
		// Before any click, every widget shows off_widget.
		assertEquals(R.drawable.off_widget, shadowOf(Icon(1).getDrawable()).getCreatedFromResId());
		ClickAndExpect(R.drawable.on_widget);
		assertTrue(Flash2.isOn());
		ClickAndExpect(R.drawable.off_widget);
		// Switching off also closes the camera.
		assertTrue(!Flash2.isOn() && !Flash2.isOpen());
	}

	@Test
	public void TapBelowApi21UsesTheOldCamera()
	{
		SetSdk(19);
		ClickAndExpect(R.drawable.on_widget);
		// SDK 19 uses Flash's old Camera: the flash mode is "on" with the preview running, and
		// switching off releases the camera to null.
		assertEquals("on", Flash.m_Camera.getParameters().getFlashMode());
		assertTrue(shadowOf(Flash.m_Camera).isPreviewing());
		ClickAndExpect(R.drawable.off_widget);
		assertNull(Flash.m_Camera);
	}
}
