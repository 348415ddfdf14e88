/*
 * Wraps the Suizong adapter's display call in a Runnable so it can be handed off and run later; in
 * test run mode, each run logs before displaying.
 */
package com.selrorio.adapters;

import android.util.Log;

import com.selrorio.AdViewTargeting;

class DisplaySuizongADRunnable implements Runnable {

	private SuizongInterfaceAdapter suizongADAdapter;

	public DisplaySuizongADRunnable(SuizongInterfaceAdapter sa) {
		suizongADAdapter = sa;
	}

	public void run() {
		if (AdViewTargeting.getRunMode() == AdViewTargeting.RunMode.TEST)
			Log.d("AdView SDK v1.8.2", "DisplaySuizongADRunnable");
		suizongADAdapter.displaySuizongAD();
	}
}
