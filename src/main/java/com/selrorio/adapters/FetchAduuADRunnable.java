/*
 * Requests one Aduu ad for a fixed ration through the adapter's layout; when no ad results, it
 * resets rollover and then starts threaded rotation.
 */
package com.selrorio.adapters;

import android.util.Log;

import com.selrorio.AdViewLayout;
import com.selrorio.AdViewTargeting;
import com.selrorio.obj.Ration;

class FetchAduuADRunnable implements Runnable {

	private AduuInterfaceAdapter aduuADAdapter;
	private Ration ration;
	public FetchAduuADRunnable(AduuInterfaceAdapter sa, Ration r) {
		aduuADAdapter = sa;
		ration = r;
	}
	public void run() {
		if (AdViewTargeting.getRunMode() == AdViewTargeting.RunMode.TEST)
			Log.d("AdView SDK v1.8.2", "FetchAduuADRunnable");
		AdViewLayout adViewLayout = aduuADAdapter.adViewLayoutReference.get();
		// Without a layout, the run ends with no request.
		if (adViewLayout != null) {
			aduuADAdapter.requestAduuAD(adViewLayout, ration);
			// Failure is judged only by the adapter's aduuAD field still being null after the
			// request returns.
			if (null == aduuADAdapter.aduuAD) {
				if (AdViewTargeting.getRunMode() == AdViewTargeting.RunMode.TEST)
					Log.d("AdView SDK v1.8.2", "FetchAduuAD failure");
				adViewLayout.adViewManager.resetRollover_pri();
				adViewLayout.rotateThreadedPri();
			}
		}
	}
}
