/*
 * Wraps the Inmobi adapter's display call in a Runnable so it can be handed off and run later; in
 * test run mode, each run logs before displaying.
 */
package com.selrorio.adapters;

import android.util.Log;

import com.selrorio.AdViewTargeting;

class DisplayInmobiADRunnable implements Runnable {

	private InmobiInterfaceAdapter inmobiADAdapter;

	public DisplayInmobiADRunnable(InmobiInterfaceAdapter sa) {
		inmobiADAdapter = sa;
	}

	public void run() {
		if (AdViewTargeting.getRunMode() == AdViewTargeting.RunMode.TEST)
			Log.d("AdView SDK v1.8.2", "DisplayInmobiADRunnable");
		inmobiADAdapter.displayInmobiAD();
	}
}
