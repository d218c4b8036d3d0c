package com.example.main.protein;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Neither context nor intent is read, so every broadcast delivered here is accepted.
 */
public class BootReceiver extends BroadcastReceiver {

	// Intentionally does nothing.
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
