package com.example.main.protein;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the daily reminder again after the device boots.
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmNotificationReceiver.scheduleDailyReminder(context);
	}
}
