/*
 * Provides a home-screen widget that toggles the torch on each tap. It uses Flash2 on API 21 and
 * above and Flash below that. The static m_bOn picks the icon; each tap flips it and then redraws
 * every instance of the widget.
 */
package kr.renvevo.flash_plus;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.renvevo.Assist.Flash;
import com.renvevo.Assist.Flash2;

public class AppWidget extends AppWidgetProvider
{
	final static String	ACTION_FLASH_ONOFF	= "kr.renvevo.flash_plus.AppWidget.ACTION_FLASH_ONOFF";
	/**
	 * Shared by all widget instances, and changed only by toggles made through this widget.
	 */
	private static boolean	m_bOn = false;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		if ( m_bOn )
		{
			views.setImageViewResource(R.id.widgetIcon, R.drawable.on_widget);
		}
		else
		{
			views.setImageViewResource(R.id.widgetIcon, R.drawable.off_widget);
		}

		for (int i = 0; i < appWidgetIds.length; i++)
		{
			Intent intentOnOff = new Intent(ACTION_FLASH_ONOFF);
			// Request code 0 with FLAG_UPDATE_CURRENT gives every instance the same broadcast, so
			// a tap on any of them reaches onReceive.
			PendingIntent pendingIntentOnOff = PendingIntent.getBroadcast(context, 0, intentOnOff, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widgetIcon, pendingIntentOnOff);

			int appWidgetId = appWidgetIds[i];
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// super runs first so the standard widget broadcasts still reach onUpdate.
		super.onReceive(context, intent);
		if ( intent.getAction().equals(ACTION_FLASH_ONOFF) )
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				if ( m_bOn )
				{
					Flash2.Off();
					Flash2.Close();
					m_bOn = false;
				}
				else
				{
					// If Flash2 is not open yet, Open is called with true and m_bOn is set without
					// a separate On call. Otherwise On lights the already open device.
					if ( !Flash2.isOpen() ) Flash2.Open(context, true);
					else Flash2.On();
					m_bOn = true;
				}
			}
			else
			{
				if ( m_bOn )
				{
					Flash.Off();
					Flash.Close();
					m_bOn = false;
				}
				else
				{
					Flash.On();
					m_bOn = true;
				}
			}
			AppWidgetManager manager = AppWidgetManager.getInstance(context);
			// Redrawing all ids keeps the icons in step; tapping one of two widgets updates both.
			onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, AppWidget.class)));
		}
	}
}
